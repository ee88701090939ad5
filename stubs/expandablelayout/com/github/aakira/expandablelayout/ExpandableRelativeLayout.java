/*
 * Hands measuring, toggling and listening to an Expander that shrinks the measured height while
 * closed or animating.
 */
package com.github.aakira.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Stand-in for the ExpandableLayout library (no registry serves it): a RelativeLayout section
 * that opens and closes by animating its height.
 */
public class ExpandableRelativeLayout extends RelativeLayout implements ExpandableLayout {

    private final Expander expander = new Expander(this);

    public ExpandableRelativeLayout(Context context) {
        super(context);
    }

    public ExpandableRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), expander.shownHeight(getMeasuredHeight()));
    }

    @Override
    public void toggle() {
        expander.toggle();
    }

    public void collapse() {
        expander.move(false);
    }

    public void setListener(ExpandableLayoutListener listener) {
        expander.setListener(listener);
    }
}
