/*
 * Binds one file to a removal callback, so a click handler that takes no arguments removes exactly
 * that file.
 */
package com.app.wrench.smartproject.defectMultipleItemClose

import com.app.wrench.smartproject.customDataClasses.SnagStatusPage.SnagStatusFiles

class ImageCardRemoveAction(
    private val onRemove: (SnagStatusFiles) -> Unit,
    private val files: SnagStatusFiles,
) : () -> Unit {

    override fun invoke() {
        onRemove(files)
    }
}
