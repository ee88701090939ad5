/*
 * Maps a user to its loginName wrapped in single quotes, so the loginName abc gives 'abc'.
 */
package com.app.wrench.smartproject.tabs_timesheet.fragments

import com.app.wrench.smartproject.model.WorkFlow.GetUserListResponse

internal object MakeFilterUserQuery: (GetUserListResponse) -> CharSequence {
    override fun invoke(it: GetUserListResponse): CharSequence {
        return "'" + it.loginName + "'"
    }
}
