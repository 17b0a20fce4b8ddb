package app.repo

@DebugMetadata(c = "com.mall.core.repo.NotificationRepo\$getGreetingCardNotification\$2", f = "NotificationRepo.kt", i = [], l = [23], m = "invokeSuspend", n = [], s = [])
internal class GreetingCardContinuation(
    private val provider: ApiProvider,
    private val code: String,
) {
    /**
     * The greeting card lookup goes through getGiftTransaction, keyed by the given code.
     */
    suspend operator fun invoke(): Any? =
        provider.provideApi().getGiftTransaction(code = code)
}
