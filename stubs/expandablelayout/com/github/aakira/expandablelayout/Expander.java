package com.github.aakira.expandablelayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * Stand-in for the ExpandableLayout library (no registry serves it): the open and close state
 * shared by ExpandableLinearLayout and ExpandableRelativeLayout. The layout measures its content
 * as usual and shows only a fraction of that height: 0 when closed, all of it when open, and the
 * values between while animating. Sections start closed.
 */
final class Expander {

    private static final long DURATION = 300;

    private final View layout;
    private boolean expanded;
    private float shownFraction;
    private ValueAnimator animator;
    private ExpandableLayoutListener listener;

    Expander(View layout) {
        this.layout = layout;
    }

    /** The height to show for content that measured contentHeight. */
    int shownHeight(int contentHeight) {
        return Math.round(contentHeight * shownFraction);
    }

    boolean isExpanded() {
        return expanded;
    }

    void setListener(ExpandableLayoutListener listener) {
        this.listener = listener;
    }

    /** Jumps to the state without animating, as a bound row restores its saved state. */
    void setExpanded(boolean expand) {
        stopAnimation();
        expanded = expand;
        shownFraction = expand ? 1f : 0f;
        layout.requestLayout();
    }

    void toggle() {
        move(!expanded);
    }

    void move(final boolean expand) {
        if (expand == expanded) {
            return;
        }
        expanded = expand;
        stopAnimation();
        if (listener != null) {
            if (expand) {
                listener.onPreOpen();
            } else {
                listener.onPreClose();
            }
        }
        float target = expand ? 1f : 0f;
        final ValueAnimator started = ValueAnimator.ofFloat(shownFraction, target);
        // A section closed half way opens again in half the time.
        started.setDuration((long) (DURATION * Math.abs(target - shownFraction)));
        started.setInterpolator(new AccelerateDecelerateInterpolator());
        started.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                shownFraction = (float) animation.getAnimatedValue();
                layout.requestLayout();
            }
        });
        started.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (listener != null) {
                    listener.onAnimationStart();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // A move the other way cancelled this one: that move reports its own end.
                if (animator != started) {
                    return;
                }
                animator = null;
                if (listener != null) {
                    listener.onAnimationEnd();
                    if (expand) {
                        listener.onOpened();
                    } else {
                        listener.onClosed();
                    }
                }
            }
        });
        animator = started;
        started.start();
    }

    private void stopAnimation() {
        ValueAnimator running = animator;
        animator = null;
        if (running != null) {
            running.cancel();
        }
    }
}
