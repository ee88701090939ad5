/*
 * Returns the pair's String part; e.g. (7, "Pump") gives "Pump".
 */
package com.app.wrench.smartproject

object ViewingDataLabelMapper : (Pair<Int, String>) -> CharSequence {
    override fun invoke(entry: Pair<Int, String>): CharSequence {
        return entry.second
    }
}
