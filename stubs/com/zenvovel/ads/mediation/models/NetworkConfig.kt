// Stand-in for the com.zenvovel.ads SDK: one mediation network of the remote config (adapter class name, its extras).
package com.zenvovel.ads.mediation.models

import com.zenvovel.ads.models.Extras

data class NetworkConfig(val name: String, val extras: Extras?)
