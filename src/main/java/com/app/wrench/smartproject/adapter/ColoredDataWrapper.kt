package com.app.wrench.smartproject.adapter

import android.graphics.Color

import kotlin.random.Random

/**
 * Generic colored representation of a data object. Random colors keep each channel
 * below 180 so they stay fairly dark.
 */
data class ColoredDataWrapper<T>(val data: T, val color: Int) {
    companion object {
        /**
         * The upper bound of nextInt is exclusive, so each channel lies in 0..179.
         */
        private fun randomColor() = Color.rgb(
            Random.nextInt(0, 180),
            Random.nextInt(0, 180),
            Random.nextInt(0, 180),
        )

        /**
         * Wraps any value, e.g. "a".withColor(Color.RED).
         */
        fun <T> T.withColor(color: Int) = ColoredDataWrapper(this, color)
        fun <T> T.withRandomColor() = ColoredDataWrapper(this, randomColor())
    }
}
