/*
 * Implements ProfileApi by forwarding fetchProfile, with its continuation, to the ResultFetcher
 * given at construction and returning that call's result unchanged; it holds no other state.
 */
package com.torberex.menu.translation.feature.common.data.repository;

import app.data.AdvertisementInfoList;
import app.network.ProfileApi;
import app.domain.result.ResultFetcher;

import kotlin.coroutines.Continuation;

public final class SettingRepositoryImpl implements ProfileApi {
    public final ResultFetcher settingDataSource;

    public SettingRepositoryImpl(ResultFetcher settingDataSource) {
        this.settingDataSource = settingDataSource;
    }

    @Override
    public final Object fetchProfile(Continuation<? super AdvertisementInfoList> continuation) {
        return settingDataSource.fetchResult(continuation);
    }
}
