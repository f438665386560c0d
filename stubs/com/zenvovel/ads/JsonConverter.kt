// Stand-in for the com.zenvovel.ads SDK's JSON helpers, done with Gson.
package com.zenvovel.ads

import android.content.SharedPreferences
import com.google.gson.Gson
import java.lang.reflect.Type

internal object JsonConverter {
    val gson = Gson()
    fun fromJson(json: String, type: Type): Any? = gson.fromJson(json, type)
}

internal fun Any.toJson(): String = JsonConverter.gson.toJson(this)

internal fun SharedPreferences.Editor.putJson(key: String, value: Any): SharedPreferences.Editor = putString(key, value.toJson())
