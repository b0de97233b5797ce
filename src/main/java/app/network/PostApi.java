package app.network;

import com.torberex.menu.translation.core.DomainListModel;
import com.torberex.menu.translation.core.DomainTypeModel;
import com.torberex.menu.translation.feature.common.presentation.ImageType;

import app.data.AuthorInfo;
import app.data.Image2;
import app.data.LanguagePair;
import app.data.MenuInfo;
import app.data.PlaceDetailInfo;
import app.data.PlaceListItem;
import app.data.TagItem;

import java.util.List;

import kotlin.Unit;

public interface PostApi {

    Object fetchItem(long id, kotlin.coroutines.Continuation<? super Unit> $completion);

    Object fetchDetail(long id, kotlin.coroutines.Continuation<? super PlaceDetailInfo> $completion);

    Object fetchCount(long userId, long id, kotlin.coroutines.Continuation<? super MenuInfo> $completion);

    /**
     * Nine arguments come before the continuation, and source, checkSum and target are all
     * Strings, so the compiler cannot catch a swapped order.
     */
    Object createPost(String name, int id, int expired, String source, String checkSum, String target, LanguagePair config, AuthorInfo author, List<Image2> images, kotlin.coroutines.Continuation<? super Unit> $completion);

    Object fetchSelf(kotlin.coroutines.Continuation<? super DomainListModel<PlaceListItem>> $completion);

    Object fetchTags(long itemId, List<TagItem> images, kotlin.coroutines.Continuation<? super Unit> $completion);

    Object updatePost(long userId, Image2 image, String id, String checkSum, String name, AuthorInfo author, kotlin.coroutines.Continuation<? super Unit> $completion);

    /**
     * The only non-suspending method here: it returns a raw DomainTypeModel at once.
     */
    DomainTypeModel loadImage(ImageType type);

    /**
     * itemId and userId are adjacent longs, so swapping them compiles without any error.
     */
    Object fetchRelated(long itemId, long userId, List<Long> images, String content, String id, kotlin.coroutines.Continuation<? super Unit> $completion);

    Object updateStatus(long id, LanguagePair config, kotlin.coroutines.Continuation<? super Unit> $completion);
}
