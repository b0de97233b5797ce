/*
 * Adapts remote place and menu endpoints, plus a SharedPreferences flag store, to the PostApi
 * contract. Each suspend method makes one call on remoteSource. It either builds a request payload
 * from domain values or maps the response into app.data models. Language pairs are flattened the
 * same way in createPost and updateStatus, and several status fields use single-letter strings.
 * loadImage is the only non-suspending member and touches only preferences, so it shares no state
 * with the network calls.
 */
package com.torberex.menu.translation.feature.common.data.repository

import android.content.SharedPreferences
import com.torberex.menu.translation.core.DomainListModel
import com.torberex.menu.translation.core.DomainTypeModel
import com.torberex.menu.translation.feature.common.data.remote.model.toDomainModel
import com.torberex.menu.translation.feature.common.domain.model.MenuStatus
import com.torberex.menu.translation.feature.common.presentation.ImageType
import app.network.PostApi
import app.storage.LanguageDao
import com.torberex.menu.translation.feature.common.data.remote.model.toMenuStatus
import app.data.AuthorInfo
import app.data.Coordinate
import app.data.EditMenu
import app.data.Image2
import app.data.LanguagePair
import app.data.MenuInfo
import app.data.OriginItem
import app.data.PlaceDetailInfo
import app.data.PlaceListItem
import app.data.TrItem
import menu.payload.AddMenuPayload
import menu.payload.AddPlacePayload
import menu.payload.EditMenuPayload
import menu.payload.LangPairPayload
import menu.payload.LocationPayload
import menu.payload.ObjectMenuItem
import menu.payload.ObjectMenuItemPayload
import menu.payload.PlaceInfoRequest
import menu.payload.UpdatePlaceLangPairPayload
import menu.payload.UpdatePlaceMenuPayload
import app.remote.PlaceApi
import app.util.AppUtils

/**
 * The dependencies are used separately: remoteSource for every network call, mapper only in
 * fetchDetail and preferences only in loadImage.
 */
