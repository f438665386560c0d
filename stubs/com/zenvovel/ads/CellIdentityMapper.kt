// Stand-in for the com.zenvovel.ads SDK's cell identity mapper: keeps the operator names the identity reports.
package com.zenvovel.ads

import android.telephony.CellIdentity

internal object CellIdentityMapper {
    fun map(identity: CellIdentity) =
        CellIdentity2(identity.operatorAlphaLong?.toString(), identity.operatorAlphaShort?.toString())
}
