/*
 * Response type that adds a single integer, AllowUserChangeDate, to BaseResponse; being a var, it
 * can be reassigned after parsing.
 */
package com.app.wrench.smartproject.model.dynamicForms

import androidx.compose.runtime.internal.StabilityInferred
import com.app.wrench.smartproject.model.Utilities.BaseResponse

@StabilityInferred(parameters = 0)
data class SignPropertyResponse(
    var AllowUserChangeDate : Int) : BaseResponse()
