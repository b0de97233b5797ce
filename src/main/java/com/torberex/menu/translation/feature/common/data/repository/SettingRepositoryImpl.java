package com.torberex.menu.translation.feature.common.data.repository;

import data.ProfileInfo;
import app.network.ProfileApi;
import result.FullResultFetcher;

import kotlin.coroutines.Continuation;

/**
 * Implements ProfileApi by passing the profile fetch straight to the data source, with no caching
 * or mapping.
 */
public final class SettingRepositoryImpl implements ProfileApi {
    public final FullResultFetcher settingDataSource;

    public SettingRepositoryImpl(FullResultFetcher settingDataSource) {
        this.settingDataSource = settingDataSource;
    }

    @Override
    public final Object fetchProfile(Continuation<? super ProfileInfo> continuation) {
        return settingDataSource.fetchResult(continuation);
    }
}
