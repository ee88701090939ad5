/*
 * Runs a suspending API call on the IO dispatcher and returns its outcome as a Resource, so
 * failures arrive as values rather than exceptions.
 */
package com.app.wrench.smartproject.service

import com.app.wrench.smartproject.helper.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

interface SafeApiCall {
    suspend fun <T> safeApiCall(
        apiCall: suspend () -> T
    ): Resource<T> = withContext(Dispatchers.IO) {
        try {
            Resource.Success(apiCall.invoke())
        } catch (throwable: Throwable) {
            // HTTP errors carry false and the status code; any other throwable carries true and no
            // code.
            when (throwable) {
                is HttpException -> {
                    Resource.Failure(false, throwable.code(), null)
                }
                else -> {
                    Resource.Failure(true, null, null)
                }
            }
        }
    }
}
