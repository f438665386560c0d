// Stand-ins for the data-source exceptions (hb.*, ExoPlayer upstream under obfuscated names) that
// ContextHelper's Matroska branch declares in @Throws.
package hb

import java.io.IOException

open class a0_2 : IOException()
open class b_2 : IOException()
open class d0_2 : IOException()
open class h_2 : IOException()
open class m0_2 : IOException()
open class s0 : IOException()
