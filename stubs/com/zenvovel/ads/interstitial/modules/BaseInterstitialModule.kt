// Stand-in for the com.zenvovel.ads SDK's interstitial modules: the base, its listener and the three module kinds.
// None declares canParse, so no module is built (ads load nothing).
package com.zenvovel.ads.interstitial.modules

abstract class BaseInterstitialModule {
    interface Listener
}

class PrimaryInterstitialModule : BaseInterstitialModule()

class SecondaryInterstitialModule : BaseInterstitialModule()

class TertiaryInterstitialModule : BaseInterstitialModule()
