/*
 * Supplies EditIssueTab1DynamicFragment with its CommitmentFetcher through Dagger's
 * MembersInjector contract. create wraps a Provider. Each injectMembers call pulls one instance
 * from that provider and passes it to the static injectCommitmentFetcher, which writes it straight
 * into the fragment's field.
 */
package com.app.wrench.smartproject.Tabs_Edit_Issue;

import com.app.wrench.smartproject.use_case.CommitmentFetcher;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditIssueTab1DynamicFragment_MembersInjector implements MembersInjector<EditIssueTab1DynamicFragment> {
  // Queried once per injectMembers call; whether repeated calls yield the same object depends on
  // the provider's binding.
  private final Provider<CommitmentFetcher> commitmentFetcherProvider;

  public EditIssueTab1DynamicFragment_MembersInjector(
      Provider<CommitmentFetcher> commitmentFetcherProvider) {
    this.commitmentFetcherProvider = commitmentFetcherProvider;
  }

  public static MembersInjector<EditIssueTab1DynamicFragment> create(
      Provider<CommitmentFetcher> commitmentFetcherProvider) {
    return new EditIssueTab1DynamicFragment_MembersInjector(commitmentFetcherProvider);
  }

  @Override
  public void injectMembers(EditIssueTab1DynamicFragment instance) {
    injectCommitmentFetcher(instance, commitmentFetcherProvider.get());
  }

  @InjectedFieldSignature("com.app.wrench.smartproject.Tabs_Edit_Issue.EditIssueTab1DynamicFragment.commitmentFetcher")
  public static void injectCommitmentFetcher(EditIssueTab1DynamicFragment instance,
      CommitmentFetcher commitmentFetcher) {
    // This is a plain field assignment from another class, so the fragment's commitmentFetcher
    // field cannot be private.
    instance.commitmentFetcher = commitmentFetcher;
  }
}
