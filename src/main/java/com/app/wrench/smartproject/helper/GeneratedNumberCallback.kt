/*
 * Turns a Retrofit callback for a generated number into a lambda that receives a success flag and
 * the response.
 */
package com.app.wrench.smartproject.helper

import com.app.wrench.smartproject.model.NumberGeneration.GeneratedNumberResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GeneratedNumberCallback(
    private val callback: (Boolean, GeneratedNumberResponse) -> Unit
) : Callback<GeneratedNumberResponse> {

    override fun onResponse(
        call: Call<GeneratedNumberResponse>,
        response: Response<GeneratedNumberResponse>
    ) {
        // Only a successful status with a body reports true; error statuses and failures instead
        // pass false plus an empty GeneratedNumberResponse.
        if (response.isSuccessful && response.body() != null) {
            response.body()?.let {
                callback(true, it)
            }
        } else callback(false, GeneratedNumberResponse())
    }

    override fun onFailure(call: Call<GeneratedNumberResponse>, t: Throwable) {
        callback(false, GeneratedNumberResponse())
    }

}
