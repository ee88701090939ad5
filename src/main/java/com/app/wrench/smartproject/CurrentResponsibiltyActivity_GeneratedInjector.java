/*
 * Hilt entry point installed in the activity component; through its single method the component
 * injects dependencies into a CurrentResponsibiltyActivity instance passed to it.
 */
package com.app.wrench.smartproject;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated class from injector in current responsibilty
 */
@OriginatingElement(
        topLevelClass = CurrentResponsibiltyActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CurrentResponsibiltyActivity_GeneratedInjector {
    void injectCurrentResponsibiltyActivity(CurrentResponsibiltyActivity currentResponsibiltyActivity);
}
