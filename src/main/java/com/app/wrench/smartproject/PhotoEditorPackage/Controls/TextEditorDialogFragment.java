/*
 * Full-screen dialog for typing a text and choosing its colour, opened through the static show
 * methods, which pack the starting text and colour into the arguments. onViewCreated reads them
 * back, fills the field and wires a ColorPickerAdapter. That adapter recolours the field and keeps
 * the choice in colorCode. Done closes the dialog and, for a non-empty text, hands the text and
 * colour to the TextEditor set through setOnTextEditorListener.
 */
package com.app.wrench.smartproject.PhotoEditorPackage.Controls;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.wrench.smartproject.databinding.AddTextDialogBinding;

/**
 * The text entry of the photo editor: a text and its colour. Done hands both to the listener; an
 * empty text is not handed on.
 */
public class TextEditorDialogFragment extends DialogFragment {
    private static final String TAG = "TextEditorDialogFragment";
    private static final String EXTRA_INPUT_TEXT = "extra_input_text";
    private static final String EXTRA_COLOR_CODE = "extra_color_code";

    public interface TextEditor {
        void onDone(String inputText, int colorCode);
    }

    private TextEditor textEditor;
    private AddTextDialogBinding binding;
    private int colorCode;

    /**
     * Opens an empty editor with white text.
     */
    public static TextEditorDialogFragment show(@NonNull AppCompatActivity appCompatActivity) {
        return show(appCompatActivity, "", Color.WHITE);
    }

    /**
     * The text and colour travel in the arguments so onViewCreated can read them. The listener is
     * read only when Done is tapped, so setting it on the returned fragment after show is soon
     * enough.
     */
    public static TextEditorDialogFragment show(@NonNull AppCompatActivity appCompatActivity, String inputText, int colorCode) {
        Bundle args = new Bundle();
        args.putString(EXTRA_INPUT_TEXT, inputText);
        args.putInt(EXTRA_COLOR_CODE, colorCode);
        TextEditorDialogFragment fragment = new TextEditorDialogFragment();
        fragment.setArguments(args);
        fragment.show(appCompatActivity.getSupportFragmentManager(), TAG);
        return fragment;
    }

    public void setOnTextEditorListener(TextEditor textEditor) {
        this.textEditor = textEditor;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            // The window is stretched to the whole screen over a black backdrop at alpha 160 of
            // 255, so the photo stays dimly visible behind the field.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.argb(160, 0, 0, 0)));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = AddTextDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = requireArguments();
        // colorCode starts from the argument, or white if it is missing, and is what Done reports
        // unless a swatch is tapped.
        colorCode = args.getInt(EXTRA_COLOR_CODE, Color.WHITE);
        binding.addTextEditText.setText(args.getString(EXTRA_INPUT_TEXT, ""));
        binding.addTextEditText.setTextColor(colorCode);
        binding.addTextDoneTv.setText("Done");
        binding.addTextColorPickerRecyclerView.setLayoutManager(
                new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.addTextColorPickerRecyclerView.setAdapter(new ColorPickerAdapter(color -> {
            // The choice is kept in colorCode as well as on the field, so Done reports the last
            // swatch tapped: tapping red and then blue sends blue.
            colorCode = color;
            binding.addTextEditText.setTextColor(color);
        }));
        binding.addTextDoneTv.setOnClickListener(v -> {
            dismiss();
            String inputText = binding.addTextEditText.getText().toString();
            // An empty text is dropped here. A text made only of spaces is not empty and is passed
            // on.
            if (!inputText.isEmpty() && textEditor != null) {
                textEditor.onDone(inputText, colorCode);
            }
        });
    }
}
