/*
 * Chooses the rewarded module for an ad response by testing the candidate classes in order,
 * Primary before Secondary. It builds the first match, or returns null when none matches.
 */
package com.zenvovel.ads

import android.content.Context
import com.zenvovel.ads.rewarded.modules.BaseRewardedModule
import com.zenvovel.ads.rewarded.modules.PrimaryRewardedModule
import com.zenvovel.ads.rewarded.modules.SecondaryRewardedModule

internal object RewardedModuleFactory {

    private val moduleClasses = sequenceOf(
        PrimaryRewardedModule::class,
        SecondaryRewardedModule::class
    )

    /**
     * The sequence is lazy, so only the first matching class is built and later ones go unchecked.
     */
    fun createModule(
        context: Context,
        response: AdResponse,
        listener: BaseRewardedModule.Listener
    ): BaseRewardedModule? = moduleClasses
        .filter { it.matchesResponse(response) }
        .map { it.buildModule(context, response, listener) }
        .firstOrNull()
}
