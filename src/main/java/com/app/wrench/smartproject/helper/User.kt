/*
 * Immutable record of a signed-in user's name, ids and token.
 */
package com.app.wrench.smartproject.helper

data class User(val userName: String, val userId: Int, val serverId: Int, val token: String)
