/*
 * Handles the HTML dialog close callback with an empty body, so closing the dialog does nothing.
 */
package com.app.wrench.smartproject

import com.app.wrench.smartproject.interfaces.CustomHtmlDialogListener

class WbsLevelTaskWithBreadCrumbsActivityMyActionModeCallbackTaskOnActionItemClicked3 : CustomHtmlDialogListener {
    override fun customHtmlDiloagClosed() {

    }

}
