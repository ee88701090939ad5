/*
 * Hilt module in the singleton component that turns one RemoteDataService into four API interfaces
 * for injection. Two are built with buildApi from a Java Class, and two with getNucleusAPI from a
 * Kotlin KClass. No method is scoped, so each injection calls the service again.
 */
package com.app.wrench.smartproject.di

import com.app.wrench.smartproject.interfaces.ApiInterface
import com.app.wrench.smartproject.interfaces.ApiInterfaceNew
import com.app.wrench.smartproject.interfaces.NucleusApiInterface
import com.app.wrench.smartproject.interfaces.NucleusInterfaceNew
import com.app.wrench.smartproject.service.RemoteDataService

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    fun provideTargetApi(remoteDataSource: RemoteDataService): ApiInterfaceNew {
        return remoteDataSource.buildApi(ApiInterfaceNew::class.java)
    }

    @Provides
    fun provideTargetApiNucleus(remoteDataSource: RemoteDataService): NucleusInterfaceNew {
        return remoteDataSource.getNucleusAPI(NucleusInterfaceNew::class)
    }

    /**
     * Same getNucleusAPI path as provideTargetApiNucleus, giving the NucleusApiInterface type
     * alongside NucleusInterfaceNew.
     */
    @Provides
    fun provideTargetApiNucleusJava(remoteDataSource: RemoteDataService): com.app.wrench.smartproject.interfaces.NucleusApiInterface {
        return remoteDataSource.getNucleusAPI(com.app.wrench.smartproject.interfaces.NucleusApiInterface::class)
    }
    @Provides
    fun provideTargetApiOld(remoteDataSource: RemoteDataService): ApiInterface {
        return remoteDataSource.buildApi(ApiInterface::class.java)
    }
}
