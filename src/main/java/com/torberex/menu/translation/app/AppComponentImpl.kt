/*
 * Builds the application's dependency graph by hand. Each field holds a Provider made from this
 * component and an integer id, and the nested SwitchingProvider maps ids 0 to 51 to construction
 * code that takes its inputs from other fields of the same component. A request for a repository
 * walks down through API interfaces, the objects in retrofit, retrofitV3 or blankRetrofit, an HTTP
 * client, the cookie jar, the interceptors, the Room database and the settings data store, which
 * reads the context held by contextModule. The overridden host methods hand built objects to the
 * application, the lang-set initializer and the activity and fragment holders. Anything built from
 * retrofit or retrofitV3 throws until the value read from kotlin.reflect.q_2.Z in branches 12 and
 * 26 is non-null.
 */
package com.torberex.menu.translation.app

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.provider.Settings
import android.util.Log
import javax.inject.Provider

import androidx.room.Room
import androidx.room.RoomDatabase

import app.api.AuthApi
import app.api.PlacesApi
import app.api.UploadApi
import app.api.UtilApi
import app.domain.result.ResultFetcher
import app.interceptor.QueryParamInterceptor
import app.network.ArticleApi
import app.network.CategoryApi
import app.network.FileApi
import app.network.ListApi
import app.network.PostApi
import app.network.ProfileApi
import app.network.SettingsApi
import app.network.TextApi
import app.remote.AdvertisementApi
import app.remote.AppVersionApi
import app.remote.NotificationApi
import app.remote.PlaceApi
import app.remote.UserApi
import app.storage.LangSetDao
import app.storage.LanguageDao
import app.storage.RecentPlaceDao
import domain.GetCurrentDomainUseCase
import domain.SettingsRepository
import domain.UpdateCurrentDomainUseCase
import interceptor.UserAgentInterceptor
import notification.GetUnReadNotificationCountUseCase
import repository.ImageRepository
import app.network.StatusApi
import settings.GeocoderDataSource
import usecase.GetPushTokenUseCase
import util.UtilDataSource

import com.torberex.menu.translation.R
import com.torberex.menu.translation.app.di.AppModule
import com.torberex.menu.translation.app.init.LangSetLoaderInitializer
import com.torberex.menu.translation.feature.auth.domain.PostPushInfoUseCase
import com.torberex.menu.translation.feature.auth.ext.md5
import com.torberex.menu.translation.feature.common.data.ImageSaver
import com.torberex.menu.translation.feature.common.data.local.datastore.SettingsDataStoreImpl
import com.torberex.menu.translation.feature.common.data.local.db.AppDataBase
import com.torberex.menu.translation.feature.common.data.repository.AuthRepositoryImpl
import com.torberex.menu.translation.feature.common.data.repository.GoogleMapsRepositoryImpl
import com.torberex.menu.translation.feature.common.data.repository.LangSetRepositoryImpl
import com.torberex.menu.translation.feature.common.data.repository.LanguageListRepositoryImpl
import com.torberex.menu.translation.feature.common.data.repository.LocationRepositoryImpl
import com.torberex.menu.translation.feature.common.data.repository.NotificationRepositoryImpl
import com.torberex.menu.translation.feature.common.data.repository.PlaceRepositoryImpl
import com.torberex.menu.translation.feature.common.data.repository.SettingRepositoryImpl
import com.torberex.menu.translation.feature.common.data.repository.ServiceRepositoryImpl
import com.torberex.menu.translation.feature.common.data.repository.SettingsRepositoryImpl
import com.torberex.menu.translation.feature.common.data.repository.UserRepositoryImpl
import com.torberex.menu.translation.feature.common.data.repository.UtilRepositoryImpl
import com.torberex.menu.translation.feature.common.data.util.UtilHelper
import com.torberex.menu.translation.feature.common.di.DataStoreModule
import com.torberex.menu.translation.feature.common.di.NetworkModule
import com.torberex.menu.translation.feature.common.domain.ApiVersion
import com.torberex.menu.translation.feature.common.domain.repository.advertisement.remote.AdsInfoListRemoteDataSourceImpl
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor

import java.util.BitSet
import java.util.Collections
import java.util.TreeMap
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.w_2

