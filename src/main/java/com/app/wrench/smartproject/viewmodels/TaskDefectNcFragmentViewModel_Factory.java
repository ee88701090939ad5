/*
 * Builds TaskDefectNcFragmentViewModel objects from a DefectNcrRepositories plus a
 * TaskDefectNcDataRequest passed at call time. Because of that argument, the class does not
 * implement Factory, and its get takes the request. newInstance builds a view model from both
 * values when the caller already holds the repository.
 */
package com.app.wrench.smartproject.viewmodels;

import com.app.wrench.smartproject.model.Wbs.TaskDefectNcDataRequest;
import com.app.wrench.smartproject.repositories.DefectNcrRepositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TaskDefectNcFragmentViewModel_Factory {
  /**
   * A Provider rather than a repository, so the repository is fetched only when get builds a view
   * model.
   */
  private final Provider<DefectNcrRepositories> repositoryProvider;

  public TaskDefectNcFragmentViewModel_Factory(
      Provider<DefectNcrRepositories> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static TaskDefectNcFragmentViewModel_Factory create(
      Provider<DefectNcrRepositories> repositoryProvider) {
    return new TaskDefectNcFragmentViewModel_Factory(repositoryProvider);
  }

  public static TaskDefectNcFragmentViewModel newInstance(DefectNcrRepositories repository,
      TaskDefectNcDataRequest taskDefectNcDataRequest) {
    return new TaskDefectNcFragmentViewModel(repository, taskDefectNcDataRequest);
  }

  /**
   * The request is passed through unchanged; only the repository comes from the provider, which is
   * asked again on each call.
   */
  public TaskDefectNcFragmentViewModel get(
      TaskDefectNcDataRequest taskDefectNcDataRequest) {
    return newInstance(repositoryProvider.get(), taskDefectNcDataRequest);
  }
}
