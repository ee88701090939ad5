/*
 * Prints a list of error models as Gson JSON, but only when the list has entries.
 */
package com.app.wrench.smartproject

import com.app.wrench.smartproject.model.JmsErrorModel
import com.google.gson.Gson

internal object EditErrorLogger : kotlin.jvm.functions.Function1<List<JmsErrorModel>?, Unit> {
    override fun invoke(list: List<JmsErrorModel>?) {
        // A null list throws from the non-null assertion; an empty list prints nothing.
        if (list!!.isNotEmpty()) {
            println("errorData:${Gson().toJson(list)}")
        }
    }
}
