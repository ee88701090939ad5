/*
 * Provides an ApiInterface to Dagger by passing a RemoteDataService from the provider into
 * AppModule.INSTANCE.provideTargetApiOld. Each get call goes back to the provider, and the static
 * method offers the same path when a RemoteDataService is already at hand.
 */
package com.app.wrench.smartproject.di;

import com.app.wrench.smartproject.interfaces.ApiInterface;
import com.app.wrench.smartproject.service.RemoteDataService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideTargetApiOldFactory implements Factory<ApiInterface> {
  // Read on every get call; the factory itself holds no ApiInterface.
  private final Provider<RemoteDataService> remoteDataSourceProvider;

  public AppModule_ProvideTargetApiOldFactory(
      Provider<RemoteDataService> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ApiInterface get() {
    return provideTargetApiOld(remoteDataSourceProvider.get());
  }

  public static AppModule_ProvideTargetApiOldFactory create(
      Provider<RemoteDataService> remoteDataSourceProvider) {
    return new AppModule_ProvideTargetApiOldFactory(remoteDataSourceProvider);
  }

  public static ApiInterface provideTargetApiOld(RemoteDataService remoteDataSource) {
    // Throws a NullPointerException if the module returns null, so the result is never null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideTargetApiOld(remoteDataSource));
  }
}
