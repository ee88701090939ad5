package com.github.aakira.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for the ExpandableLayout library (no registry serves it): a LinearLayout section that
 * opens and closes by animating its height. It stacks its views vertically unless the layout
 * gives an orientation.
 */
public class ExpandableLinearLayout extends LinearLayout implements ExpandableLayout {

    private final Expander expander = new Expander(this);

    public ExpandableLinearLayout(Context context) {
        this(context, null);
    }

    public ExpandableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "orientation") == null) {
            setOrientation(VERTICAL);
        }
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

    public void expand() {
        expander.move(true);
    }

    public void collapse() {
        expander.move(false);
    }

    public boolean isExpanded() {
        return expander.isExpanded();
    }

    public void setExpanded(boolean expanded) {
        expander.setExpanded(expanded);
    }

    /** The height is measured again on every pass, so a recycled row needs nothing more. */
    public void setInRecyclerView(boolean inRecyclerView) {
    }

    public void setListener(ExpandableLayoutListener listener) {
        expander.setListener(listener);
    }
}
