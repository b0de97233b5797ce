package com.torberex.menu.translation.feature.common.data.repository

import android.content.SharedPreferences
import com.torberex.menu.translation.core.DomainListModel
import com.torberex.menu.translation.core.DomainTypeModel
import com.torberex.menu.translation.feature.common.data.remote.model.toDomainModel
import com.torberex.menu.translation.feature.common.domain.model.MenuStatus
import com.torberex.menu.translation.feature.common.presentation.ImageType
import app.network.PostApi
import language.LanguageMapper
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
import util.AppUtils

/**
 * Maps domain values to PlaceApi payloads and responses back to domain models; preferences only
 * hold the per-ImageType first-time flags.
 */
class PlaceRepositoryImpl(
    val remoteSource: PlaceApi,
    val mapper: LanguageMapper,
    val preferences: SharedPreferences
) : PostApi {

    /**
     * Sends a delete request for the given place and returns nothing.
     */
    override suspend fun fetchItem(placeId: Long) {
        remoteSource.deletePlace(placeId)
    }

    override suspend fun getPlaceDetail(placeId: Long): PlaceDetailInfo {
        return remoteSource.getPlace(placeId).toDomainModel(mapper)
    }

    override suspend fun getMenuDetail(placeId: Long, itemId: Long): MenuInfo {
        return remoteSource.getMenuItem(placeId, itemId).let {
            // isMarked is true only for the exact string "Y"; any other value, including lowercase
            // "y", gives false.
            MenuInfo(
                itemId = it.itemId,
                placeId = it.placeId,
                imageUrl = it.imageUrl,
                imageWidth = it.imageWidth,
                imageHeight = it.imageHeight,
                status = MenuStatus.from(it.clientStatus),
                rejectReason = it.rejectReason ?: "",
                children = it.orgItems.map { origin ->
                    OriginItem(
                        itemId = origin.orgItemId,
                        langId = origin.langId,
                        content = origin.content,
                        coordinate = Coordinate(
                            left = origin.coordinates.minOf { f -> f.xCoordinate },
                            top = origin.coordinates.minOf { f -> f.yCoordinate },
                            right = origin.coordinates.maxOf { f -> f.xCoordinate },
                            bottom = origin.coordinates.maxOf { f -> f.yCoordinate }
                        ),
                        children = origin.trItems.map { item ->
                            TrItem(
                                itemId = item.langId,
                                trId = item.trItemId,
                                lang = item.langOrg,
                                content = item.content
                            )
                        },
                        isMarked = origin.isObjected == "Y",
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
        remoteSource.createPlace(
            AddPlacePayload(
                placeImgUrl = imgUrl,
                placeImgWidth = width,
                placeImgheight = height,
                title = name,
                address = address,
                addrDetail = addressDetail,
                langPair = langPair.languageMap.toList().map { pair ->
                    pair.second.map {
                        // Each source language is paired with each of its targets: {A: [B, C]}
                        // becomes (A,B),(A,C). A source with no targets adds nothing.
                        LangPairPayload(
                            pair.first.id,
                            it.id
                        )
                    }
                }.flatten(),
                location = LocationPayload(
                    lat = location.latitude,
                    lon = location.longitude
                ),
                menuItemImgList = menuList.withIndex().map { (index, image) ->
                    AddMenuPayload(
                        imgUrl = image.url,
                        seq = index + 1,
                        imgWidth = image.width,
                        imgHeight = image.height
                    )
                }
            )
        )
    }

    override suspend fun fetchPlaceList(): DomainListModel<PlaceListItem> {
        return DomainListModel(
            data = remoteSource.getMyPlaces()
                .map {
                    // A place with no image gets an empty URL. An empty addressDetail still leaves
                    // a trailing space in address.
                    PlaceListItem(
                        placeId = it.placeId,
                        imgUrl = it.placeImage.firstOrNull()?.imageUrl ?: "",
                        title = it.placeInfo.title,
                        address = "${it.placeInfo.address} ${it.placeInfo.addressDetail}",
                        status = MenuStatus.from(it.clientStatus),
                        isAccessible = it.isAccessible,
                        expiredDateMillis = it.expireDate?.let { date -> AppUtils.toMillis(date) }
                            ?: System.currentTimeMillis(),
                        isExpired = it.isExpired
                    )
                }
        )
    }

    override suspend fun fetchTags(placeId: Long, list: List<EditMenu>) {
        remoteSource.createMenuItem(
            placeId = placeId,
            data = UpdatePlaceMenuPayload(
                menuItemList = list.map {
                    EditMenuPayload(
                        itemId = it.id,
                        seq = it.priority,
                        imgUrl = it.imageUrl,
                        imgWidth = it.imageWidth,
                        imgHeight = it.imageHeight,
                        pvtYn = when (it.isDeleted) {
                            true -> "D"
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
        name: String,
        address: String,
        addressDetail: String,
        location: AuthorInfo?,
    ) {
        // A null image or location sends null for those fields; name and both address fields are
        // always sent.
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
        // The key is type.toString(), so a change in that string starts the flag over. apply()
        // updates the in-memory value at once, so the next call reads true.
        return preferences.getBoolean(type.toString(), false).let {
            val editor = preferences.edit()
            if (it.not()) {
                editor.putBoolean(type.toString(), true).apply()
            }
            DomainTypeModel(it.not())
        }
    }

    override suspend fun fetchRelated(
        placeId: Long,
        itemId: Long,
        orgItemIds: List<Long>,
        isMarking: String,
        markingReason: String
    ) {
        remoteSource.setItemObjected(
            placeId = placeId,
            menuItemId = itemId,
            data = ObjectMenuItemPayload(
                objectedItem = orgItemIds.map {
                    ObjectMenuItem(
                        orgItemId = it,
                        objYn = isMarking,
                        objReason = markingReason
                    )
                }
            )
        )
    }

    override suspend fun updateStatus(
        placeId: Long,
        langPair: LanguagePair
    ) {
        remoteSource.updatePlaceLangPair(
            placeId = placeId,
            data = UpdatePlaceLangPairPayload(
                langPair = langPair.languageMap.toList().map { pair ->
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
