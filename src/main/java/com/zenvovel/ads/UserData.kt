/*
 * User profile written as JSON under the annotated keys. Every field may be null, and emails and
 * id are private, so code outside this class cannot read them.
 */
package com.zenvovel.ads

import com.google.gson.annotations.SerializedName
import com.zenvovel.ads.user.UserGender

internal data class UserData(
    @SerializedName("age")
    val age: Int?,

    @SerializedName("emails")
    private val emails: List<UserEmail>?,

    @SerializedName("gender")
    val gender: UserGender?,

    @SerializedName("id")
    private val id: String?
)
