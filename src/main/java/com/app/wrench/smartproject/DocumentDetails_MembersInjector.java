/*
 * Sets the injected CommitmentFetcher on DocumentDetails. injectMembers takes a fresh value from
 * the provider on each call and passes it to a static helper, which assigns the field directly, so
 * the field must stay visible inside this package.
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
public final class DocumentDetails_MembersInjector implements MembersInjector<DocumentDetails> {
  /**
   * Source of CommitmentFetcher instances; it is queried once for each injectMembers call.
   */
  private final Provider<CommitmentFetcher> commitmentFetcherProvider;

  public DocumentDetails_MembersInjector(Provider<CommitmentFetcher> commitmentFetcherProvider) {
    this.commitmentFetcherProvider = commitmentFetcherProvider;
  }

  public static MembersInjector<DocumentDetails> create(
      Provider<CommitmentFetcher> commitmentFetcherProvider) {
    return new DocumentDetails_MembersInjector(commitmentFetcherProvider);
  }

  @Override
  public void injectMembers(DocumentDetails instance) {
    injectCommitmentFetcher(instance, commitmentFetcherProvider.get());
  }

  @InjectedFieldSignature("com.app.wrench.smartproject.DocumentDetails.commitmentFetcher")
  public static void injectCommitmentFetcher(DocumentDetails instance,
      CommitmentFetcher commitmentFetcher) {
    instance.commitmentFetcher = commitmentFetcher;
  }
}
