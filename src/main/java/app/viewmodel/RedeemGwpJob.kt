package app.viewmodel

import app.executeSafely
import app.model.resource.Resource
import app.repo.MallTenantRepo
import app.repo.RedeemGwpContinuation
import com.google.gson.JsonElement
import k.q.r_2

class RedeemGwpJob(private val promotion_id: Long) {
    suspend operator fun invoke(collector: r_2<Resource<JsonElement?>?>) {
        // Each call builds a fresh MallTenantRepo and passes one result to the collector.
        collector.a(executeSafely(RedeemGwpContinuation(MallTenantRepo(), promotion_id)) as Resource<JsonElement?>)
    }
}
