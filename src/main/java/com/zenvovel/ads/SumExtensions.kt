package com.zenvovel.ads

internal fun ir.l0_2.sumOfLong(): Long {
    return f().Y(LongCounterSink())
}
