package com.zenvovel.ads

import com.zenvovel.ads.user.UserGender

/**
 * Every field is nullable, so any user detail may be absent.
 */
internal data class UserData(
    @ve.b_2("age")
    val age: Int?,

    @ve.b_2("emails")
    private val emails: List<UserEmail>?,

    @ve.b_2("gender")
    val gender: UserGender?,

    @ve.b_2("id")
    private val id: String?
)
