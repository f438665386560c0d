// Stand-in for the com.zenvovel.ads SDK's rewarded modules: the base, its listener and the two module kinds.
// None declares canParse, so no module is built (ads load nothing).
package com.zenvovel.ads.rewarded.modules

abstract class BaseRewardedModule {
    interface Listener
}

class PrimaryRewardedModule : BaseRewardedModule()

class SecondaryRewardedModule : BaseRewardedModule()
