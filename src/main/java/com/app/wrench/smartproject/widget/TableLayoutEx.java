package com.app.wrench.smartproject.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TableLayout;

/**
 * The table of the S-curve details screen; rows are added to it from code.
 */
public class TableLayoutEx extends TableLayout {

    public TableLayoutEx(Context context) {
        super(context);
    }

    public TableLayoutEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
