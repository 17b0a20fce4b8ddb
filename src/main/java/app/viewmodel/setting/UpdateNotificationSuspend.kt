/*
 * Sends the notification flag through UpdateNotificationContinuation on a new UserRepo and emits
 * the single result into the calling liveData block.
 */
package app.viewmodel.setting

import androidx.lifecycle.LiveDataScope
import app.model.request.RequestUpdateNotification
import app.network.ApiCall
import app.repo.UpdateNotificationContinuation
import app.repo.UserRepo

suspend fun LiveDataScope<Any>.updateNotification(isEnabled: Boolean){
	val repo = UserRepo()
	// The flag is wrapped in a request model before the call, whether it is true or false.
	val request = RequestUpdateNotification(isEnabled)
	
	val result = ApiCall.executeSafely(UpdateNotificationContinuation(repo,
			request))
	this.emit(result)
}
