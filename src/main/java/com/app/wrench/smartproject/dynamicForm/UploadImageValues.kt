/*
 * Converts each Uri, keeping their order, into a Value using the model's toImageBase64Value
 * extension and the given context.
 */
package com.app.wrench.smartproject.dynamicForm

import android.content.Context
import android.net.Uri

internal suspend fun uploadImageValues(uris: List<Uri>, model: DynamicFormViewModel, context: Context): List<Value> {
    return uris.map { x -> with(model) { x.toImageBase64Value(context) } }
}
