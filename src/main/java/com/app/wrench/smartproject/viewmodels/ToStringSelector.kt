/*
 * Function object that maps a workflow user to its login name as a CharSequence, the same as
 * CcStringSelector.
 */
package com.app.wrench.smartproject.viewmodels

import com.app.wrench.smartproject.customDataClasses.WorkflowUserDetails

public object ToStringSelector : (WorkflowUserDetails) -> CharSequence {
    public override operator fun invoke(it: WorkflowUserDetails): CharSequence {
        return it.getLoginName()
    }
}
