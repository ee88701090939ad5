/*
 * Drives the app's Compose screens from tests by walking their semantics trees. It finds each
 * shown window through the hidden WindowManagerGlobal registry, collects every Compose root inside
 * it, and flattens each root's unmerged semantics tree into one list. Texts are read from those
 * nodes, and clicks run a node's OnClick action directly. await pumps snapshots, the main looper
 * and layout until a condition holds. click first awaits its text, then taps the nearest clickable
 * node at or above it.
 */
package com.app.wrench.smartproject;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.jvm.functions.Function0;

/** Waiting for and driving the app's Compose screens in the job tests, through their semantics. */
final class ComposeScreens {

    private ComposeScreens() {
    }

    /** Waits while the screens redraw: Compose lays out on a draw, which the host only does when asked. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // Runs at most 300 rounds of about 20 ms looper time plus 20 ms real sleep, so roughly 12
        // seconds. A condition that is already true skips every round.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            // state written off the frame loop reaches the composition once applied
            Snapshot.Companion.sendApplyNotifications();
            // idleFor advances the Robolectric main looper's clock and runs tasks due within it,
            // while the sleep gives work on other threads real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
            for (View window : windows()) {
                List<RootForTest> roots = new ArrayList<>();
                composeRoots(window, roots);
                // Asks every Compose root to lay out again, so the next round's idle draws any
                // recomposed state.
                for (RootForTest root : roots) ((View) root).requestLayout();
            }
        }
        // On failure the message lists every text now on screen.
        assertTrue("the screen did not get there: " + shownTexts(), condition.getAsBoolean());
    }

    /** The window roots on screen: the activity's and each dialog's (a bottom sheet, a date picker). */
    @SuppressWarnings("unchecked")
    static List<View> windows() {
        try {
            // Reflection errors become an AssertionError, so the calling test fails instead of
            // handling checked exceptions.
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> shown = new ArrayList<>();
            // Iterates over a copy, so a window added or removed meanwhile does not disturb the
            // loop. Windows not shown are dropped.
            for (View view : new ArrayList<>((List<View>) views.get(instance))) {
                if (view.isShown()) shown.add(view);
            }
            return shown;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static void composeRoots(View view, List<RootForTest> roots) {
        // Search stops at a root, so roots nested inside another root are not collected.
        if (view instanceof RootForTest) {
            roots.add((RootForTest) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) composeRoots(((ViewGroup) view).getChildAt(i), roots);
        }
    }

    /**
     * Depth-first, each parent before its children, so the list follows screen tree order.
     */
    static void nodes(SemanticsNode node, List<SemanticsNode> all) {
        all.add(node);
        for (SemanticsNode child : node.getChildren()) nodes(child, all);
    }

    static List<SemanticsNode> shownNodes() {
        List<RootForTest> roots = new ArrayList<>();
        for (View window : windows()) composeRoots(window, roots);
        List<SemanticsNode> all = new ArrayList<>();
        // The unmerged tree keeps each node's own texts and actions instead of folding them into
        // ancestors.
        for (RootForTest root : roots) nodes(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), all);
        return all;
    }

    /** The node's own texts, its editable text and its content descriptions. */
    static List<String> texts(SemanticsNode node) {
        SemanticsConfiguration config = node.getConfig();
        List<String> texts = new ArrayList<>();
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : config.get(SemanticsProperties.INSTANCE.getText())) texts.add(text.getText());
        }
        if (config.contains(SemanticsProperties.INSTANCE.getEditableText())) {
            texts.add(config.get(SemanticsProperties.INSTANCE.getEditableText()).getText());
        }
        if (config.contains(SemanticsProperties.INSTANCE.getContentDescription())) {
            texts.addAll(config.get(SemanticsProperties.INSTANCE.getContentDescription()));
        }
        return texts;
    }

    static List<String> shownTexts() {
        List<String> texts = new ArrayList<>();
        for (SemanticsNode node : shownNodes()) texts.addAll(texts(node));
        return texts;
    }

    @SuppressWarnings("unchecked")
    static void tap(SemanticsNode node) throws InterruptedException {
        // Expects a node whose configuration holds OnClick, as click checks before calling.
        AccessibilityAction<Function0<Boolean>> action = node.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        action.getAction().invoke();
        await(() -> true);
    }

    /** Taps the nearest clickable node holding the text (itself or an ancestor). */
    static void click(String text) throws InterruptedException {
        // Waits until the text appears anywhere, so the search below runs on a loaded screen.
        await(() -> shownTexts().contains(text));
        for (SemanticsNode node : shownNodes()) {
            if (!texts(node).contains(text)) continue;
            // Climbs from the text's node to its ancestors. A label inside a clickable row
            // therefore taps the row, and the first match in tree order wins.
            for (SemanticsNode at = node; at != null; at = at.getParent()) {
                if (at.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                    tap(at);
                    return;
                }
            }
        }
        // Reached when the text is shown but neither its node nor any ancestor can be clicked.
        throw new AssertionError("nothing to click holds " + text);
    }
}
