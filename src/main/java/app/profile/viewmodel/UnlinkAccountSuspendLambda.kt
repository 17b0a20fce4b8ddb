package app.profile.viewmodel

import androidx.lifecycle.LiveDataScope
import app.network.ApiCall
import app.repo.UnlinkAccountContinuation
import app.repo.UserRepo

suspend fun MyProfileSettingViewModel.unlinkAccountBlock(
    liveDataScope: LiveDataScope<Any?>,
    accountId: String
) {
    // Runs before the unlink request starts.
    accountIdToUnlink.k(accountId)

    val userRepo = UserRepo()
    val flow = ApiCall.executeSafely(
        UnlinkAccountContinuation(
            userRepo,
            accountId
        )
    )
    // The wrapped call's result is emitted as-is, typed only as Any?.
    liveDataScope.emit(flow)
}
