/*
 * Hilt entry point, installed in the activity component, whose injectDocumentList method fills the
 * injected fields of a DocumentList.
 */
package com.app.wrench.smartproject;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = DocumentList.class
)
public interface DocumentList_GeneratedInjector {
  void injectDocumentList(DocumentList documentList);
}
