package com.app.wrench.smartproject.helper

/**
 * The state of a request as the view models hand it to the screens: still loading, answered with
 * a value, or failed. A failure tells a network error apart from a server reply by its flag, and
 * carries the HTTP code and the messages to show when there are any. It is not sealed: the screens
 * branch on the states they handle and skip the others.
 */
abstract class Resource<out T> {
    data class Success<out T>(val value: T) : Resource<T>()

    data class Failure<out T>(
        val isNetworkError: Boolean,
        val errorCode: Int?,
        val errorBody: List<String>?
    ) : Resource<T>()

    object Loading : Resource<Nothing>()
}
