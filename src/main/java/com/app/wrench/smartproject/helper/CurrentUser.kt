/*
 * Builds a User from the app's shared preferences on each call. A missing Login or Token becomes
 * an empty string, and a missing ServerId or UserId becomes -1.
 */
package com.app.wrench.smartproject.helper

import com.app.wrench.smartproject.MyApplication

object CurrentUser {
    @JvmStatic
    fun get(): User {
        val sharedPreferences = MyApplication.getInstance().mySharedPreference

        val login = sharedPreferences.getString("Login", "")!!
        val token = sharedPreferences.getString("Token", "")!!
        val serverId = sharedPreferences.getInt("ServerId", -1)
        val userId = sharedPreferences.getInt("UserId", -1)

        return User(login, userId, serverId, token)
    }
 
}
