/*
 * Fills the commitmentFetcher and j fields of an OnlineDocumentCreation activity from two
 * Providers held by this injector. create and the constructor only store the Providers.
 * injectMembers then passes one value from each to the matching static setter, commitmentFetcher
 * first and j second. Each static setter can also be used alone to assign its single field
 * directly.
 */
package com.app.wrench.smartproject;

import com.app.wrench.smartproject.use_case.CommitmentFetcher;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Generated injector that writes commitmentFetcher and j straight into the activity. Those fields
 * therefore cannot be private.
 */
@DaggerGenerated
@QualifierMetadata
public final class OnlineDocumentCreation_MembersInjector implements MembersInjector<OnlineDocumentCreation> {
  private final Provider<CommitmentFetcher> commitmentFetcherProvider;

  private final Provider<CommonService> jProvider;

  public OnlineDocumentCreation_MembersInjector(
      Provider<CommitmentFetcher> commitmentFetcherProvider, Provider<CommonService> jProvider) {
    this.commitmentFetcherProvider = commitmentFetcherProvider;
    this.jProvider = jProvider;
  }

  public static MembersInjector<OnlineDocumentCreation> create(
      Provider<CommitmentFetcher> commitmentFetcherProvider, Provider<CommonService> jProvider) {
    return new OnlineDocumentCreation_MembersInjector(commitmentFetcherProvider, jProvider);
  }

  @Override
  public void injectMembers(OnlineDocumentCreation instance) {
    // The providers are queried on each injection rather than once when this injector is created.
    injectCommitmentFetcher(instance, commitmentFetcherProvider.get());
    // The two assignments are independent steps, so if the first Provider throws, j is left
    // unassigned on that instance.
    injectJ(instance, jProvider.get());
  }

  @InjectedFieldSignature("com.app.wrench.smartproject.OnlineDocumentCreation.commitmentFetcher")
  public static void injectCommitmentFetcher(OnlineDocumentCreation instance,
      CommitmentFetcher commitmentFetcher) {
    instance.commitmentFetcher = commitmentFetcher;
  }

  @InjectedFieldSignature("com.app.wrench.smartproject.OnlineDocumentCreation.j")
  public static void injectJ(OnlineDocumentCreation instance, CommonService j) {
    instance.j = j;
  }
}
