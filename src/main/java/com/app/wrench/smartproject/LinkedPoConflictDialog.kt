package com.app.wrench.smartproject

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import com.app.wrench.smartproject.model.LinkedPoInfo
import com.app.wrench.smartproject.tender_resubmission.theme.AppTheme

/**
 * Hosts LinkedPoConflictDialogContent. The two callbacks are held as constructor fields, and each
 * one is run only from its matching button.
 */
class LinkedPoConflictDialog(
    private val linkedPoInfo: List<LinkedPoInfo>,
    private val onConfirm: () -> Unit,
    private val onDismiss: () -> Unit
) : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    // Each button runs the caller's callback first and then dismiss(), so the
                    // callback runs while this fragment is still attached.
                    LinkedPoConflictDialogContent(
                        linkedPoInfo = linkedPoInfo,
                        onDismiss = {
                            onDismiss()
                            dismiss()
                        },
                        onConfirm = {
                            onConfirm()
                            dismiss()
                        }
                    )
                }
            }
        }
    }
}
