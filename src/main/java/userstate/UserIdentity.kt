/*
 * Holds a user's two identifiers immutably and serializes them into a JSONObject under the keys
 * onesignalId and externalId.
 */
package userstate

import org.json.JSONException
import org.json.JSONObject

class UserIdentity
    constructor(
    private val onesignalId: String,
    private val externalId: String) {

    fun getExternalId(): String {
        return externalId
    }

    fun getOnesignalId(): String {
        return onesignalId
    }

    @Throws(JSONException::class)
    fun toJSONObject(): JSONObject =
        JSONObject()
            .put("onesignalId", onesignalId)
            .put("externalId", externalId)
}
