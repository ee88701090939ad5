package com.app.wrench.smartproject;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.TestEnvironment;
import org.robolectric.internal.bytecode.Sandbox;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Robolectric with the manifest's content providers installed before the application's onCreate, as Android does:
 * FirebaseInitProvider then initialises Firebase from the app's own settings before MyApplication asks for it.
 * Retrofit answers the app's calls on the main thread, as on Android, where the screens' callbacks touch their views.
 * Each test has its own EventBus, and starts once the calls of the one before have ended.
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        // An earlier test's calls still under way (OkHttp names its thread after the call it runs) would keep the token
        // of their reply, an earlier stand-in's session, in this test's preferences: they end first (their stand-in is
        // stopped, so they end at once).
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end
                && Thread.getAllStackTraces().keySet().stream().anyMatch(thread -> thread.getName().startsWith("OkHttp http"))) {
            Thread.sleep(10);
        }
        TestEnvironment environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        super.beforeTest(sandbox, method, bootstrappedMethod);
        // Retrofit picks its callback thread once, by the VM's name: Android's main looper on Dalvik, OkHttp's threads elsewhere.
        String vmName = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, sandbox.getRobolectricClassLoader());
        } finally {
            System.setProperty("java.vm.name", vmName);
        }
        // Each test starts with a new EventBus, as each start of the app does: the screens of an earlier test stay
        // subscribed to the old one, and would take this test's events.
        Field defaultBus = Class.forName("org.greenrobot.eventbus.EventBus", true, sandbox.getRobolectricClassLoader()).getDeclaredField("defaultInstance");
        defaultBus.setAccessible(true);
        defaultBus.set(null, null);
        // Compose's main dispatcher lives as long as the sandbox, but each test starts with an empty main looper: a
        // dispatch the last test left posted was dropped with it, and the dispatcher, still marked as scheduled, would
        // hold back every later one (the screens would never draw). It is marked unscheduled and scheduled again, its
        // waiting work kept; the frames the earlier test's screens wait for are dropped, so those screens (still alive,
        // one with a never-ending animation) draw no more.
        ClassLoader loader = sandbox.getRobolectricClassLoader();
        Field mainDelegate = Class.forName("androidx.compose.ui.platform.AndroidUiDispatcher", true, loader).getDeclaredField("Main$delegate");
        mainDelegate.setAccessible(true);
        Object main = mainDelegate.get(null);
        Class<?> lazy = Class.forName("kotlin.Lazy", true, loader);
        if ((boolean) lazy.getMethod("isInitialized").invoke(main)) {
            Class<?> contextClass = Class.forName("kotlin.coroutines.CoroutineContext", true, loader);
            Object interceptorKey = Class.forName("kotlin.coroutines.ContinuationInterceptor", true, loader).getField("Key").get(null);
            Object dispatcher = contextClass.getMethod("get", Class.forName("kotlin.coroutines.CoroutineContext$Key", true, loader))
                    .invoke(lazy.getMethod("getValue").invoke(main), interceptorKey);
            for (String flag : new String[]{"scheduledTrampolineDispatch", "scheduledFrameDispatch"}) {
                Field scheduled = dispatcher.getClass().getDeclaredField(flag);
                scheduled.setAccessible(true);
                scheduled.setBoolean(dispatcher, false);
            }
            Field toRunOnFrame = dispatcher.getClass().getDeclaredField("toRunOnFrame");
            toRunOnFrame.setAccessible(true);
            ((List<?>) toRunOnFrame.get(dispatcher)).clear();
            Object nothing = Class.forName("kotlin.coroutines.EmptyCoroutineContext", true, loader).getField("INSTANCE").get(null);
            dispatcher.getClass().getMethod("dispatch", contextClass, Runnable.class).invoke(dispatcher, nothing, (Runnable) () -> { });
        }
    }
}
