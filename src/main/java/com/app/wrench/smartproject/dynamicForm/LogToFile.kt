package com.app.wrench.smartproject.dynamicForm

import com.app.wrench.smartproject.helper.LogFileSingleTonHelper

/**
 * Writes a message to the local log file and returns the outcome as a [Result].
 */
internal suspend fun logToFile(message: String) = runCatching {
    // Any exception from the log helper is returned inside the Result instead of being thrown.
    LogFileSingleTonHelper.getInstance().setData(1, message)
}