/**
 * Holds one Provider per binding and reads dependencies from those fields when an object is built.
 * Construction order therefore follows get() calls, not field declaration order.
 */
class AppComponentImpl(
    @JvmField val apiModule: kotlin.jvm.internal.t_2,
    @JvmField val contextModule: qb.a_2,
) : ApplicationBase(), LangSetLoaderInitializer.LangSetLoaderInitializerHost {

    /**
     * Refers to this same instance, so the holders created in activityComponentBuilder and
     * fragmentComponentBuilder receive the component itself.
     */
    @JvmField
    val appComponent: AppComponentImpl = this

    /**
     * Id 3 matches the SwitchingProvider branch that calls DataStoreModule.createSettingDataStore
     * with the context; branch 2 reads this field together with sharedPreferences.
     */
    @JvmField
    var settingsDataStore: Provider<androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>> =
        androidx.datastore.preferences.protobuf.f_2.g(this, 3)

    /**
     * Id 4 matches the branch that opens the package-named preferences file; branches 2 and 28
     * read this field.
     */
    @JvmField
    var sharedPreferences: Provider<SharedPreferences> =
        androidx.datastore.preferences.protobuf.f_2.g(this, 4)

    /**
     * Id 2 matches the branch that wraps settingsDataStore and sharedPreferences in
     * SettingsDataStoreImpl; branches 1 and 42 read this field.
     */
    @JvmField
    var dataStore: Provider<GeocoderDataSource> =
        androidx.datastore.preferences.protobuf.f_2.g(this, 2)

    /**
     * Id 1 matches the SettingsRepositoryImpl branch. Branches 0, 5, 9, 18, 35 and 47 all read
     * this field, so most of the graph depends on the settings data store.
     */
    @JvmField
    var settingsRepository: Provider<SettingsRepository> =
        androidx.datastore.preferences.protobuf.f_2.g(this, 1)

    /**
     * Ids 0 and 5 build the two domain use cases over settingsRepository, and injectApplication
     * reads both fields.
     */
    @JvmField
    var settingsUseCase: Provider<GetCurrentDomainUseCase> =
        androidx.datastore.preferences.protobuf.f_2.g(this, 0)

    @JvmField
    var settingsHelper: Provider<UpdateCurrentDomainUseCase> =
        androidx.datastore.preferences.protobuf.f_2.g(this, 5)

    /**
     * Id 7 matches the Room branch; the DAO branches 6, 19 and 46 each call get() on this field
     * and then the matching DAO method.
     */
    @JvmField
    var appDataBase: Provider<AppDataBase> =
        androidx.datastore.preferences.protobuf.f_2.g(this, 7)

    @JvmField
    var langSetDao: Provider<LangSetDao> =
        androidx.datastore.preferences.protobuf.f_2.g(this, 6)

    /**
     * Id 8 matches the branch that hashes the serial number together with ANDROID_ID.
     */
    @JvmField
    var deviceId: Provider<String> =
        androidx.datastore.preferences.protobuf.f_2.g(this, 8)

    @JvmField
    var getPushTokenUseCase: Provider<GetPushTokenUseCase> =
        androidx.datastore.preferences.protobuf.f_2.g(this, 9)

    /**
     * Id 15 matches the persistent cookie jar branch; both client branches, 14 and 33, read this
     * field.
     */
    @JvmField
    var cookieJar: Provider<okhttp3.CookieJar> =
        androidx.datastore.preferences.protobuf.f_2.g(this, 15)

    /**
     * Id 17 matches a branch that returns the constant false, which branch 16 turns into logging
     * level NONE.
     */
    @JvmField
    var loggingEnabled: Provider<Boolean> =
        androidx.datastore.preferences.protobuf.f_2.g(this, 17)

    @JvmField
    var httpLoggingInterceptor: Provider<HttpLoggingInterceptor> =
        androidx.datastore.preferences.protobuf.f_2.g(this, 16)

    @JvmField
    var languageDao: Provider<LanguageDao> =
        androidx.datastore.preferences.protobuf.f_2.g(this, 19)

    @JvmField
    var userAgentInterceptor: Provider<UserAgentInterceptor> =
        androidx.datastore.preferences.protobuf.f_2.g(this, 18)

    /**
     * Id 21 matches the branch that filters a version literal down to digits and dots; branch 20
     * passes the result to QueryParamInterceptor.
     */
    @JvmField
    var buildVersion: Provider<String> =
        androidx.datastore.preferences.protobuf.f_2.g(this, 21)

    @JvmField
    var queryParamInterceptor: Provider<QueryParamInterceptor> =
        androidx.datastore.preferences.protobuf.f_2.g(this, 20)

    /**
     * Id 14 matches the client branch that adds logging, user-agent and query-parameter
     * interceptors; branch 13 reads this field.
     */
    @JvmField
    var okHttpClient: Provider<okhttp3.t_2> =
        androidx.datastore.preferences.protobuf.f_2.g(this, 14)

    @JvmField
    var retrofitBuilder: Provider<w_2.b_2> =
        androidx.datastore.preferences.protobuf.f_2.g(this, 13)

    /**
     * Id 12 matches the branch that passes the domain plus "/api/1.2/"; UtilApi and AuthApi are
     * created from this field.
     */
    @JvmField
    var retrofit: Provider<w_2> =
        androidx.datastore.preferences.protobuf.f_2.g(this, 12)

    @JvmField
    var legacyUtilApi: Provider<UtilApi> =
        androidx.datastore.preferences.protobuf.f_2.g(this, 11)

    @JvmField
    var languageListRepository: Provider<SettingsApi> =
        androidx.datastore.preferences.protobuf.f_2.g(this, 10)

    @JvmField
    var defaultWebClientId: Provider<String> =
        androidx.datastore.preferences.protobuf.f_2.g(this, 22)

    @JvmField
    var applicationId: Provider<String> =
        androidx.datastore.preferences.protobuf.f_2.g(this, 23)

    /**
     * Id 26 matches the branch that passes the domain plus "/api/1.3/"; UserApi, PlaceApi,
     * AdvertisementApi, NotificationApi, PlacesApi and AppVersionApi are created from this field.
     */
    @JvmField
    var retrofitV3: Provider<w_2> =
        androidx.datastore.preferences.protobuf.f_2.g(this, 26)

    @JvmField
    var userApiV3: Provider<UserApi> =
        androidx.datastore.preferences.protobuf.f_2.g(this, 25)

    @JvmField
    var placeApiV3: Provider<PlaceApi> =
        androidx.datastore.preferences.protobuf.f_2.g(this, 27)

    @JvmField
    var userRepository: Provider<ArticleApi> =
        androidx.datastore.preferences.protobuf.f_2.g(this, 24)

    @JvmField
    var placeRepository: Provider<PostApi> =
        androidx.datastore.preferences.protobuf.f_2.g(this, 28)

    /**
     * Id 33 matches the client branch that adds only the logging interceptor.
     */
    @JvmField
    var plainOkHttpClient: Provider<okhttp3.t_2> =
        androidx.datastore.preferences.protobuf.f_2.g(this, 33)

    @JvmField
    var plainRetrofitBuilder: Provider<w_2.b_2> =
        androidx.datastore.preferences.protobuf.f_2.g(this, 32)

    /**
     * Id 31 matches the branch that reads no domain value, so UploadApi, which is created from
     * this field, stays available while the domain is unset.
     */
    @JvmField
    var blankRetrofit: Provider<w_2> =
        androidx.datastore.preferences.protobuf.f_2.g(this, 31)

    @JvmField
    var amazonBucketApi: Provider<UploadApi> =
        androidx.datastore.preferences.protobuf.f_2.g(this, 30)

    @JvmField
    var utilRepository: Provider<FileApi> =
        androidx.datastore.preferences.protobuf.f_2.g(this, 29)

    @JvmField
    var utilDataSource: Provider<UtilDataSource> =
        androidx.datastore.preferences.protobuf.f_2.g(this, 34)

    @JvmField
    var authApi: Provider<AuthApi> =
        androidx.datastore.preferences.protobuf.f_2.g(this, 36)

    @JvmField
    var authRepository: Provider<TextApi> =
        androidx.datastore.preferences.protobuf.f_2.g(this, 35)

    @JvmField
    var advertisementApiV3: Provider<AdvertisementApi> =
        androidx.datastore.preferences.protobuf.f_2.g(this, 39)

    @JvmField
    var adsInfoListRemoteDataSource: Provider<ResultFetcher> =
        androidx.datastore.preferences.protobuf.f_2.g(this, 38)

    @JvmField
    var adsRepository: Provider<ProfileApi> =
        androidx.datastore.preferences.protobuf.f_2.g(this, 37)

    @JvmField
    var notificationApiV3: Provider<NotificationApi> =
        androidx.datastore.preferences.protobuf.f_2.g(this, 41)

    @JvmField
    var notificationRepository: Provider<app.network.NotificationApi> =
        androidx.datastore.preferences.protobuf.f_2.g(this, 40)

    @JvmField
    var googleMapsApi: Provider<PlacesApi> =
        androidx.datastore.preferences.protobuf.f_2.g(this, 43)

    @JvmField
    var locationRepository: Provider<app.network.UserApi> =
        androidx.datastore.preferences.protobuf.f_2.g(this, 42)

    @JvmField
    var appDataSource: Provider<ImageRepository> =
        androidx.datastore.preferences.protobuf.f_2.g(this, 44)

    @JvmField
    var recentPlaceDao: Provider<RecentPlaceDao> =
        androidx.datastore.preferences.protobuf.f_2.g(this, 46)

    @JvmField
    var googleMapsRepository: Provider<ListApi> =
        androidx.datastore.preferences.protobuf.f_2.g(this, 45)

    @JvmField
    var postPushInfoUseCase: Provider<PostPushInfoUseCase> =
        androidx.datastore.preferences.protobuf.f_2.g(this, 47)

    @JvmField
    var serviceApiV3: Provider<AppVersionApi> =
        androidx.datastore.preferences.protobuf.f_2.g(this, 49)

    @JvmField
    var serviceRepository: Provider<CategoryApi> =
        androidx.datastore.preferences.protobuf.f_2.g(this, 48)

    @JvmField
    var langSetRepository: Provider<StatusApi> =
        androidx.datastore.preferences.protobuf.f_2.g(this, 50)

    @JvmField
    var notificationUseCase: Provider<GetUnReadNotificationCountUseCase> =
        androidx.datastore.preferences.protobuf.f_2.g(this, 51)

    companion object {
        // JvmStatic exposes this as a static method to Java callers. Each call goes through
        // getPushTokenUseCase.get() and hands the use case to AppModule.providePushToken.
        @JvmStatic
        fun pushToken(component: AppComponentImpl): String {
            return AppModule.providePushToken(component.getPushTokenUseCase.get())
        }
    }

    /**
     * Fills the initializer's langSetDao field, which has to happen before the initializer uses
     * it. Resolving the DAO goes through appDataBase and so builds the Room database if needed.
     */
    override fun loadLangSet(langSetLoaderInitializer: LangSetLoaderInitializer) {
        langSetLoaderInitializer.langSetDao = langSetDao.get()
    }

    /**
     * Sets both domain use cases on the application. Each one is built over settingsRepository, so
     * this call also resolves the settings data store and the preferences file.
     */
    override fun injectApplication(menuTranslationApplication: MenuTranslationApplication) {
        menuTranslationApplication.getCurrentDomainUseCase = settingsUseCase.get()
        menuTranslationApplication.updateCurrentDomainUseCase = settingsHelper.get()
    }

    /**
     * Returns a new ServiceHolder on each call, each bound to this component.
     */
    override fun activityComponentBuilder(): ServiceHolder {
        return ServiceHolder(appComponent)
    }

    /**
     * Always returns the immutable shared empty set from Collections, never null.
     */
    override fun getEmptyFlags(): Set<Boolean> {
        return Collections.emptySet()
    }

    /**
     * Returns a new ComponentHolder on each call, bound to this component like the activity
     * holder.
     */
    override fun fragmentComponentBuilder(): ComponentHolder {
        return ComponentHolder(appComponent)
    }

    /**
     * A Provider whose get() runs the one construction branch chosen by providerId. It reaches
     * other bindings only through componentRef fields, so each dependency is resolved by that
     * field's own provider.
     */
    class SwitchingProvider<T>(
        @JvmField val componentRef: AppComponentImpl,
        @JvmField val providerId: Int,
    ) : Provider<T> {

        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            // Dispatches on providerId alone and stores no result, so every call reruns its branch
            // and the constructor branches return a new object each time. Any id outside 0 to 51
            // reaches the AssertionError at the bottom, which carries the id.
            when (providerId) {
                0 -> {
                    // Resolving settingsRepository here pulls in SettingsRepositoryImpl and,
                    // beneath it, the data store and the preferences file.
                    return GetCurrentDomainUseCase(componentRef.settingsRepository.get()) as T
                }

                1 -> {
                    return SettingsRepositoryImpl(componentRef.dataStore.get()) as T
                }

                2 -> {
                    return SettingsDataStoreImpl(
                        componentRef.settingsDataStore.get(),
                        componentRef.sharedPreferences.get()
                    ) as T
                }

                3 -> {
                    // Creates the preferences data store from the context held by contextModule.
                    val context: Context = componentRef.contextModule.a
                    return DataStoreModule.createSettingDataStore(context) as T
                }

                4 -> {
                    // Default shared preferences file of the app
                    val context: Context = componentRef.contextModule.a
                    // MODE_PRIVATE keeps the file readable only by this app. The name is the
                    // package name with "_preferences" appended, so a package p gives the file
                    // p_preferences.
                    return context.getSharedPreferences(
                        context.packageName + "_preferences",
                        Context.MODE_PRIVATE
                    ) as T
                }

                5 -> {
                    return UpdateCurrentDomainUseCase(componentRef.settingsRepository.get()) as T
                }

                6 -> {
                    // Each call fetches the Room database through appDataBase and then asks it for
                    // the lang-set DAO.
                    return componentRef.appDataBase.get().langSetDao() as T
                }

                7 -> {
                    // Builds the Room database: loads the generated implementation class, then
                    // checks auto migration specs, migrations and type converters.
                    val context: Context = componentRef.contextModule.a
                    val applicationContext = context.applicationContext
                    // Room needs a non-null application context. A null one fails here with
                    // IllegalArgumentException, before the builder is touched.
                    if (applicationContext == null) {
                        throw IllegalArgumentException("Cannot provide null context for the database.")
                    }
                    // The file name "menu_translation.db" is the on-disk database; renaming it
                    // opens a new, empty file instead of the existing data.
                    return Room.databaseBuilder(applicationContext, AppDataBase::class.java, "menu_translation.db")
                        .build() as T
                }

                8 -> {
                    // Hashed serial number plus ANDROID_ID; empty when it cannot be read
                    val context: Context = componentRef.contextModule.a
                    // Starts as an empty string and keeps that value if any step inside the try
                    // block throws.
                    var deviceId = ""
                    try {
                        // SERIAL is a static field, so get(null) needs no instance. Because it is
                        // read by reflection, a missing field shows up as an exception that the
                        // catch below absorbs.
                        val serial = Build::class.java.getField("SERIAL").get(null)
                        // A null or non-String serial fails the cast and falls to the catch. A
                        // null ANDROID_ID is appended as the text "null", because Kotlin string
                        // concatenation does that rather than failing.
                        deviceId = ((serial as String) +
                            Settings.Secure.getString(context.contentResolver, "android_id")).md5()
                    } catch (e: Exception) {
                    }
                    return deviceId as T
                }

                9 -> {
                    // Built over settingsRepository; the companion's pushToken reaches this branch
                    // through getPushTokenUseCase.
                    return GetPushTokenUseCase(componentRef.settingsRepository.get()) as T
                }

                10 -> {
                    // Combines the UtilApi on the 1.2 base with the Room language DAO. It is
                    // exposed as SettingsApi and passed to AuthRepositoryImpl in branch 35.
                    return LanguageListRepositoryImpl(
                        componentRef.legacyUtilApi.get(),
                        componentRef.languageDao.get()
                    ) as T
                }

                11 -> {
                    // Created from the object in retrofit, so it uses the 1.2 base; branches 10,
                    // 29 and 50 read it through legacyUtilApi.
                    return componentRef.retrofit.get().b(
                        UtilApi::class.java
                    ) as T
                }

                12 -> {
                    // Retrofit for API version 1.2
                    val builder = componentRef.retrofitBuilder.get()
                    // A null value throws UninitializedPropertyAccessException, so nothing built
                    // on retrofit can be created until that value is set.
                    val domain = kotlin.reflect.q_2.Z
                        ?: throw UninitializedPropertyAccessException("lateinit property currentDomain has not been initialized")
                    // For a domain D, the string passed is D/api/1.2/, with a trailing slash after
                    // the version.
                    builder.b(domain + "/api/1.2/")
                    return builder.c() as T
                }

                13 -> {
                    // Branches 13 and 32 are identical except for the client they read:
                    // okHttpClient here, plainOkHttpClient there.
                    val client = componentRef.okHttpClient.get()
                    val builder = w_2.b_2()
                    builder.b = client
                    builder.a(NetworkModule.jsonConverter)
                    return builder as T
                }

                14 -> {
                    // All four inputs are resolved before the builder exists, so the cookie jar,
                    // the Room database and the settings chain are all built on the way to this
                    // client.
                    val cookieJar = componentRef.cookieJar.get()
                    val loggingInterceptor = componentRef.httpLoggingInterceptor.get()
                    val userAgentInterceptor = componentRef.userAgentInterceptor.get()
                    val queryParamInterceptor = componentRef.queryParamInterceptor.get()
                    val clientBuilder = okhttp3.t_2.a_2()
                    clientBuilder.j = cookieJar
                    val unit = TimeUnit.SECONDS
                    clientBuilder.r = ic.b_2.b(unit)
                    clientBuilder.s = ic.b_2.b(unit)
                    clientBuilder.t = ic.b_2.b(unit)
                    // The three calls pass the logging, user-agent and query-parameter
                    // interceptors in that order; branch 33 passes only the first.
                    clientBuilder.a(loggingInterceptor)
                    clientBuilder.a(userAgentInterceptor)
                    clientBuilder.a(queryParamInterceptor)
                    return okhttp3.t_2(clientBuilder) as T
                }

                15 -> {
                    val context: Context = componentRef.contextModule.a
                    // SetCookieCache keeps cookies in memory, and SharedPrefsCookiePersistor
                    // stores them in shared preferences for this context, so cookies outlive the
                    // process.
                    return PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(context)) as T
                }

                16 -> {
                    val loggingEnabled: Boolean = componentRef.loggingEnabled.get()
                    val interceptor = HttpLoggingInterceptor()
                    // BASIC logs request and response lines only. When loggingEnabled yields
                    // false, as branch 17 does, the level is NONE and nothing is logged.
                    val level: HttpLoggingInterceptor.Level = if (loggingEnabled) {
                        HttpLoggingInterceptor.Level.BASIC
                    } else {
                        HttpLoggingInterceptor.Level.NONE
                    }
                    interceptor.level = level
                    return interceptor as T
                }

                // The cast boxes the constant into a Boolean; returning true instead would switch
                // branch 16 to BASIC.
                17 -> {
                    // HTTP logging is off
                    return false as T
                }

                18 -> {
                    // Reads both settingsRepository and languageDao, so opening the Room database
                    // is part of building the main HTTP client.
                    return NetworkModule.provideUserAgentInterceptor(
                        componentRef.settingsRepository.get(),
                        componentRef.languageDao.get()
                    ) as T
                }

                19 -> {
                    return componentRef.appDataBase.get().languageDao() as T
                }

                20 -> {
                    // Receives buildVersion, the string that branch 21 filters down to digits and
                    // dots.
                    return QueryParamInterceptor(componentRef.buildVersion.get()) as T
                }

                21 -> {
                    // The regex deletes every character other than a digit or a dot, so "1.2-rc"
                    // would become "1.2"; a literal made only of those characters passes through
                    // unchanged.
                    return "23.09.22".replace("[^0-9.]".toRegex(), "") as T
                }

                22 -> {
                    val context: Context = componentRef.contextModule.a
                    // Reads the string resource through the context held by contextModule.
                    return context.getString(R.string.default_web_client_id) as T
                }

                23 -> {
                    // A fixed package string; ImageSaver in branch 44 receives it through
                    // applicationId.
                    return "com.torberex.menu.translation" as T
                }

                24 -> {
                    // Uses the 1.3 UserApi and PlaceApi together with the Room language DAO, and
                    // is exposed through the userRepository field.
                    return UserRepositoryImpl(
                        componentRef.userApiV3.get(),
                        componentRef.placeApiV3.get(),
                        componentRef.languageDao.get()
                    ) as T
                }

                25 -> {
                    // Created from retrofitV3, so it uses the 1.3 base.
                    return componentRef.retrofitV3.get().b(
                        UserApi::class.java
                    ) as T
                }

                26 -> {
                    // Retrofit for API version 1.3
                    val builder = componentRef.retrofitBuilder.get()
                    // The version is fixed to V1_3, so the conditional below always yields "1.3";
                    // for a domain D the string passed is D/api/1.3/.
                    val version = ApiVersion.V1_3
                    val urlBuilder = StringBuilder()
                    // The same null check as branch 12; retrofitV3 and every API made from it also
                    // throw while the value is unset.
                    val domain = kotlin.reflect.q_2.Z
                        ?: throw UninitializedPropertyAccessException("lateinit property currentDomain has not been initialized")
                    builder.b(
                        urlBuilder.append(domain).append("/api/")
                            .append(if (version == ApiVersion.V1_2) "1.2" else "1.3")
                            .append('/').toString()
                    )
                    return builder.c() as T
                }

                27 -> {
                    // Created from retrofitV3; branches 24, 28 and 29 read it through placeApiV3.
                    return componentRef.retrofitV3.get().b(PlaceApi::class.java) as T
                }

                28 -> {
                    // Besides the API and the DAO, it takes sharedPreferences, the same
                    // package-named file that branch 2 uses.
                    return PlaceRepositoryImpl(
                        componentRef.placeApiV3.get(),
                        componentRef.languageDao.get(),
                        componentRef.sharedPreferences.get()
                    ) as T
                }

                29 -> {
                    // Mixes three paths: UtilApi on the 1.2 base, PlaceApi on the 1.3 base and
                    // UploadApi built from blankRetrofit.
                    return UtilRepositoryImpl(
                        componentRef.legacyUtilApi.get(),
                        componentRef.placeApiV3.get(),
                        componentRef.amazonBucketApi.get()
                    ) as T
                }

                30 -> {
                    // Created from blankRetrofit, so its requests go through plainOkHttpClient
                    // without the user-agent or query-parameter interceptors.
                    return componentRef.blankRetrofit.get().b(UploadApi::class.java) as T
                }

                31 -> {
                    // Placeholder base URL
                    val builder = componentRef.plainRetrofitBuilder.get()
                    // No domain value is read here, so unlike branches 12 and 26 this branch never
                    // throws while the domain is unset.
                    builder.b("https://blank.com")
                    return builder.c() as T
                }

                32 -> {
                    // The only branch that reads plainOkHttpClient; the rest of the builder setup
                    // matches branch 13.
                    val client = componentRef.plainOkHttpClient.get()
                    val builder = w_2.b_2()
                    builder.b = client
                    builder.a(NetworkModule.jsonConverter)
                    return builder as T
                }

                // This client takes the same cookie jar and logging interceptor as provider 14 but
                // neither the user-agent nor the query-param interceptor. blankRetrofit, and so
                // UploadApi, is built on it.
                33 -> {
                    // The cookie jar and the logging interceptor come from the same fields that
                    // branch 14 reads.
                    val cookieJar = componentRef.cookieJar.get()
                    val loggingInterceptor = componentRef.httpLoggingInterceptor.get()
                    val clientBuilder = okhttp3.t_2.a_2()
                    clientBuilder.j = cookieJar
                    val unit = TimeUnit.SECONDS
                    clientBuilder.r = ic.b_2.b(unit)
                    clientBuilder.s = ic.b_2.b(unit)
                    clientBuilder.t = ic.b_2.b(unit)
                    clientBuilder.a(loggingInterceptor)
                    return okhttp3.t_2(clientBuilder) as T
                }

                34 -> {
                    // UtilHelper takes no arguments, so this branch depends on no other field.
                    return UtilHelper() as T
                }

                35 -> {
                    // Takes the 1.2 AuthApi, settingsRepository and the LanguageListRepositoryImpl
                    // from branch 10; it is exposed through authRepository and used by branch 47.
                    return AuthRepositoryImpl(
                        componentRef.authApi.get(),
                        componentRef.settingsRepository.get(),
                        componentRef.languageListRepository.get()
                    ) as T
                }

                36 -> {
                    // Created from retrofit, so authentication calls use the 1.2 base and the full
                    // interceptor chain.
                    return componentRef.retrofit.get().b(
                        AuthApi::class.java
                    ) as T
                }

                37 -> {
                    // Wraps the advertisement data source from branch 38 and is exposed through
                    // the adsRepository field.
                    return SettingRepositoryImpl(componentRef.adsInfoListRemoteDataSource.get()) as T
                }

                38 -> {
                    // Wraps the 1.3 AdvertisementApi from branch 39.
                    return AdsInfoListRemoteDataSourceImpl(componentRef.advertisementApiV3.get()) as T
                }

                39 -> {
                    // Created from retrofitV3, so it uses the 1.3 base.
                    return componentRef.retrofitV3.get().b(
                        AdvertisementApi::class.java
                    ) as T
                }

                40 -> {
                    // Wraps the 1.3 NotificationApi; branch 51 reads it through
                    // notificationRepository.
                    return NotificationRepositoryImpl(componentRef.notificationApiV3.get()) as T
                }

                41 -> {
                    // Created from retrofitV3, so it uses the 1.3 base.
                    return componentRef.retrofitV3.get().b(
                        NotificationApi::class.java
                    ) as T
                }

                42 -> {
                    val context: Context = componentRef.contextModule.a
                    // Combines the context, the settings data store and the 1.3 PlacesApi.
                    return LocationRepositoryImpl(
                        context,
                        componentRef.dataStore.get(),
                        componentRef.googleMapsApi.get()
                    ) as T
                }

                43 -> {
                    // Created from retrofitV3; branches 42 and 45 both read it through
                    // googleMapsApi.
                    return componentRef.retrofitV3.get().b(PlacesApi::class.java) as T
                }

                44 -> {
                    val context: Context = componentRef.contextModule.a
                    // Receives the context and the fixed package string from branch 23.
                    return ImageSaver(
                        context,
                        componentRef.applicationId.get()
                    ) as T
                }

                45 -> {
                    // Combines the remote PlacesApi with the Room recent-place DAO from branch 46.
                    return GoogleMapsRepositoryImpl(
                        componentRef.googleMapsApi.get(),
                        componentRef.recentPlaceDao.get()
                    ) as T
                }

                46 -> {
                    // Each call fetches the Room database through appDataBase and then asks it for
                    // the recent-place DAO.
                    return componentRef.appDataBase.get().recentPlaceDao() as T
                }

                47 -> {
                    // Needs authRepository, so building it resolves the 1.2 AuthApi, the language
                    // list repository and the settings chain.
                    return PostPushInfoUseCase(
                        componentRef.authRepository.get(),
                        componentRef.settingsRepository.get()
                    ) as T
                }

                48 -> {
                    // Wraps the 1.3 AppVersionApi from branch 49.
                    return ServiceRepositoryImpl(componentRef.serviceApiV3.get()) as T
                }

                49 -> {
                    // Created from retrofitV3, so it uses the 1.3 base.
                    return componentRef.retrofitV3.get().b(AppVersionApi::class.java) as T
                }

                50 -> {
                    // Combines the Room lang-set DAO with the 1.2 UtilApi.
                    return LangSetRepositoryImpl(
                        componentRef.langSetDao.get(),
                        componentRef.legacyUtilApi.get()
                    ) as T
                }

                51 -> {
                    // Reads notificationRepository, so it reaches the 1.3 NotificationApi through
                    // branch 40.
                    return GetUnReadNotificationCountUseCase(componentRef.notificationRepository.get()) as T
                }

                else -> throw AssertionError(providerId)
            }
        }
    }
}
