/*
 * Hilt entry point installed in the activity component, whose one method injects the members of a
 * DocumentDetails activity.
 */
package com.app.wrench.smartproject;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = DocumentDetails.class)
@GeneratedEntryPoint
public interface DocumentDetails_GeneratedInjector {
  void injectDocumentDetails(DocumentDetails documentDetails);
}
