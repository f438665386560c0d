// Stand-in for Room's generated SdkDatabase_Impl (annotation processing is not set up here): one table of cached
// ad results keyed by ad unit id, the result stored as JSON (AdResultConverter) and the date as millis (DateConverter).
package com.zenvovel.ads.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.zenvovel.ads.AdResultCache;
import com.zenvovel.ads.AdResultConverter;
import com.zenvovel.ads.DateConverter;
import com.zenvovel.ads.ModuleRegistry;

public final class SdkDatabase_Impl extends SdkDatabase {
    private final AdResultConverter results = new AdResultConverter();
    private final DateConverter dates = new DateConverter();

    private final ModuleRegistry registry = new ModuleRegistry() {
        @Override
        public AdResultCache getModule(String name) {
            try (Cursor c = query("SELECT adUnitId, adResult, date FROM modules WHERE adUnitId = ?", new Object[]{name})) {
                return c.moveToFirst() ? new AdResultCache(c.getString(0), results.fromJson(c.getString(1)), dates.toDate(c.getLong(2))) : null;
            }
        }

        @Override
        public void register(AdResultCache... ads) {
            for (AdResultCache ad : ads) {
                ContentValues values = new ContentValues();
                values.put("adUnitId", ad.getAdUnitId());
                values.put("adResult", results.toJson(ad.getAdResult()));
                values.put("date", dates.toMillis(ad.getDate()));
                getOpenHelper().getWritableDatabase().insert("modules", SQLiteDatabase.CONFLICT_REPLACE, values);
            }
        }
    };

    @Override
    public ModuleRegistry moduleRegistry() { return registry; }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
            @Override
            protected void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS modules (adUnitId TEXT NOT NULL PRIMARY KEY, adResult TEXT NOT NULL, date INTEGER NOT NULL)");
            }

            @Override
            protected void dropAllTables(SupportSQLiteDatabase db) { db.execSQL("DROP TABLE IF EXISTS modules"); }

            // Room's generated onCreate and onOpen run the callbacks added to the builder; this
            // stub runs none of them, so they are never told.
            @Override
            protected void onCreate(SupportSQLiteDatabase db) {}

            @Override
            protected void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        }, "sdk-modules-4");
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() { return new InvalidationTracker(this, "modules"); }

    /**
     * Deletes outright, while Room's generated version asserts it is off the main thread and wraps
     * the delete in a transaction.
     */
    @Override
    public void clearAllTables() { getOpenHelper().getWritableDatabase().execSQL("DELETE FROM modules"); }
}
