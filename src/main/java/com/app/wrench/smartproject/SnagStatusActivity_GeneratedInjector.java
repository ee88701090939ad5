/*
 * Hilt entry point in the activity component that declares how a SnagStatusActivity instance
 * receives its injected members.
 */
package com.app.wrench.smartproject;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = SnagStatusActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface SnagStatusActivity_GeneratedInjector {
    void injectSnagStatusActivity(SnagStatusActivity snagStatusActivity);
}
