/*
 * Data holder for one origin: display name, code, id and type.
 */
package com.app.wrench.smartproject.jms.components

data class OriginItem(
  val name: String,
  val code: String,
  val id : Int ,
  val originType : Int
)
