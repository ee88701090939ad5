/*
 * Maps the integer codes 1 and 2 to file source kinds, and fromInt returns null for any other
 * code.
 */
package com.app.wrench.smartproject.dynamicForm

enum class FileSourceType(val value: Int) {
    WrenchDocument(1),
    FileUpload(2);

    companion object {
        fun fromInt(value: Int): FileSourceType? {
            return FileSourceType.entries.firstOrNull { it.value == value }
        }
   }
}
