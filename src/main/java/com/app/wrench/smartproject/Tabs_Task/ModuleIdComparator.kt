/*
 * Sorts ModuleDetailsCustom items by ascending module id.
 */
package com.app.wrench.smartproject.Tabs_Task

import com.app.wrench.smartproject.customDataClasses.HomePage.ModuleDetailsCustom

import java.util.Comparator

internal class ModuleIdComparator : Comparator<ModuleDetailsCustom> {
    override fun compare(o1: ModuleDetailsCustom, o2: ModuleDetailsCustom): Int {
        // For example, ids 3 and 7 give -4, so 3 comes first.
        return o1.getMODULE_ID() - o2.getMODULE_ID()
    }
}
