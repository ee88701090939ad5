/*
 * Produces a NucleusApiInterface for Dagger from a RemoteDataService, which get fetches from its
 * provider and passes to AppModule.INSTANCE.provideTargetApiNucleusJava. Dagger obtains the
 * factory through create and then calls get each time it needs an instance.
 */
package com.app.wrench.smartproject.di;

import com.app.wrench.smartproject.interfaces.NucleusApiInterface;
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
public final class AppModule_ProvideTargetApiNucleusJavaFactory implements Factory<NucleusApiInterface> {
  // Resolved only when get runs, so a RemoteDataService is not built until a NucleusApiInterface
  // is requested.
  private final Provider<RemoteDataService> remoteDataSourceProvider;

  public AppModule_ProvideTargetApiNucleusJavaFactory(
      Provider<RemoteDataService> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public NucleusApiInterface get() {
    return provideTargetApiNucleusJava(remoteDataSourceProvider.get());
  }

  public static AppModule_ProvideTargetApiNucleusJavaFactory create(
      Provider<RemoteDataService> remoteDataSourceProvider) {
    return new AppModule_ProvideTargetApiNucleusJavaFactory(remoteDataSourceProvider);
  }

  public static NucleusApiInterface provideTargetApiNucleusJava(
      RemoteDataService remoteDataSource) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, which
    // guarantees a non-null return.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideTargetApiNucleusJava(remoteDataSource));
  }
}
