// Stand-in for the com.zenvovel.ads SDK: cell connection and radio kinds (no values are read here).
package com.zenvovel.ads.cellular

enum class CellConnection

enum class CellType
