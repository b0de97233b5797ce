package app.network;

import kotlin.Unit;

import com.torberex.menu.translation.core.DomainListModel;
import com.torberex.menu.translation.core.DomainTypeModel;
import app.data.AuthorInfo;
import app.data.EditMenu
import app.data.Image2;
import app.data.LanguagePair;
import app.data.MenuInfo;
import app.data.PlaceDetailInfo;
import app.data.PlaceListItem;
import com.torberex.menu.translation.feature.common.presentation.ImageType;

interface PostApi {
    suspend fun fetchItem(placeId: Long)

    suspend fun fetchDetail(placeId: Long): PlaceDetailInfo

    suspend fun fetchCount(placeId: Long, menuId: Long): MenuInfo

    /**
     * Nine arguments, and the image url, title and address fields are all Strings, so the compiler
     * cannot catch a swapped order.
     */
    suspend fun createPost(
        placeImageUrl: String,
        placeImageWidth: Int,
        placeImageHeight: Int,
        title: String,
        address: String,
        address2: String,
        languageId: LanguagePair,
        authorInfo: AuthorInfo,
        items: List<Image2>
    )

    suspend fun fetchSelf(): DomainListModel<PlaceListItem>

    suspend fun fetchTags(placeId: Long, menuList: List<EditMenu>)

    suspend fun updatePost(placeId: Long, image: Image2?, title: String?, address: String?, address2: String?, location: AuthorInfo?)

    /**
     * The only non-suspending method here: it returns a DomainTypeModel at once.
     */
    fun loadImage(type: ImageType): DomainTypeModel<Boolean>

    /**
     * placeId and menuId are adjacent longs, so swapping them compiles without any error.
     */
    suspend fun fetchRelated(placeId: Long, menuId: Long, originItemIdList: List<Long>, reason: String?, memo: String)

    suspend fun updateStatus(placeId: Long, languagePair: LanguagePair)
}
