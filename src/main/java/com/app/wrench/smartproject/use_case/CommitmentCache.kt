/*
 * Keeps the current commitment id in the app's shared preferences, so it lasts beyond any one
 * screen; saving null removes the key, and reads treat a missing or non-positive value as absent.
 */
package com.app.wrench.smartproject.use_case

import androidx.core.content.edit
import com.app.wrench.smartproject.MyApplication
import kotlin.jvm.JvmStatic

object CommitmentCache {
    private const val KEY = "currentCommitmentId"

    @JvmStatic
    fun saveCommitmentId(id: Int?) {
        if (id == null) {
            clear()
            return
        }
        val prefs = MyApplication.getInstance().mySharedPreference
        prefs.edit { putInt(KEY, id) }
    }

    @JvmStatic
    fun getCommitmentId(): Int? {
        // The -1 default turns a missing key into null, and a stored 0 or negative value also
        // reads back as null.
        val id = MyApplication.getInstance().mySharedPreference.getInt(KEY, -1)
        return if (id > 0) id else null
    }

    @JvmStatic
    fun clear() {
        val prefs = MyApplication.getInstance().mySharedPreference
        prefs.edit { remove(KEY) }
    }
}