class PlaceRepositoryImpl(
    val remoteSource: PlaceApi,
    val mapper: LanguageDao,
    val preferences: SharedPreferences
) : PostApi {

    /**
     * Issues a remote place deletion for placeId and discards any response.
     */
    override suspend fun fetchItem(placeId: Long) {
        remoteSource.deletePlace(placeId)
    }

    override suspend fun fetchDetail(placeId: Long): PlaceDetailInfo {
        return remoteSource.getPlace(placeId).toDomainModel(mapper)
    }

    override suspend fun fetchCount(placeId: Long, itemId: Long): MenuInfo {
        // Maps one menu item response into MenuInfo. A null rejectReason becomes an empty string,
        // and isOnReview is true only when isObjected equals "Y" exactly.
        return remoteSource.getMenuItem(placeId, itemId).let {
            // Each origin item's points are reduced to a bounding box: points (10,20) and (30,5)
            // give left 10, top 5, right 30, bottom 20. minOf and maxOf throw
            // NoSuchElementException on an empty point list.
            MenuInfo(
                id = it.id,
                placeId = it.placeId,
                imgUrl = it.imgUrl,
                imgWidth = it.imgWidth,
                imgHeight = it.imgHeight,
                state = it.clientStatus.toMenuStatus(),
                rejectedReason = it.rejectReason ?: "",
                originItems = it.orgItems.map { origin ->
                    OriginItem(
                        id = origin.orgItemId,
                        languageId = origin.langId,
                        content = origin.content,
                        coordinate = Coordinate(
                            left = origin.coordinates.minOf { f -> f.x },
                            top = origin.coordinates.minOf { f -> f.y },
                            right = origin.coordinates.maxOf { f -> f.x },
                            bottom = origin.coordinates.maxOf { f -> f.y }
                        ),
                        trItems = origin.trItems.map { item ->
                            TrItem(
                                id = item.trItemId,
                                languageId = item.langId,
                                languageOrg = item.langOrg,
                                content = item.content
                            )
                        },
                        isOnReview = origin.isObjected == "Y",
                    )
                }
            )
        }
    }

    override suspend fun createPost(
        imgUrl: String,
        width: Int,
        height: Int,
        name: String,
        address: String,
        addressDetail: String,
        langPair: LanguagePair,
        location: AuthorInfo,
        menuList: List<Image2>
    ) {
        // Place image, address, location and menu images go out in one request. Menu images get
        // 1-based priorities in list order, so three images become 1, 2, 3.
        remoteSource.createPlace(
            AddPlacePayload(
                imageUrl = imgUrl,
                imageWidth = width,
                imageHeight = height,
                title = name,
                address = address,
                address2 = addressDetail,
                placeLanguagePair = langPair.pair.toList().map { pair ->
                    pair.second.map {
                        // Each entry of langPair.pair yields one payload per element of its
                        // second, all sharing first's id, and the results are flattened: first id
                        // 1 with second ids 2 and 3 gives (1,2) and (1,3).
                        LangPairPayload(
                            pair.first.id,
                            it.id
                        )
                    }
                }.flatten(),
                location = LocationPayload(
                    latitude = location.latitude,
                    longitude = location.longitude
                ),
                menuItemList = menuList.withIndex().map { (index, image) ->
                    AddMenuPayload(
                        imageUrl = image.url,
                        priority = index + 1,
                        imageWidth = image.width,
                        imageHeight = image.height
                    )
                }
            )
        )
    }

    override suspend fun fetchSelf(): DomainListModel<PlaceListItem> {
        return DomainListModel(
            list = remoteSource.getMyPlaces()
                .map {
                    // The first place image is the thumbnail, or an empty string if there is none.
                    // Address and detail are joined by one space even when the detail is empty. A
                    // null expireDate falls back to the current time, so the place reports an
                    // expiry of now.
                    PlaceListItem(
                        id = it.placeId,
                        imgUrl = it.placeImage.firstOrNull()?.imgUrl ?: "",
                        name = it.placeInfo.title,
                        address = "${it.placeInfo.address} ${it.placeInfo.addressDetail}",
                        status = it.clientStatus.toMenuStatus(),
                        isAccessible = it.isAccessible,
                        expiredDateInMillis = it.expireDate?.let { date -> AppUtils.toMillis(date) }
                            ?: System.currentTimeMillis(),
                        isExpired = it.isExpired
                    )
                }
        )
    }

    /**
     * Sends every edited menu entry for the place in one payload, each keeping its id, priority
     * and image data.
     */
    override suspend fun fetchTags(placeId: Long, list: List<EditMenu>) {
        remoteSource.createMenuItem(
            placeId = placeId,
            data = UpdatePlaceMenuPayload(
                items = list.map {
                    EditMenuPayload(
                        itemId = it.id,
                        priority = it.priority,
                        imageUrl = it.imageUrl,
                        imageWidth = it.imageWidth,
                        imageHeight = it.imageHeight,
                        status = when (it.isDeleted) {
                            // Deletion wins over privacy: a deleted entry sends "D" whatever
                            // isPrivate holds.
                            true -> "D"
                            // Otherwise the status is AppUtils.toYesNo of the inverse of
                            // isPrivate, so a public entry passes true.
                            false -> AppUtils.toYesNo(it.isPrivate.not())
                        },
                    )
                }
            )
        )
    }

    override suspend fun updatePost(
        placeId: Long,
        image: Image2?,
        name: String?,
        address: String?,
        addressDetail: String?,
        location: AuthorInfo?,
    ) {
        // Each field is forwarded as given, including null. A null image nulls URL, width and
        // height together, and a null location nulls both coordinates.
        remoteSource.updatePlaceInfo(
            placeId = placeId,
            data = PlaceInfoRequest(
                title = name,
                address = address,
                addrDetail = addressDetail,
                lat = location?.latitude,
                lon = location?.longitude,
                imgUrl = image?.url,
                imgWidth = image?.width,
                imgHeight = image?.height
            )
        )
    }

    // True only the first time the given image type is requested; the flag is stored afterwards.
    override fun loadImage(type: ImageType): DomainTypeModel<Boolean> {
        return preferences.getBoolean(type.toString(), false).let {
            val editor = preferences.edit()
            if (it.not()) {
                // The flag is written only on the first request. apply() updates memory at once
                // and disk asynchronously, so a later call in the same run already reads true.
                editor.putBoolean(type.toString(), true).apply()
            }
            DomainTypeModel(it.not())
        }
    }

    override suspend fun fetchRelated(
        placeId: Long,
        itemId: Long,
        orgItemIds: List<Long>,
        reason: String?,
        memo: String
    ) {
        // Builds one ObjectMenuItem per original item id, all with the same reason and memo. An
        // empty orgItemIds sends an empty item list.
        remoteSource.setItemObjected(
            placeId = placeId,
            menuItemId = itemId,
            data = ObjectMenuItemPayload(
                item = orgItemIds.map {
                    ObjectMenuItem(
                        id = it,
                        reason = reason,
                        memo = memo
                    )
                }
            )
        )
    }

    override suspend fun updateStatus(
        placeId: Long,
        langPair: LanguagePair
    ) {
        // Replaces the place's language pairs with the same flattening as createPost, so an entry
        // with an empty second contributes nothing.
        remoteSource.updatePlaceLangPair(
            placeId = placeId,
            data = UpdatePlaceLangPairPayload(
                langPair = langPair.pair.toList().map { pair ->
                    pair.second.map {
                        LangPairPayload(
                            pair.first.id,
                            it.id
                        )
                    }
                }.flatten()
            )
        )
    }
}
