package com.konifar.fab_transformation;

import android.view.View;

/**
 * Stand-in for the fab-transformation library (no registry serves it): turns a floating action
 * button into a sheet of options, with a dimming overlay behind it, and back again. The button is
 * hidden at once when the sheet opens, so its visibility tells callers which one is showing; the
 * sheet and the overlay start hidden in the layout.
 */
public class FabTransformation {

    private static final long DURATION = 250;

    private final View fab;
    private View overlay;

    private FabTransformation(View fab) {
        this.fab = fab;
    }

    public static FabTransformation with(View fab) {
        return new FabTransformation(fab);
    }

    public FabTransformation setOverlay(View overlay) {
        this.overlay = overlay;
        return this;
    }

    /** Hides the button and grows the sheet out of it. */
    public void transformTo(View target) {
        fab.setVisibility(View.INVISIBLE);
        if (overlay != null) {
            overlay.setAlpha(0f);
            overlay.setVisibility(View.VISIBLE);
            overlay.animate().alpha(1f).setDuration(DURATION).start();
        }
        pivotOnFab(target);
        target.setVisibility(View.VISIBLE);
        target.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(DURATION).start();
    }

    /** Shrinks the sheet back into the button and shows the button again. */
    public void transformFrom(final View target) {
        if (overlay != null) {
            overlay.animate().alpha(0f).setDuration(DURATION).withEndAction(new Runnable() {
                @Override
                public void run() {
                    overlay.setVisibility(View.GONE);
                }
            }).start();
        }
        pivotOnFab(target);
        target.setScaleX(1f);
        target.setScaleY(1f);
        target.setAlpha(1f);
        target.animate().scaleX(0f).scaleY(0f).alpha(0f).setDuration(DURATION).withEndAction(new Runnable() {
            @Override
            public void run() {
                target.setVisibility(View.INVISIBLE);
                fab.setVisibility(View.VISIBLE);
            }
        }).start();
    }

    /** Puts the sheet's pivot on the button's centre and, for opening, shrinks it to nothing there. */
    private void pivotOnFab(View target) {
        int[] fabPlace = new int[2];
        int[] targetPlace = new int[2];
        fab.getLocationInWindow(fabPlace);
        target.getLocationInWindow(targetPlace);
        target.setPivotX(fabPlace[0] - targetPlace[0] + fab.getWidth() / 2f);
        target.setPivotY(fabPlace[1] - targetPlace[1] + fab.getHeight() / 2f);
        if (target.getVisibility() != View.VISIBLE) {
            target.setScaleX(0f);
            target.setScaleY(0f);
            target.setAlpha(0f);
        }
    }
}
