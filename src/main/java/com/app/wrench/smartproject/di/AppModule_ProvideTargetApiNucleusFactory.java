/*
 * Builds a NucleusInterfaceNew for Dagger by pulling a RemoteDataService from the stored provider
 * and handing it to AppModule.INSTANCE.provideTargetApiNucleus. The static provideTargetApiNucleus
 * lets code that already holds a RemoteDataService reach the same module method without a factory
 * instance.
 */
package com.app.wrench.smartproject.di;

import com.app.wrench.smartproject.interfaces.NucleusInterfaceNew;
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
public final class AppModule_ProvideTargetApiNucleusFactory implements Factory<NucleusInterfaceNew> {
  // Queried on each get call rather than once when the factory is built.
  private final Provider<RemoteDataService> remoteDataSourceProvider;

  public AppModule_ProvideTargetApiNucleusFactory(
      Provider<RemoteDataService> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public NucleusInterfaceNew get() {
    return provideTargetApiNucleus(remoteDataSourceProvider.get());
  }

  public static AppModule_ProvideTargetApiNucleusFactory create(
      Provider<RemoteDataService> remoteDataSourceProvider) {
    return new AppModule_ProvideTargetApiNucleusFactory(remoteDataSourceProvider);
  }

  public static NucleusInterfaceNew provideTargetApiNucleus(RemoteDataService remoteDataSource) {
    // A null from the module method becomes a NullPointerException here instead of reaching a
    // caller.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideTargetApiNucleus(remoteDataSource));
  }
}
