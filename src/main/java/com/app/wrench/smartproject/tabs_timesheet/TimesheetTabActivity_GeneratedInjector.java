/*
 * Entry point in the activity component. Hilt_TimesheetTabActivity.injectOnce casts its component
 * to this type and calls the one method to set a TimesheetTabActivity's injected fields.
 */
package com.app.wrench.smartproject.tabs_timesheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TimesheetTabActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TimesheetTabActivity_GeneratedInjector {
    void injectTimesheetTabActivity(TimesheetTabActivity timesheetTabActivity);
}
