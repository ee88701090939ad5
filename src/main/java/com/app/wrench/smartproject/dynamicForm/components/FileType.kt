/*
 * Enum with two cases that tell images apart from other files.
 */
package com.app.wrench.smartproject.dynamicForm.components

enum class FileType{
    Image,
    File
}
