/*
 * Single callback that reports a nullable selected state.
 */
package com.app.wrench.smartproject.interfaces

interface SpecterListToView {
    fun getSpecterSelected(isSelected: Boolean?)
}
