/*
 * Posts one file as a multipart form to an address given per call, with each signing field as its
 * own part and the file last.
 */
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

interface UploadApi {

    @Multipart
    @POST
    suspend fun uploadFile(
            @Url url: String,
            @Part("key") key: RequestBody?,
            @Part("Content-Type") contentType: RequestBody?,
            @Part("Content-Disposition") contentDisposition: RequestBody?,
            @Part("bucket") bucket: RequestBody?,
            @Part("X-Amz-Algorithm") algorithm: RequestBody?,
            @Part("X-Amz-Credential") credential: RequestBody?,
            @Part("X-Amz-Date") date: RequestBody?,
            @Part("X-Amz-Security-Token") securityToken: RequestBody?,
            @Part("Policy") policy: RequestBody?,
            @Part("X-Amz-Signature") signature: RequestBody?,
            @Part file: MultipartBody.Part
    ): Response<Unit>
}
