/*
 * Hands back the fragment it was built with on every call.
 */
package com.app.wrench.smartproject.Tabs_Task

import androidx.fragment.app.Fragment

internal class OwnerFragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
