package app.user.viewmodel

import androidx.lifecycle.LiveDataScope
import app.model.resource.Resource
import app.repo.UserRepo

class MyAddressProfileCoroutine {
    suspend operator fun LiveDataScope<Resource<Any>>.invoke() {
        val repo = UserRepo()
        // Emits the profile result as returned, with one fetch per invocation.
        emit(repo.getUserProfile())
    }
}
