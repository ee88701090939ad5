/*
 * Token chip that restyles itself when its selection changes. When selected it shows white text, a
 * plain person icon and a cancel icon at the end. When deselected it goes back to blue-grey text,
 * a blue person icon and no end icon.
 */
package com.app.wrench.smartproject.TokenAutoComplete.CorrespondenceManage;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.app.wrench.smartproject.R;

public class TokenTextViewCorrespondence extends AppCompatTextView {
    public TokenTextViewCorrespondence(Context context) {
        super(context);
    }

    public TokenTextViewCorrespondence(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setSelected(boolean selected){
        super.setSelected(selected);
        // The base selection state is updated first, and then the text colour and icons are
        // swapped to match it.
        this.setTextColor(selected ? getResources().getColor(R.color.white) : Color.parseColor("#95a6c8"));
        this.setCompoundDrawablesWithIntrinsicBounds(selected ? R.drawable.ic_person : R.drawable.ic_person_blue, 0, selected ? R.drawable.ic_cancel_chip : 0, 0);
    }

}
