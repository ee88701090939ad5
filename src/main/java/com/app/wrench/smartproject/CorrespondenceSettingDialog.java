/*
 * Declares a DialogFragment subclass that adds no fields or methods.
 */
package com.app.wrench.smartproject;

import androidx.fragment.app.DialogFragment;

public class CorrespondenceSettingDialog extends DialogFragment {
}
