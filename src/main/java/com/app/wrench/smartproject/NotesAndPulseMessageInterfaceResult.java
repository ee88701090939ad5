package com.app.wrench.smartproject;

/**
 * Hands back the text written in TaskMoreBottomSheetDialog and whether it is a note or a pulse
 * message.
 */
public interface NotesAndPulseMessageInterfaceResult {
    void onResult(String data, String from);
}
