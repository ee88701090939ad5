/*
 * Supplies an ApiInterfaceNew to Dagger by taking a RemoteDataService from its provider and
 * passing it to AppModule.INSTANCE.provideTargetApi. The provider is consulted again on every get
 * call, so whether callers share one RemoteDataService depends on that provider's scope.
 */
package com.app.wrench.smartproject.di;

import com.app.wrench.smartproject.interfaces.ApiInterfaceNew;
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
public final class AppModule_ProvideTargetApiFactory implements Factory<ApiInterfaceNew> {
  // Read only inside get, not at construction.
  private final Provider<RemoteDataService> remoteDataSourceProvider;

  public AppModule_ProvideTargetApiFactory(Provider<RemoteDataService> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ApiInterfaceNew get() {
    return provideTargetApi(remoteDataSourceProvider.get());
  }

  public static AppModule_ProvideTargetApiFactory create(
      Provider<RemoteDataService> remoteDataSourceProvider) {
    return new AppModule_ProvideTargetApiFactory(remoteDataSourceProvider);
  }

  public static ApiInterfaceNew provideTargetApi(RemoteDataService remoteDataSource) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // no caller ever receives null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideTargetApi(remoteDataSource));
  }
}
