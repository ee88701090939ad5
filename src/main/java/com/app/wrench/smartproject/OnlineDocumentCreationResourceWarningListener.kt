/*
 * When the HTML warning dialog closes, this dismisses the workflow button dialog first and then
 * continues with the save that creates properties.
 */
package com.app.wrench.smartproject

import com.app.wrench.smartproject.interfaces.CustomHtmlDialogListener

class OnlineDocumentCreationResourceWarningListener(private val button: CustomDialogWFButton, private val documentCreation: OnlineDocumentCreation
): CustomHtmlDialogListener {
    override fun customHtmlDiloagClosed() {
        button.dismiss()
        documentCreation.callSaveApiWithPropertycreation()
    }
}
