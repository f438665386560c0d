// Stand-in for the com.zenvovel.ads SDK's banner modules: the base, its listener and the three module kinds.
// None declares canParse, so no module is built (ads load nothing).
package com.zenvovel.ads.banner.modules

abstract class BaseBannerModule {
    interface Listener
}

class PrimaryBannerModule : BaseBannerModule()

class SecondaryBannerModule : BaseBannerModule()

class TertiaryBannerModule : BaseBannerModule()
