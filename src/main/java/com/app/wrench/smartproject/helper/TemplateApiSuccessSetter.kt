/*
 * Lets code in the module set the helper's templateApiSuccess flag.
 */
package com.app.wrench.smartproject.helper

internal fun DefectNCRefercenceNumberGenerateHelper.templateApiSuccessSetter(value: Boolean) {
    templateApiSuccess = value
}
