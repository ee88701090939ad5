/*
 * Declares a Hilt entry point, installed in FragmentComponent, whose single method injects
 * dependencies into a CustomPropertyUpdateWFDialog instance.
 */
package com.app.wrench.smartproject;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CustomPropertyUpdateWFDialog.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface CustomPropertyUpdateWFDialog_GeneratedInjector {
  void injectCustomPropertyUpdateWFDialog(CustomPropertyUpdateWFDialog customPropertyUpdateWFDialog);
}
