/*
 * Room entity for one Preference table row: a unique key and a nullable long value.
 */
package app.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Preference")
data class Preference(@PrimaryKey val key: String, @ColumnInfo(name = "long_value") val value: Long?)
