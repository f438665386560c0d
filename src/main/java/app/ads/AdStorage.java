/*
 * Persists and clears ad-related data in SQLite and starts ad loads. init runs a task on a single
 * background thread. The track-url methods write the trackurl table through the DbManager
 * singleton for the held context. dropTables and recreateDatabase remove and rebuild the same nine
 * ad tables, and loadMaxInterstitial loads an AppLovin MAX interstitial into a static field. The
 * context must come from the two-argument constructor before any instance method other than init
 * is used.
 */
package app.ads;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import callback.LoadCallback;

import com.applovin.mediation.ads.MaxInterstitialAd;

import config.AppConfig;

import loader.DataLoader;

import logging.DebugLog;

import storage.DbAccess;
import storage.DbManager;

import threads.NamedThreadFactory;

import tracking.TrackUrl;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AdStorage implements DataLoader {
    public Context context;
    public static MaxInterstitialAd maxInterstitialAd;

    public AdStorage() {
    }
    public AdStorage(Context context, boolean z) {
        this.context = context;

    }

    /**
     * Drops the same nine tables that recreateDatabase creates. IF EXISTS makes each statement a
     * no-op for a missing table, so a fresh or half-built database does not make it throw for that
     * reason.
     */
    public static void dropTables(SQLiteDatabase db){
        db.execSQL("DROP TABLE IF EXISTS advertisement");
        db.execSQL("DROP TABLE IF EXISTS cookie");
        db.execSQL("DROP TABLE IF EXISTS placement");
        db.execSQL("DROP TABLE IF EXISTS report");
        db.execSQL("DROP TABLE IF EXISTS adAsset");
        db.execSQL("DROP TABLE IF EXISTS vision_data");
        db.execSQL("DROP TABLE IF EXISTS analytic_url");
        db.execSQL("DROP TABLE IF EXISTS cache_bust");
        db.execSQL("DROP TABLE IF EXISTS session_data");
    }

    @Override
    public final void init(LoadCallback callback) {
        String threadName = "EmojiCompatInitializer";
        NamedThreadFactory threadFactory = new NamedThreadFactory(threadName, 1);
        // Core size 0, maximum 1 and an unbounded deque keep the pool at one thread at most. Work
        // submitted here runs one task at a time, and the idle thread ends after 15 seconds.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
        executor.allowCoreThreadTimeOut(true);
        // The task receives this loader, the caller's callback and the executor itself. init
        // returns without waiting, so anything done with the callback happens inside that task on
        // the worker thread.
        executor.execute(new com.applovin.impl.sdk.network.f_2(16, this, callback, executor));
    }

    /**
     * Overwrites id, url, replaceholder and retry in the trackurl row whose id equals trackUrl.id.
     * If no row matches, nothing changes and nothing is inserted. replaceHolder is stored as 1 or
     * 0, e.g. true becomes 1.
     */
    public void updateTrackUrl(TrackUrl trackUrl) {
        ContentValues contentvalues = new ContentValues();
        contentvalues.put("id", trackUrl.id);
        contentvalues.put("url", trackUrl.url);
        contentvalues.put("replaceholder", Integer.valueOf(trackUrl.replaceHolder ? 1 : 0));
        contentvalues.put("retry", Integer.valueOf(trackUrl.retry));

        Context context=this.context;
        String table="trackurl";
        String where="id=?";
        String[] whereArgs = {trackUrl.id};
        if(!TextUtils.isEmpty(table)) {
            try {
                DbAccess dbCall=(DbAccess)DbManager.getInstance(context).access;
                // getClass() throws NullPointerException when the access object is null. The outer
                // catch turns that into a log line.
                dbCall.getClass();
                try {
                    dbCall.open();
                    dbCall.db.update(table, contentvalues, where, whereArgs);
                }
                catch (Exception e) {
                    e.printStackTrace();
                    // A rethrown exception is still caught by the outer Throwable handler, so
                    // rethrowErrors() only decides whether the failure also logs "update ignore".
                    // No exception ever leaves this method.
                    if (dbCall.rethrowErrors()) {
                        throw e;
                    }
                }
            }
            catch (Throwable e) {
                DebugLog.log("update ignore");
            }
        }
    }

    /**
     * Inserts a new trackurl row with the same four columns as updateTrackUrl.
     * SQLiteDatabase.insert reports a rejected row by returning -1 instead of throwing, so that
     * case reaches neither catch block.
     */
    public void insertTrackUrl(TrackUrl trackUrl) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("id", trackUrl.id);
        contentValues.put("url", trackUrl.url);
        contentValues.put("replaceholder", Integer.valueOf(trackUrl.replaceHolder ? 1 : 0));
        contentValues.put("retry", Integer.valueOf(trackUrl.retry));

        Context context=this.context;
        String table="trackurl";
        if(!TextUtils.isEmpty(table)) {
            try {
                DbAccess dbCall=(DbAccess)DbManager.getInstance(context).access;
                dbCall.getClass();
                try {
                    dbCall.open();
                    dbCall.db.insert(table, null, contentValues);
                }
                catch (Exception e) {
                    e.printStackTrace();
                    if (dbCall.rethrowErrors()) {
                        throw e;
                    }
                }
            }
            catch (Throwable e) {
                DebugLog.log("insert ignore");
            }
        }
    }

    /**
     * Deletes the trackurl row matching trackUrl.id; only the id is read, and a missing row
     * deletes nothing. The start message is logged before the database is opened, so it appears
     * even when access fails.
     */
    public void deleteTrackUrl(TrackUrl trackUrl) {
        Context context = this.context;
        String table = "trackurl";
        String where = "id=?";
        String[] whereArgs = {trackUrl.id};
        if(!TextUtils.isEmpty(table)) {
            try {
                DebugLog.log("DBMultiUtils  delete start");
                DbAccess dbCall = (DbAccess)DbManager.getInstance(context).access;
                dbCall.getClass();
                try {
                    dbCall.open();
                    dbCall.db.delete(table, where, whereArgs);
                }
                catch (Exception e) {
                    e.printStackTrace();
                    if (dbCall.rethrowErrors()) {
                        throw e;
                    }
                }
            }
            catch (Throwable e) {
                DebugLog.log("delete ignore");
            }
        }
    }

    /**
     * Clears stored state and then rebuilds the schema. It deletes the database named vungle
     * through the context, passes three directories in turn to m_2.b, then creates nine tables on
     * the database argument. Each directory step catches its own IOException, logs it under tag w
     * and continues, so one failure does not stop later steps or the table creation.
     */
    public void recreateDatabase(SQLiteDatabase database) {
        Context context=this.context;
        String dbName="vungle";
        context.deleteDatabase(dbName);
        File externalDir=context.getExternalFilesDir(null);
        String storageState=Environment.getExternalStorageState();
        // Only the exact state "mounted" (Environment.MEDIA_MOUNTED) counts, so read-only media
        // skips the external directory.
        boolean mounted=storageState.equals("mounted");
        if(mounted){
            if(externalDir !=null && externalDir.exists()){
                File externalVungleDir = new File(externalDir, ".vungle");
                try {
                    com.vungle.warren.utility.m_2.b(externalVungleDir);
                }
                catch (IOException err) {
                    String tag="w";
                    Log.e(tag, "IOException ", err);
                }
            }
        }
        File filesDir=context.getFilesDir();
        if(filesDir.exists()){
            File vungleDir = new File(filesDir, "vungle");
            try {
                com.vungle.warren.utility.m_2.b(vungleDir);
            }
            catch (IOException err) {
                String tag="w";
                Log.e(tag, "IOException ", err);
            }
        }
        try {
            File downloadsDir = new File(context.getCacheDir() + File.separator + "downloads_vungle");
            com.vungle.warren.utility.m_2.b(downloadsDir);
        }
        catch (IOException err) {
            String tag="w";
            Log.e(tag, "IOException ", err);
        }
        // CREATE TABLE IF NOT EXISTS leaves an existing table with its old columns, so a changed
        // column list takes effect only after dropTables has removed the table. item_id is UNIQUE
        // in every table that has it.
        String sql="CREATE TABLE IF NOT EXISTS advertisement(_id INTEGER PRIMARY KEY AUTOINCREMENT,  item_id TEXT UNIQUE, ad_config TEXT,ad_type INT, expire_time NUMERIC, delay NUMERIC, show_close_delay INT, show_close_incentivized INT, countdown INT, video_height INT, video_width INT, cta_overlay_enabled SHORT, cta_click_area NUMERIC, retry_count INT, requires_non_market_install SHORT, app_id TEXT, campaign TEXT, video_url TEXT, md5 TEXT, postroll_bundle_url TEXT, cta_destination_url TEXT, cta_url TEXT, ad_token TEXT, video_identifier TEXT, template_url TEXT, TEMPLATE_ID TEXT, TEMPLATE_TYPE TEXT, ad_market_id TEXT,bid_token TEXT,  checkpoints TEXT, template_settings TEXT, mraid_files TEXT, cacheable_assets TEXT, state INT, placement_id TEXT, tt_download NUMERIC,asset_download_timestamp NUMERIC,asset_download_duration NUMERIC,ad_request_start_time NUMERIC,column_enable_om_sdk SHORT,column_om_sdk_extra_vast TEXT,column_request_timestamp NUMERIC,column_click_coordinates_enabled SHORT,dynamic_events_and_urls TEXT, column_deep_link TEXT, column_notifications TEXT, column_assets_fully_downloaded SHORT, column_header_bidding SHORT)";
        database.execSQL(sql);
        sql="CREATE TABLE IF NOT EXISTS placement(_id INTEGER PRIMARY KEY AUTOINCREMENT, item_id TEXT UNIQUE, incentivized SHORT, auto_cached SHORT, is_valid SHORT, wakeup_time NUMERIC, header_bidding SHORT, refresh_duration NUMERIC, supported_template_types NUMERIC, ad_size TEXT, autocache_priority NUMERIC, max_hb_cache NUMERIC, recommended_ad_size TEXT)";
        database.execSQL(sql);
        sql="CREATE TABLE IF NOT EXISTS cookie(_id INTEGER PRIMARY KEY AUTOINCREMENT, item_id TEXT UNIQUE, bools TEXT, ints TEXT, longs TEXT, strings TEXT )";
        database.execSQL(sql);
        sql="CREATE TABLE IF NOT EXISTS report(_id INTEGER PRIMARY KEY AUTOINCREMENT, item_id TEXT UNIQUE,appId TEXT, placementId TEXT, adToken TEXT, incentivized SHORT, header_bidding SHORT, adStartTime NUMERIC, url TEXT, ad_duration NUMERIC, tt_download NUMERIC, campaign TEXT, videoViewed NUMERIC, ad_type TEXT, template_id TEXT, was_CTAC_licked SHORT, clicked_through TEXT, errors TEXT, user_actions TEXT, user_id TEXT, ordinal INT, videoLength NUMERIC, status INT, ad_size TEXT, init_timestamp NUMERIC, asset_download_duration NUMERIC,play_remote_url SHORT )";
        database.execSQL(sql);
        // Beyond the unique item_id, each (local_path, ad_identifier) pair may appear only once,
        // and both columns are NOT NULL.
        sql="CREATE TABLE IF NOT EXISTS adAsset ( _id INTEGER PRIMARY KEY AUTOINCREMENT, item_id TEXT UNIQUE, paren_id TEXT , ad_identifier TEXT NOT NULL, server_path TEXT, local_path TEXT NOT NULL, file_status SHORT, file_type SHORT, file_size INT, retry_count SHORT, retry_error SHORT, unique ( local_path, ad_identifier ));";
        database.execSQL(sql);
        sql="CREATE TABLE IF NOT EXISTS vision_data(_id INTEGER PRIMARY KEY AUTOINCREMENT, timestamp NUMERIC, creative TEXT, campaign TEXT, advertiser TEXT )";
        database.execSQL(sql);
        sql="CREATE TABLE IF NOT EXISTS analytic_url(_id INTEGER PRIMARY KEY AUTOINCREMENT,  item_id TEXT UNIQUE)";
        database.execSQL(sql);
        sql="CREATE TABLE IF NOT EXISTS cache_bust(_id INTEGER PRIMARY KEY AUTOINCREMENT, item_id TEXT UNIQUE, id TEXT, time_window_end INTEGER, id_type INTEGER, event_ids TEXT, timestamp_processed INTEGER )";
        database.execSQL(sql);
        sql="CREATE TABLE IF NOT EXISTS session_data(_id INTEGER PRIMARY KEY AUTOINCREMENT, item_id TEXT UNIQUE,json_string TEXT, send_attempts INT)";
        database.execSQL(sql);
    }

    /**
     * The context must be an Activity or the cast throws ClassCastException. Each call builds a
     * new ad for AppConfig.applovinInterId and replaces the static maxInterstitialAd before
     * starting its load.
     */
    public void loadMaxInterstitial() {
        maxInterstitialAd = new MaxInterstitialAd(AppConfig.applovinInterId,(Activity)this.context);
        maxInterstitialAd.loadAd();
    }
}
