/*
 * Builds a bottom sheet in code that holds one text field and two buttons. Either button trims the
 * typed text and, if anything is left, passes it with a source label to the callback, then closes
 * the sheet. The callback is kept only in a plain field set by newInstance, so an instance made
 * any other way has no callback to deliver to.
 */
package com.app.wrench.smartproject;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The task card's "more" sheet: writes a note or a pulse message about the task and hands it to
 * the card through NotesAndPulseMessageInterfaceResult.
 */
public class TaskMoreBottomSheetDialog extends BottomSheetDialogFragment {

    private NotesAndPulseMessageInterfaceResult result;

    public static TaskMoreBottomSheetDialog newInstance(int position, String screenName, NotesAndPulseMessageInterfaceResult result) {
        TaskMoreBottomSheetDialog dialog = new TaskMoreBottomSheetDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("screenName", screenName);
        dialog.setArguments(bundle);
        dialog.result = result;
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        // setPadding takes raw pixels, so these 32 px per side look smaller on denser screens.
        layout.setPadding(32, 32, 32, 32);
        EditText messageEdit = new EditText(requireContext());
        messageEdit.setHint(R.string.Str_Message);
        layout.addView(messageEdit);
        Button notesButton = new Button(requireContext());
        notesButton.setText(R.string.Str_Notes);
        layout.addView(notesButton);
        Button pulseButton = new Button(requireContext());
        pulseButton.setText(R.string.Str_Pulse_Message);
        layout.addView(pulseButton);
        // Each button passes its own tag, "Notes" or "Pulse", and the shared EditText is read at
        // click time, so whatever was typed last is sent.
        notesButton.setOnClickListener(v -> send(messageEdit, "Notes"));
        pulseButton.setOnClickListener(v -> send(messageEdit, "Pulse"));
        return layout;
    }

    private void send(EditText messageEdit, String from) {
        // Trimming happens before the empty check, so input of only spaces such as "   " becomes
        // "" and takes the toast path, which leaves the sheet open.
        String message = messageEdit.getText().toString().trim();
        if (message.equals("")) {
            new CommonService().showToast(getString(R.string.Str_Enter_Valid_Data), getContext());
            return;
        }
        // The sheet is not rebuilt with its listener after a recreation, so it may be gone
        if (result != null) {
            result.onResult(message, from);
        }
        // Runs after the callback and whether or not a callback was set.
        dismiss();
    }
}
