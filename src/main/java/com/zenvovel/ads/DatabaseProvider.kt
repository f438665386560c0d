/*
 * Lazily builds one Room SdkDatabase under a fixed name and caches it, so later getDatabase calls
 * reuse it.
 */
package com.zenvovel.ads

import android.content.Context
import androidx.room.Room
import com.zenvovel.ads.database.SdkDatabase

internal object DatabaseProvider {

    // region Properties

    private var database: SdkDatabase? = null

    // endregion

    // region Methods

    private fun createDatabase(context: Context) = Room.databaseBuilder(
        context, SdkDatabase::class.java, "com.zenvovel.ads"
    ).run {
        // Upgrading from schema version 3, or any downgrade, drops and recreates the tables
        // instead of requiring a migration.
        fallbackToDestructiveMigrationFrom(3)
        fallbackToDestructiveMigrationOnDowngrade()
        build()
    }

    // endregion

    // region Getters

    fun getDatabase(context: Context) = database ?: createDatabase(context).also {
        database = it
    }

    // endregion

}
