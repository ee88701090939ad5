/*
 * Bottom sheet where the user picks the brush colour from a ColorPickerAdapter row and sets
 * opacity and size with two seek bars. Each value goes to the Properties listener given through
 * setPropertiesChangeListener. The binding is created in onCreateView and wired in onViewCreated.
 * The fragment itself listens to both bars and tells them apart by identity. Picking a colour
 * closes the sheet; moving a bar does not.
 */
package com.app.wrench.smartproject.PhotoEditorPackage.Controls;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.wrench.smartproject.databinding.FragmentBottomPropertiesDialogBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The brush sheet of the photo editor: colour, opacity and size of the brush. Each change goes
 * straight to the listener.
 */
public class PropertiesBSFragment extends BottomSheetDialogFragment implements SeekBar.OnSeekBarChangeListener {

    public interface Properties {
        void onColorChanged(int colorCode);

        void onOpacityChanged(int opacity);

        void onBrushSizeChanged(int brushSize);
    }

    /**
     * May stay null; each callback checks it and then simply drops the change.
     */
    private Properties properties;
    private FragmentBottomPropertiesDialogBinding binding;

    public void setPropertiesChangeListener(Properties properties) {
        this.properties = properties;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentBottomPropertiesDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both bars run from 0 to 100, with opacity starting solid at 100 and size at 25. These
        // values are set before the listener is attached, so the defaults are not reported as
        // changes.
        binding.sbOpacity.setMax(100);
        binding.sbOpacity.setProgress(100);
        binding.sbSize.setMax(100);
        binding.sbSize.setProgress(25);
        binding.txtOpacity.setText("Opacity");
        binding.txtBrushSize.setText("Brush size");
        binding.sbOpacity.setOnSeekBarChangeListener(this);
        binding.sbSize.setOnSeekBarChangeListener(this);
        binding.rvColors.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // The sheet is dismissed after the colour is reported, and also when no listener is set.
        binding.rvColors.setAdapter(new ColorPickerAdapter(colorCode -> {
            if (properties != null) {
                properties.onColorChanged(colorCode);
            }
            dismiss();
        }));
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (properties == null) {
            return;
        }
        if (seekBar == binding.sbOpacity) {
            properties.onOpacityChanged(progress);
        } else if (seekBar == binding.sbSize) {
            properties.onBrushSizeChanged(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
