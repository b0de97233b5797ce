package app.api;

import androidx.annotation.NonNull;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface UploadApi {

    /**
     * Keep the file part as the last parameter: Retrofit sends parts in parameter order, and the
     * signed POST form expects the file after every other field.
     */
    @Multipart
    @POST
    Object uploadFile(
            @Url @NonNull String url,
            @Part("key") RequestBody key,
            @Part("Content-Type") RequestBody contentType,
            @Part("Content-Disposition") RequestBody contentDisposition,
            @Part("bucket") RequestBody bucket,
            @Part("X-Amz-Algorithm") RequestBody algorithm,
            @Part("X-Amz-Credential") RequestBody credential,
            @Part("X-Amz-Date") RequestBody date,
            @Part("X-Amz-Security-Token") RequestBody securityToken,
            @Part("Policy") RequestBody policy,
            @Part("X-Amz-Signature") RequestBody signature,
            @Part MultipartBody.Part file,
            Continuation<? super Response<Void>> continuation
    );
}
