package app.wallet.base.data.country


/**
 * Holds the app's local data sources.
 */
object AppViewModelFactory {
    @JvmField
    val countryDataSource = CountryDataSource()
}
