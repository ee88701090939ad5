/*
 * Gives each image upload kind a fixed numeric id.
 */
package com.app.wrench.smartproject.dynamicForm.models

enum class ImageUploadTypes(val id: Int) {
    FromDisk(1),
    Signature(2),
    CompanyLogo(3);

    companion object {
        /**
         * Returns null for any id outside 1 to 3, for example fromId(4).
         */
        fun fromId(id: Int) = entries.firstOrNull { it.id == id }
    }
}
