// Stand-in for the com.zenvovel.ads SDK's app-open module base and its listener (no module ships, so none is built).
package com.zenvovel.ads.appopen.modules

abstract class BaseAppOpenModule {
    interface Listener
}
