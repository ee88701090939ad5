/*
 * Fills CorrespondencePage's commitmentFetcher field for Dagger. create() wraps a provider, and
 * injectMembers asks that provider for a CommitmentFetcher on each call and assigns it straight to
 * the field.
 */
package com.app.wrench.smartproject;

import com.app.wrench.smartproject.use_case.CommitmentFetcher;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CorrespondencePage_MembersInjector implements MembersInjector<CorrespondencePage> {
  private final Provider<CommitmentFetcher> commitmentFetcherProvider;

  public CorrespondencePage_MembersInjector(Provider<CommitmentFetcher> commitmentFetcherProvider) {
    this.commitmentFetcherProvider = commitmentFetcherProvider;
  }

  public static MembersInjector<CorrespondencePage> create(
      Provider<CommitmentFetcher> commitmentFetcherProvider) {
    return new CorrespondencePage_MembersInjector(commitmentFetcherProvider);
  }

  @Override
  public void injectMembers(CorrespondencePage instance) {
    // get() is called once per injection, so whether activities share an instance depends on the
    // provider's binding.
    injectCommitmentFetcher(instance, commitmentFetcherProvider.get());
  }

  @InjectedFieldSignature("com.app.wrench.smartproject.CorrespondencePage.commitmentFetcher")
  public static void injectCommitmentFetcher(CorrespondencePage instance,
      CommitmentFetcher commitmentFetcher) {
    // Direct assignment needs the field to be visible from this package, so commitmentFetcher
    // cannot be private.
    instance.commitmentFetcher = commitmentFetcher;
  }
}
