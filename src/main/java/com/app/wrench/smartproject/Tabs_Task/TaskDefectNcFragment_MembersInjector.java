/*
 * Fills TaskDefectNcFragment's one injected field, itemViewModelAssistedFactory, with a view-model
 * factory. The instance path, injectMembers, takes a factory from the provider on each call and
 * passes it to the static setter. The setter can also be called directly with a factory that is
 * already built.
 */
package com.app.wrench.smartproject.Tabs_Task;

import com.app.wrench.smartproject.viewmodels.TaskDefectNcFragmentViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaskDefectNcFragment_MembersInjector implements MembersInjector<TaskDefectNcFragment> {
  private final Provider<TaskDefectNcFragmentViewModel.TaskDefectNCViewModelFactory> itemViewModelAssistedFactoryProvider;

  public TaskDefectNcFragment_MembersInjector(
      Provider<TaskDefectNcFragmentViewModel.TaskDefectNCViewModelFactory> itemViewModelAssistedFactoryProvider) {
    this.itemViewModelAssistedFactoryProvider = itemViewModelAssistedFactoryProvider;
  }

  public static MembersInjector<TaskDefectNcFragment> create(
      Provider<TaskDefectNcFragmentViewModel.TaskDefectNCViewModelFactory> itemViewModelAssistedFactoryProvider) {
    return new TaskDefectNcFragment_MembersInjector(itemViewModelAssistedFactoryProvider);
  }

  @Override
  public void injectMembers(TaskDefectNcFragment instance) {
    // get() runs on every injection, so whether separate fragments share one factory depends on
    // how the provider's binding is scoped.
    TaskDefectNcFragment_MembersInjector.injectItemViewModelAssistedFactory(instance, itemViewModelAssistedFactoryProvider.get());
  }

  @InjectedFieldSignature("com.app.wrench.smartproject.Tabs_Task.TaskDefectNcFragment.itemViewModelAssistedFactory")
  public static void injectItemViewModelAssistedFactory(TaskDefectNcFragment instance,
      TaskDefectNcFragmentViewModel.TaskDefectNCViewModelFactory itemViewModelAssistedFactory) {
    // Plain field write, so the field must stay non-private for this class in the same package to
    // reach it.
    instance.itemViewModelAssistedFactory = itemViewModelAssistedFactory;
  }
}
