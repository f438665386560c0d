/*
 * Converts an AdResult to and from JSON, and a null input gives null in either direction.
 */
package com.zenvovel.ads

class AdResultConverter {

    fun toJson(result: AdResult?): String? {
        return result?.toJson()
    }

    fun fromJson(json: String?): AdResult? {
        return json?.let {
            JsonConverter.fromJson(it, object : com.google.gson.reflect.TypeToken<AdResult>() {}.type) as AdResult?
        }
    }

}
