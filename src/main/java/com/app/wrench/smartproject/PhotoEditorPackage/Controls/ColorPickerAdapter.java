/*
 * Shows a fixed horizontal row of colour swatches in a RecyclerView and passes the tapped colour
 * to the callback given at construction. COLORS supplies both the item count and the colour for
 * each position. Each bound row is sized to a square and painted in its colour.
 */
package com.app.wrench.smartproject.PhotoEditorPackage.Controls;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.databinding.ColorPickerItemListBinding;

import java.util.Arrays;
import java.util.List;

/**
 * The row of colours of the photo editor's brush and text pickers.
 */
class ColorPickerAdapter extends RecyclerView.Adapter<ColorPickerAdapter.ViewHolder> {
    interface OnColorPickerClickListener {
        void onColorPickerClickListener(int colorCode);
    }

    /**
     * This order is the display order, so position i shows COLORS.get(i). getItemCount follows the
     * list size, so adding a colour here needs no other change.
     */
    static final List<Integer> COLORS = Arrays.asList(Color.BLACK, Color.WHITE, Color.RED, Color.GREEN,
            Color.BLUE, Color.YELLOW, Color.CYAN, Color.MAGENTA, Color.GRAY, Color.parseColor("#FF9800"));

    private final OnColorPickerClickListener listener;

    ColorPickerAdapter(OnColorPickerClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ColorPickerItemListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        int color = COLORS.get(position);
        // Each colour is a square swatch
        int size = (int) (40 * holder.binding.getRoot().getResources().getDisplayMetrics().density);
        // The size is 40 dp in pixels, for example 80 px a side at density 2.0. The existing
        // layout params are changed in place and then set back, so the view lays itself out again.
        ViewGroup.LayoutParams params = holder.binding.colorPickerView.getLayoutParams();
        params.width = size;
        params.height = size;
        holder.binding.colorPickerView.setLayoutParams(params);
        holder.binding.colorPickerView.setBackgroundColor(color);
        // The lambda captures this position's colour and is replaced on every bind, so a recycled
        // row never reports the colour it showed before.
        holder.binding.getRoot().setOnClickListener(v -> listener.onColorPickerClickListener(color));
    }

    @Override
    public int getItemCount() {
        return COLORS.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ColorPickerItemListBinding binding;

        ViewHolder(ColorPickerItemListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
