/*
 * Adapts a Retrofit callback for deleted numbers into a lambda that receives a success flag and a
 * response object.
 */
package com.app.wrench.smartproject.helper

import com.app.wrench.smartproject.model.NumberGeneration.GetDeletedNumbersResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DeletedNumberCallback(
    private val callback: (Boolean, GetDeletedNumbersResponse) -> Unit
) : Callback<GetDeletedNumbersResponse> {

    override fun onResponse(
        call: Call<GetDeletedNumbersResponse>,
        response: Response<GetDeletedNumbersResponse>
    ) {
        // Reporting true needs both a successful status and a non-null body; otherwise, and also
        // on failure below, the lambda gets false and a default-constructed response.
        if (response.isSuccessful && response.body() != null) {
            response.body()?.let {
                callback(true, it)
            }
        } else callback(false, GetDeletedNumbersResponse())
    }

    override fun onFailure(call: Call<GetDeletedNumbersResponse>, t: Throwable) {
        callback(false, GetDeletedNumbersResponse())
    }

}
