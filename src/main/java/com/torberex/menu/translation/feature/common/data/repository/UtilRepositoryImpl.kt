/*
 * Turns the service-info response into a ServiceInfo and uploads a local file to storage,
 * returning an Image2 that points at the stored copy. An upload runs in a fixed order: check the
 * file, request a presigned post, send the multipart form with that post's fields, then ask for a
 * signed URL for the post's key. All three injected APIs take part, and each network failure
 * simply propagates to the caller.
 */
package com.torberex.menu.translation.feature.common.data.repository

import app.api.UploadApi
import app.api.UtilApi
import com.torberex.menu.translation.feature.common.data.exception.FileSizeException
import app.data.Image2
import app.data.ServiceInfo
import app.data.TimeStampInfo
import app.network.FileApi
import app.remote.PlaceApi
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

internal class UtilRepositoryImpl(
    private val serviceInfoApi: UtilApi,
    private val imageStorage: PlaceApi,
    private val fileUploadApi: UploadApi,
) : FileApi {

    override suspend fun fetchFileInfo(): ServiceInfo {
        // Only the language set and language list of the response's timestamp block are carried
        // over into the new TimeStampInfo.
        return serviceInfoApi.serviceInfo().run {
            ServiceInfo(
                TimeStampInfo(timeStamp.langSet, timeStamp.langList)
            )
        }
    }

    override suspend fun uploadFile(path: String, width: Int, height: Int): Image2 {
        val file = File(path)
        if (file.exists().not()) {
            // A missing path fails before any network call.
            throw IllegalArgumentException()
        }

        // 50 MB
        if (file.length() > 52428800L) {
            // The check is strictly greater than, so a file of exactly 52428800 bytes is still
            // uploaded.
            throw FileSizeException()
        }

        // The presigned post is requested under the bare file name, before the timestamp suffix
        // exists.
        val fileUploadResponse = imageStorage.createPresignedPost(file.name)
        val fields = fileUploadResponse.fields

        // The uploaded file name gets a timestamp suffix
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.getDefault()).format(Date())
        // The suffix is appended after the existing extension, so "a.png" becomes
        // "a.png_<stamp>.jpg".
        val fileName = file.name + "_" + timeStamp + ".jpg"
        val filePart = MultipartBody.Part.createFormData(
            "file",
            fileName,
            file.asRequestBody(MultipartBody.FORM)
        )

        // Upload to the presigned post, then resolve a signed URL for the uploaded key
        fileUploadApi.uploadFile(
            fileUploadResponse.url,
            fields.key.toRequestBody(),
            fields.contextType.toRequestBody(),
            fields.contentDisposition.toRequestBody(),
            fields.bucket.toRequestBody(),
            fields.algorithm.toRequestBody(),
            fields.credential.toRequestBody(),
            fields.date.toRequestBody(),
            fields.token?.toRequestBody(),
            fields.policy.toRequestBody(),
            fields.signature.toRequestBody(),
            filePart
        )

        // The URL is resolved from fields.key rather than from the form part's name. The width and
        // height come back unchanged from the arguments and are never read from the file.
        val signedUrlResponse = imageStorage.getSignedUrl(fields.key)
        return Image2(
            url = signedUrlResponse.signedUrl,
            width = width,
            height = height
        )
    }
}
