/*
 * Puts one app-wide push token string into the Hilt singleton graph, fetched once by running
 * GetPushTokenUseCase.
 */
package com.torberex.menu.translation.app.di

import com.torberex.menu.translation.core.Result2
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import usecase.GetPushTokenUseCase

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    @Singleton
    fun providePushToken(
        getPushTokenUseCase: GetPushTokenUseCase
    ) = runBlocking {
        // runBlocking holds the injecting thread until the call returns; a failure or a null value
        // becomes an empty string.
        when (val result = getPushTokenUseCase.invoke(Unit)) {
            is Result2.Success -> result.data.value
            is Result2.Failure -> null
        } ?: ""
    }
}
