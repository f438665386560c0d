/*
 * Creates the SdkApi Retrofit service on the first getService call and then reuses it.
 */
package com.zenvovel.ads

internal object ServiceHolder {
    private val serviceLazy by lazy {
        RetrofitClient.create(SdkApi::class)
    }

    fun getService() = serviceLazy
}
