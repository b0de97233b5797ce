package app.usecase.forwarding

import app.data.Image2
import app.network.FileApi
import com.torberex.menu.translation.feature.common.domain.usecase.SuspendUseCase
import util.UtilDataSource

/**
 * Uploads the image file at filePath and returns its signed URL with the image's own width and
 * height, read from the file.
 */
class PostImageUseCase(
    private val repository: FileApi,
    private val utilDataSource: UtilDataSource
) : SuspendUseCase<PostImageUseCase.PostImageParams, Image2>() {

    override suspend fun execute(params: PostImageParams): Image2 {
        val size = utilDataSource.getImageSize(params.filePath)
        return repository.uploadFile(params.filePath, size.width, size.height)
    }

    data class PostImageParams(
        val filePath: String
    )
}
