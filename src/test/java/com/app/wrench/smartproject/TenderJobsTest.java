package com.app.wrench.smartproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavControllerViewModel;

import com.app.wrench.smartproject.tender_resubmission.TenderDetails;
import com.app.wrench.smartproject.tender_resubmission.TenderResubmissionActivity;
import com.app.wrench.smartproject.tender_resubmission.TenderViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * The tender jobs through the app's own screens, signed in against the server stand-in: the tenders of the chosen
 * project as the drawer opens them, read from the state the Compose list shows.
 */
@RunWith(AppTestRunner.class)
public class TenderJobsTest {

    private StubServer server;
    private Context context;

    @Before
    public void signIn() throws Exception {
        server = SignedIn.start();
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue("the screen did not get there", condition.getAsBoolean());
    }

    /** The view model of the screen the navigation host shows (kept per back-stack entry). */
    @SuppressWarnings({"unchecked", "RestrictedApi"})
    private static <T extends ViewModel> T shownViewModel(ComponentActivity activity, Class<T> type) {
        try {
            Field stores = NavControllerViewModel.class.getDeclaredField("viewModelStores");
            stores.setAccessible(true);
            Map<String, ViewModelStore> entries = (Map<String, ViewModelStore>) stores.get(
                    NavControllerViewModel.getInstance(activity.getViewModelStore()));
            for (ViewModelStore store : entries.values()) {
                for (String key : store.keys()) {
                    if (type.isInstance(store.get(key))) return type.cast(store.get(key));
                }
            }
            return null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static List<String> refNos(TenderViewModel tenders) {
        List<String> refNos = new ArrayList<>();
        for (TenderDetails tender : tenders.getFilteredTenderList().getValue()) refNos.add(tender.TENDER_REF_NO);
        return refNos;
    }

    /** The screen as the drawer's tender item opens it for the chosen project. */
    private TenderResubmissionActivity openTenders(int projectId) {
        Intent intent = new Intent(context, TenderResubmissionActivity.class);
        intent.putExtra("projectId", projectId);
        return Robolectric.buildActivity(TenderResubmissionActivity.class, intent).setup().get();
    }

    @Test
    public void theTendersOfTheChosenProjectAreListed() throws Exception {
        TenderResubmissionActivity screen = openTenders(1);
        // the list the screen collects and shows, one row a tender
        await(() -> shownViewModel(screen, TenderViewModel.class) != null && !refNos(shownViewModel(screen, TenderViewModel.class)).isEmpty());
        TenderViewModel tenders = shownViewModel(screen, TenderViewModel.class);
        assertEquals(List.of("TND-001"), refNos(tenders));
        assertEquals("Published", tenders.getFilteredTenderList().getValue().get(0).TENDER_STATUS_DESC);
        assertFalse(tenders.getShowNoDataMessage());
    }
}
