/*
 * Wraps the current UserIdentity and serializes it as a nested JSON object under the key
 * "current".
 */
package userstate

import org.json.JSONException
import org.json.JSONObject

class UserState
    constructor(private val current: UserIdentity) {

    fun getCurrent(): UserIdentity {
        return current
    }

    @Throws(JSONException::class)
    fun toJSONObject(): JSONObject =
        JSONObject()
            .put("current", current.toJSONObject())
}
