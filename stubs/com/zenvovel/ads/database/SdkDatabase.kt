// Stand-in for the com.zenvovel.ads SDK's Room database: its one DAO, the cached ad results (ModuleRegistry).
package com.zenvovel.ads.database

import androidx.room.RoomDatabase
import com.zenvovel.ads.ModuleRegistry

abstract class SdkDatabase : RoomDatabase() {
    abstract fun moduleRegistry(): ModuleRegistry
}
