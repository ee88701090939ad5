/*
 * Carries an origin's id, name and type, each nullable and so possibly absent.
 */
package com.app.wrench.smartproject.model

data class OriginInfo(
    val originId: Int?,
    val originName: String?,
    val originType:Int?
)
