package com.app.wrench.smartproject.tabs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StatusHistoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StatusHistoryFragment_GeneratedInjector {
  /**
   * generatedComponent() is cast to this interface in injectIfNeeded to inject the fragment.
   */
  void injectStatusHistoryFragment(StatusHistoryFragment statusHistoryFragment);
}
