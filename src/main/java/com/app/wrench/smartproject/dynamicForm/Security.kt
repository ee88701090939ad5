/*
 * Holds one security entry, with group and user names and ids, mapped from PascalCase keys by
 * kotlinx.serialization; every field is nullable and defaults to null, so missing keys decode as
 * null.
 */
package com.app.wrench.smartproject.dynamicForm

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Security(
    @SerialName("UniqueId")
    val uniqueId: String? = null,
    @SerialName("GroupName")
    val groupName: String? = null,
    @SerialName("GroupCode")
    val groupCode: Int? = null,

    @SerialName("LoginName")
    val loginName: String? = null,

    @SerialName("UserName")
    val userName: String? = null,
    @SerialName("UserId")
    val userId: Int? = null,
)
