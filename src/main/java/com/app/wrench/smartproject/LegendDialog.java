/*
 * Builds an untitled dialog whose one text view lists four result statuses, one per line, each as
 * a coloured square followed by its name. addLegend appends each entry to a shared builder and
 * colours only the text it just added.
 */
package com.app.wrench.smartproject;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Window;

import com.app.wrench.smartproject.databinding.LegendDialogBinding;

/**
 * Explains the colours a checkpoint result is shown in, the same colours the checklist rows use.
 */
public class LegendDialog extends Dialog {

    public LegendDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before setContentView, because Android rejects window features requested
        // after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LegendDialogBinding binding = LegendDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.singleItemDialogHead.setText(R.string.Str_Legends);

        SpannableStringBuilder legends = new SpannableStringBuilder();
        addLegend(legends, getContext().getString(R.string.str_pass), "#009688");
        addLegend(legends, getContext().getString(R.string.str_fail), "#ff0000");
        addLegend(legends, getContext().getString(R.string.str_not_applicable), "#555555");
        addLegend(legends, getContext().getString(R.string.Str_Open), "#000000");
        binding.customLinear.setText(legends);
    }

    private void addLegend(SpannableStringBuilder legends, String status, String color) {
        // The newline goes only between entries, so the list has no leading blank line.
        if (legends.length() > 0) {
            legends.append("\n");
        }
        int start = legends.length();
        legends.append("\u25A0 ").append(status);
        // The span covers the square and the name. For example, the first entry "■ " plus a
        // four-letter status spans 0 to 6. SPAN_EXCLUSIVE_EXCLUSIVE keeps the next newline and
        // entry from taking this colour.
        legends.setSpan(new ForegroundColorSpan(Color.parseColor(color)), start, legends.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
