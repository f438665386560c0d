// Stand-in for the com.zenvovel.ads SDK: an installed app's category (ApplicationInfo.CATEGORY_* values).
package com.zenvovel.ads.api.submodels

enum class UserAppCategory(val value: Int) {
    UNDEFINED(-1), GAME(0), AUDIO(1), VIDEO(2), IMAGE(3), SOCIAL(4), NEWS(5), MAPS(6), PRODUCTIVITY(7), ACCESSIBILITY(8);

    companion object {
        fun from(value: Int) = values().firstOrNull { it.value == value }
    }
}
