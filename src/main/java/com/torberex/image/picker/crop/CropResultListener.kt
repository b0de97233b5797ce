/*
 * Handles a finished crop. On success it turns the cropped image's URI into a local file path,
 * copying the content into a new cache file unless the URI is already file-based. It then hands
 * that path back as a URI in the "CropImageUriKey" fragment result and pops the back stack to the
 * camera destination. A crop that reports an error is ignored, so nothing is sent and no
 * navigation happens.
 */
package com.torberex.image.picker.crop

import android.webkit.MimeTypeMap
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.canhub.cropper.CropImageView
import com.torberex.menu.translation.R
import com.torberex.menu.translation.feature.common.ext.popBackStackTo
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CropResultListener(private val fragment: ImageCrop) : CropImageView.OnCropImageCompleteListener {

    override fun onCropImageComplete(view: CropImageView, result: CropImageView.CropResult) {
        if (result.error == null) { // 이미지 crop 성공

            fragment.requireContext().run {

                val filePath = result.uriContent?.let { uri ->
                    when {
                        uri.scheme == "file" -> uri.path!! // 이미 file:// 기반이면 경로 반환
                        else -> {
                            // 확장자 추출: Scheme이 "content"인 경우와 file:// 기반인 경우 모두 처리
                            val fileExtension = when {
                                // For content URIs the extension comes from the MIME type the
                                // resolver reports, for example image/png gives png.
                                uri.scheme == "content" -> MimeTypeMap.getSingleton()
                                    .getExtensionFromMimeType(contentResolver.getType(uri))

                                else -> uri.path?.let {
                                    // Other schemes take the extension from the file name in the
                                    // path.
                                    MimeTypeMap.getFileExtensionFromUrl(File(it).toUri().toString())
                                }
                            } ?: "" // 확장자를 알 수 없으면 빈 문자열로 처리

                            // 캐시 디렉토리에 고유 파일명 생성 및 파일 생성
                            val dateFormat = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
                            // The name only goes down to the second, so two crops in the same
                            // second share a name. createNewFile then leaves the existing file in
                            // place, and the stream overwrites it.
                            val fileName = "temp_file_${dateFormat.format(Date())}.$fileExtension"
                            val tempFile = File(cacheDir, fileName).apply { createNewFile() }

                            // 스트림을 통해 파일 복사
                            var inputStream: InputStream? = null
                            var outputStream: FileOutputStream? = null
                            // On failure the temp file is removed and no result is set.
                            try {
                                outputStream = FileOutputStream(tempFile)
                                inputStream = contentResolver.openInputStream(uri)
                                if (inputStream != null) {
                                    // The copy runs in 8192-byte chunks until read returns -1 at
                                    // the end of the stream. A null stream leaves the file empty
                                    // but still returns its path.
                                    val buffer = ByteArray(8192)
                                    while (true) {
                                        val read = inputStream.read(buffer)
                                        if (read <= 0) break
                                        outputStream.write(buffer, 0, read)
                                    }
                                }
                                outputStream.flush()
                            } catch (e: Exception) {
                                e.printStackTrace()
                                tempFile.delete()
                                // This return leaves onCropImageComplete itself, not just the
                                // lambda, so the back stack is not popped either.
                                return
                            } finally {
                                // Both streams are closed whether the copy succeeded or threw.
                                inputStream?.close()
                                outputStream?.close()
                            }

                            // 생성된 파일의 경로 반환
                            tempFile.path
                        }
                    }
                }

                // If uriContent is null, "data" holds null, but the result is still set and
                // navigation still happens.
                fragment.setFragmentResult(
                    "CropImageUriKey",
                    bundleOf("data" to (filePath?.let { File(filePath).toUri() }))
                )
                fragment.popBackStackTo(R.id.camera, true)
            }
        }
    }

}
