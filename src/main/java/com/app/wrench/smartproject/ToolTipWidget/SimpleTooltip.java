/*
 * Builder collects the anchor, text, side and flags, and build passes them to the private
 * constructor. show then makes a dark rounded TextView bubble, wraps it in a PopupWindow and
 * places it centred on the anchor, either below it or above it for Gravity.TOP. The popup is kept
 * in popupWindow so that dismiss can close it later, and tapping the bubble closes it too. The
 * anchor must already be attached to a window when show is called, or nothing appears.
 */
package com.app.wrench.smartproject.ToolTipWidget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A short text shown in a bubble beside a view, used to explain icon buttons on a long press.
 * A touch anywhere closes it.
 */
public class SimpleTooltip {
    private final Context context;
    private final View anchorView;
    private final CharSequence text;
    private final int gravity;
    private final boolean animated;
    private final boolean transparentOverlay;
    private PopupWindow popupWindow;

    private SimpleTooltip(Builder builder) {
        this.context = builder.context;
        this.anchorView = builder.anchorView;
        this.text = builder.text;
        this.gravity = builder.gravity;
        this.animated = builder.animated;
        this.transparentOverlay = builder.transparentOverlay;
    }

    public void show() {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(Color.WHITE);
        // 8dp converted to pixels and used for both the padding and the corner radius; at density
        // 2.0 this is 16 px.
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.DKGRAY);
        background.setCornerRadius(padding);
        textView.setBackground(background);
        textView.setOnClickListener(v -> dismiss());

        popupWindow = new PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popupWindow.setOutsideTouchable(true);
        // The window background is transparent, so only the bubble's own rounded background shows.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (!animated) {
            // Animation style 0 turns off the popup's show and hide animation.
            popupWindow.setAnimationStyle(0);
        }
        // With a transparent overlay the screen behind stays as it is; a touch outside closes the tip
        popupWindow.setFocusable(!transparentOverlay);
        // Without an attached anchor the popup is built but never shown; dismiss then does
        // nothing, because isShowing is false.
        if (anchorView == null || anchorView.getWindowToken() == null) {
            return;
        }
        textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Centres the bubble on the anchor: an anchor 100 px wide and a bubble 60 px wide give an
        // xOffset of 20, and a bubble wider than the anchor gives a negative offset.
        int xOffset = (anchorView.getWidth() - textView.getMeasuredWidth()) / 2;
        if (gravity == Gravity.TOP) {
            // showAsDropDown places the popup at the anchor's bottom edge, so moving it up by the
            // anchor height plus the bubble height puts the bubble just above the anchor.
            popupWindow.showAsDropDown(anchorView, xOffset,
                    -anchorView.getHeight() - textView.getMeasuredHeight());
        } else {
            popupWindow.showAsDropDown(anchorView, xOffset, 0);
        }
    }

    /**
     * Does nothing before show has run or once the tip has already closed.
     */
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public static class Builder {
        private final Context context;
        private View anchorView;
        private CharSequence text = "";
        /**
         * The defaults are placement below the anchor, no animation and a non-focusable popup.
         */
        private int gravity = Gravity.BOTTOM;
        private boolean animated;
        private boolean transparentOverlay = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder animated(boolean animated) {
            this.animated = animated;
            return this;
        }

        public Builder transparentOverlay(boolean transparentOverlay) {
            this.transparentOverlay = transparentOverlay;
            return this;
        }

        public SimpleTooltip build() {
            return new SimpleTooltip(this);
        }
    }
}
