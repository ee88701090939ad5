/*
 * Maps the integer codes 0 to 3 onto update modes.
 */
package com.app.wrench.smartproject.model.dynamicForms

enum class CharUpdateMode(val value: Int) {
    NONE(0), WRITE(1), READ(2), BOTH(3);

    companion object {
        /**
         * Null or unmatched codes yield NONE, so fromValue(5) gives NONE while fromValue(3) gives
         * BOTH.
         */
        fun fromValue(value: Int?): CharUpdateMode = entries.firstOrNull { value == it.value } ?: NONE
    }
}
