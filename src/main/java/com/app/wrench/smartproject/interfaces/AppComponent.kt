/*
 * Declares the singleton-scoped Dagger component that builds its object graph from the three
 * listed modules. It injects members into the application and the notification activity.
 */
package com.app.wrench.smartproject.interfaces

import com.app.wrench.smartproject.MyApplication
import com.app.wrench.smartproject.NotificationActivity
import com.app.wrench.smartproject.di.AppModule
import com.app.wrench.smartproject.repositories.NotificationRepositories
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [AppModule::class, ApiInterface::class, NotificationRepositories::class])
@com.google.android.datatransport.runtime.dagger.Module
interface AppComponent {
    fun inject(daggerApplication: MyApplication?)
    fun inject(notificationActivity: NotificationActivity?)
}
