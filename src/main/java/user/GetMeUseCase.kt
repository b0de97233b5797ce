package user

import app.data.MyProfile
import app.network.ArticleApi
import com.torberex.menu.translation.feature.common.domain.usecase.SuspendUseCase

/**
 * The signed-in user's profile with the licence (GET qr-users/me, qr-place/licenses/me).
 */
class GetMeUseCase(
    private val repository: ArticleApi
) : SuspendUseCase<Unit, MyProfile>() {

    override suspend fun execute(params: Unit): MyProfile {
        return repository.fetchEvents()
    }
}
