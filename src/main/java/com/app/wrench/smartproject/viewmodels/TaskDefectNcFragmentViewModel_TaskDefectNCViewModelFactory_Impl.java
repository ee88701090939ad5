/*
 * Implements TaskDefectNcFragmentViewModel.TaskDefectNCViewModelFactory by handing each
 * create(request) call to a TaskDefectNcFragmentViewModel_Factory, which adds the repository. Both
 * static methods wrap a new impl in InstanceFactory and differ only in returning a javax.inject or
 * a dagger.internal Provider. Every get on such a provider returns that same impl.
 */
package com.app.wrench.smartproject.viewmodels;

import com.app.wrench.smartproject.model.Wbs.TaskDefectNcDataRequest;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class TaskDefectNcFragmentViewModel_TaskDefectNCViewModelFactory_Impl implements TaskDefectNcFragmentViewModel.TaskDefectNCViewModelFactory {
  private final TaskDefectNcFragmentViewModel_Factory delegateFactory;

  /**
   * Package-private constructor, so instances reach other code only through the static create or
   * createFactoryProvider methods.
   */
  TaskDefectNcFragmentViewModel_TaskDefectNCViewModelFactory_Impl(
      TaskDefectNcFragmentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TaskDefectNcFragmentViewModel create(TaskDefectNcDataRequest taskDefectNcDataRequest) {
    return delegateFactory.get(taskDefectNcDataRequest);
  }

  public static Provider<TaskDefectNcFragmentViewModel.TaskDefectNCViewModelFactory> create(
      TaskDefectNcFragmentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TaskDefectNcFragmentViewModel_TaskDefectNCViewModelFactory_Impl(delegateFactory));
  }

  /**
   * Builds its own impl, separate from one made by create, but wired to the same delegate factory.
   */
  public static dagger.internal.Provider<TaskDefectNcFragmentViewModel.TaskDefectNCViewModelFactory> createFactoryProvider(
      TaskDefectNcFragmentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TaskDefectNcFragmentViewModel_TaskDefectNCViewModelFactory_Impl(delegateFactory));
  }
}
