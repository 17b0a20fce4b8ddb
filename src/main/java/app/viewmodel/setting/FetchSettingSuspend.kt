/*
 * Emits one value into the calling liveData block: the SettingContinuation result on a new
 * SettingRepo, run through ApiCall.executeSafely.
 */
package app.viewmodel.setting

import androidx.lifecycle.LiveDataScope
import app.network.ApiCall
import app.repo.SettingContinuation
import app.repo.SettingRepo

suspend fun LiveDataScope<Any>.getSetting(){
	val repo = SettingRepo()
	
	val result = ApiCall.executeSafely(SettingContinuation(repo))
	this.emit(result)
}
