/*
 * Returns the pair's Int as text; e.g. (7, "Pump") gives "7".
 */
package com.app.wrench.smartproject

object ViewingDataIdMapper : (Pair<Int, String>) -> CharSequence {
    override fun invoke(entry: Pair<Int, String>): CharSequence {
        return entry.first.toString()
    }
}
