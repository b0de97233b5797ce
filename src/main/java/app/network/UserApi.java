package app.network;

import app.data.Address;
import app.data.AuthorInfo;

public interface UserApi {

    Object fetchUserInfo(kotlin.coroutines.Continuation<? super AuthorInfo> $completion);

    /**
     * Coordinates are passed as raw doubles in lat, lng order; the call resolves to an Address.
     */
    Object fetchDistance(double lat, double lng, kotlin.coroutines.Continuation<? super Address> $completion);
}
