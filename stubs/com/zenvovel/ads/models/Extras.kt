// Stand-in for the com.zenvovel.ads SDK: extra key/value data attached to an event.
package com.zenvovel.ads.models

class Extras(val values: Map<String, Any?> = emptyMap())
