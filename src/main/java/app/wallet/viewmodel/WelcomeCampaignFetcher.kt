/*
 * Fetches the welcome campaign from MallTenantRepo through executeSafely and emits that Resource
 * once, unchanged.
 */
package app.wallet.viewmodel

import androidx.lifecycle.LiveDataScope
import app.network.ApiCall.executeSafely
import app.model.resource.Resource
import app.repo.CampaignAction
import app.repo.MallTenantRepo

suspend fun LiveDataScope<Resource<*>>.welcomeCampaign() =
    executeSafely(CampaignAction(MallTenantRepo())).run {
        emit(this)
    }
