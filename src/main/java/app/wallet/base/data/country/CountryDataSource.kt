package app.wallet.base.data.country

import android.content.Context

/**
 * Calling codes known on the device. The app keeps no country list of its own: the list comes
 * from the server (the countries call), so this answers null and the screen waits for it.
 */
class CountryDataSource {

    /** One calling code, such as "+65". */
    class PhoneNumberCountryCode(val value: String)

    fun getPhoneNumberCountryCodes(context: Context): List<PhoneNumberCountryCode>? = null
}
