/*
 * Defers a greeting-card lookup keyed by a string code, and invoke asks the provider for an API
 * object each time and calls getGiftTransaction.
 */
package app.repo

import retrofit2.Response
import app.data.points.GreetingCardModel

@DebugMetadata(c = "com.mall.core.repo.NotificationRepo\$getGreetingCardNotification\$2", f = "NotificationRepo.kt", i = [], l = [23], m = "invokeSuspend", n = [], s = [])
internal class GreetingCardContinuation(
    private val provider: ApiProvider,
    private val code: String,
) : suspend () -> Response<GreetingCardModel> {
    /**
     * The code becomes the transactionId argument.
     */
    override suspend fun invoke(): Response<GreetingCardModel> =
        provider.provideApi().getGiftTransaction(transactionId = code)
}
