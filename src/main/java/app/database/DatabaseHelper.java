/*
 * Stores the app's local data in one SQLite database: paired online and offline tables for
 * playlists, playlist songs and recently played songs, a download table, and a one-row table that
 * snapshots the static settings in AppConfig. The constructor opens one writable connection that
 * every method shares, and on a fresh install that first open runs onCreate to build the tables.
 * Most methods use an onlineMode flag and pick the offline table only when it is FALSE, so null
 * acts as online; addRecent chooses differently. Song text is changed on the way in (title
 * apostrophes, escaped description and lyrics, pathHelper.encode on links and images), and the
 * readers reverse the title change and decode the paths.
 */
package app.database;

import app.models.AboutInfo;
import app.models.Playlist;
import app.models.Song;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import app.callback.ContextHelper;

import com.galdavio.shahjaleel.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import config.AppConfig;

/**
 * Subclass of SQLiteOpenHelper whose single connection, opened in the constructor, is kept for the
 * object's lifetime; once close has run, the methods that use database can no longer work with it.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Used by onCreate for the default playlist name and by the download methods to find the
     * external files directory.
     */
    public final Context context;
    /**
     * Opened by getWritableDatabase in the constructor and shared by all query and write methods;
     * it is still null while onCreate runs during that first open.
     */
    public final SQLiteDatabase database;
    /**
     * Supplies the encode and decode steps for image and link text; values written through encode
     * are turned back with decode by the readers, so the two must stay paired.
     */
    public final ContextHelper pathHelper;

    /**
     * The recent and recent_off tables share this column set; id is the autoincrement key that
     * getRecentIds orders by, and sid holds the song's own id, which has no UNIQUE constraint
     * here.
     */
    public static final String CREATE_RECENT_TABLE = "create table recent(id integer PRIMARY KEY AUTOINCREMENT,sid TEXT,title TEXT,description TEXT,lyrics TEXT,artist TEXT,duration TEXT,url TEXT,url_high TEXT,url_low TEXT,image TEXT,avg_rate TEXT,views TEXT,downloads TEXT);";
    public static final String CREATE_RECENT_OFFLINE_TABLE = "create table recent_off(id integer PRIMARY KEY AUTOINCREMENT,sid TEXT,title TEXT,description TEXT,lyrics TEXT,artist TEXT,duration TEXT,url TEXT,url_high TEXT,url_low TEXT,image TEXT,avg_rate TEXT,views TEXT,downloads TEXT);";
    /**
     * Playlist song rows carry pid, the playlist id stored as TEXT, which links a row to
     * playlist.id or playlist_offline.id; the schema does not enforce that link, so deletePlaylist
     * removes the songs itself.
     */
    public static final String CREATE_PLAYLISTSONG_TABLE = "create table playlistsong(id integer PRIMARY KEY AUTOINCREMENT,sid TEXT,title TEXT,description TEXT,lyrics TEXT,artist TEXT,duration TEXT,url TEXT,url_high TEXT,url_low TEXT,image TEXT,pid TEXT,avg_rate TEXT,views TEXT,downloads TEXT);";
    public static final String CREATE_PLAYLISTSONG_OFFLINE_TABLE = "create table playlistsong_offline(id integer PRIMARY KEY AUTOINCREMENT,sid TEXT,title TEXT,description TEXT,lyrics TEXT,artist TEXT,duration TEXT,url TEXT,url_high TEXT,url_low TEXT,image TEXT,pid TEXT,avg_rate TEXT,views TEXT,downloads TEXT);";
    /**
     * Playlists hold only an autoincrement id and a name, and nothing stops two playlists from
     * sharing a name.
     */
    public static final String CREATE_PLAYLIST_TABLE = "create table playlist(id integer PRIMARY KEY AUTOINCREMENT, name TEXT);";
    public static final String CREATE_PLAYLIST_OFFLINE_TABLE = "create table playlist_offline(id integer PRIMARY KEY AUTOINCREMENT, name TEXT);";
    /**
     * Download rows add tempid, the file name under externalFilesDir/temp that getDownloads and
     * isDownloaded use to locate the local file.
     */
    public static final String CREATE_DOWNLOAD_TABLE = "create table download(id integer PRIMARY KEY AUTOINCREMENT,sid TEXT,title TEXT,description TEXT,lyrics TEXT,artist TEXT,duration TEXT,url TEXT,url_high TEXT,url_low TEXT,image TEXT,avg_rate TEXT,views TEXT,downloads TEXT,tempid TEXT);";

    /**
     * The order here differs from the table's column order, which does not matter because every
     * read looks a column up by name with getColumnIndex.
     */
    public final String[] RECENT_COLUMNS = {"id", "sid", "title", "description", "artist", "duration", "lyrics", "url", "url_high", "url_low", "image", "avg_rate", "views", "downloads"};
    /**
     * Same list as RECENT_COLUMNS; pid is left out because reads filter on it but never return it.
     */
    public final String[] PLAYLISTSONG_COLUMNS = {"id", "sid", "title", "description", "artist", "duration", "lyrics", "url", "url_high", "url_low", "image", "avg_rate", "views", "downloads"};
    /**
     * Includes tempid so getDownloads can build the local file path.
     */
    public final String[] DOWNLOAD_COLUMNS = {"id", "sid", "title", "description", "artist", "duration", "lyrics", "url", "url_high", "url_low", "image", "avg_rate", "views", "downloads", "tempid"};
    public final String[] PLAYLIST_COLUMNS = {"id", "name"};
    /**
     * Must include every column loadAboutInfo reads, since getColumnIndex returns -1 for a name
     * missing from the projection and getString then fails.
     */
    public final String[] ABOUT_COLUMNS = {"email", "author", "contact", "website", "description", "developed", "envato_key", "is_rtl", "is_screenshot", "is_google", "is_login", "more_apps", "ad_status", "ad_network", "pub_id", "banner_id", "inter_id", "native_id", "app_open_id", "open_start", "open_resume", "banner_home", "banner_details", "banner_category", "banner_search", "interstitial", "native_post", "native_category", "isdownload"};

    /**
     * Opens the database eagerly, so the constructor itself does the disk work of opening and, on
     * first run, of creating every table.
     */
    public DatabaseHelper(Context context) {
        super(context, "nemosofts.db", null, 1);
        this.pathHelper = new ContextHelper(context);
        this.context = context;
        database = this.getWritableDatabase();
    }

    /**
     * Builds every table, then seeds the online playlist table with one default playlist. All
     * statements share one try, so an exception skips the statements after it and is only printed;
     * the offline playlist table starts empty.
     */
    @Override
    public final void onCreate(SQLiteDatabase db) {
        try {
            db.execSQL(CREATE_DOWNLOAD_TABLE);
            db.execSQL(CREATE_PLAYLIST_TABLE);
            db.execSQL(CREATE_PLAYLIST_OFFLINE_TABLE);
            db.execSQL(CREATE_PLAYLISTSONG_TABLE);
            db.execSQL(CREATE_PLAYLISTSONG_OFFLINE_TABLE);
            db.execSQL(CREATE_RECENT_TABLE);
            db.execSQL(CREATE_RECENT_OFFLINE_TABLE);
            // The about table has no key; saveAboutInfo keeps it at one row by clearing it before
            // each insert.
            db.execSQL("create table about(email TEXT, author TEXT, contact TEXT, website TEXT, description TEXT, developed TEXT, envato_key TEXT, is_rtl TEXT, is_screenshot TEXT, is_google TEXT, is_login TEXT, more_apps TEXT, ad_status TEXT, ad_network TEXT, pub_id TEXT, banner_id TEXT, inter_id TEXT, native_id TEXT, app_open_id TEXT, open_start TEXT, open_resume TEXT, banner_home TEXT, banner_details TEXT, banner_category TEXT, banner_search TEXT, interstitial TEXT, native_post TEXT, native_category TEXT, isdownload TEXT);");
            // The database field is not assigned yet here, so the default playlist goes through db
            ContentValues values = new ContentValues();
            // The name is resolved from a string resource once, at creation, and stored as plain
            // text.
            values.put("name", context.getString(R.string.myplaylist));
            db.insert("playlist", null, values);
            getPlaylists(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty, so raising the version passed to the constructor runs no migration and leaves
     * existing tables and data as they are.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Closes the shared connection, then lets SQLiteOpenHelper release its own reference;
     * synchronized like the base method so two close calls on one instance do not interleave.
     */
    @Override
    public final synchronized void close() {
        if (database != null) {
            database.close();
            super.close();
        }
    }

    /**
     * Snapshots the AppConfig settings into the about table so loadAboutInfo can restore them
     * later; the delete runs first, so the table holds at most this one row.
     */
    public final void saveAboutInfo() {
        try {
            database.delete("about", null, null);
            ContentValues contentValues = new ContentValues();
            contentValues.put("email", AppConfig.deviceInfo.email);
            contentValues.put("author", AppConfig.deviceInfo.author);
            contentValues.put("contact", AppConfig.deviceInfo.contact);
            contentValues.put("website", AppConfig.deviceInfo.website);
            contentValues.put("description", AppConfig.deviceInfo.description);
            contentValues.put("developed", AppConfig.deviceInfo.developed);
            // This column is always written empty and is not read back by loadAboutInfo.
            contentValues.put("envato_key", "");
            // Flags are stored as the text "true" or "false" from String.valueOf, which
            // loadAboutInfo turns back with Boolean.parseBoolean.
            contentValues.put("is_rtl", String.valueOf(AppConfig.isRtl));
            contentValues.put("is_screenshot", String.valueOf(AppConfig.isScreenshot));
            contentValues.put("is_google", String.valueOf(AppConfig.isGoogle));
            contentValues.put("is_login", String.valueOf(AppConfig.isLogin));
            contentValues.put("more_apps", AppConfig.deviceInfo.moreApps);
            contentValues.put("ad_status", String.valueOf(AppConfig.adStatus));
            contentValues.put("ad_network", AppConfig.adNetwork);
            // Only the active network's ids are saved, into the shared pub_id, banner_id,
            // inter_id, native_id and app_open_id columns, with "" for slots that network has no
            // value for. A name matching no case leaves those five columns NULL, and a null
            // adNetwork makes the switch throw; the catch swallows that after the delete, leaving
            // the table empty.
            switch (AppConfig.adNetwork) {
                case "admob":
                    contentValues.put("pub_id", AppConfig.admobPubId);
                    contentValues.put("banner_id", AppConfig.admobBannerId);
                    contentValues.put("inter_id", AppConfig.admobInterId);
                    contentValues.put("native_id", AppConfig.admobNativeId);
                    contentValues.put("app_open_id", AppConfig.admobAppOpenId);
                    break;
                case "applovin":
                    contentValues.put("pub_id", "");
                    contentValues.put("banner_id", AppConfig.applovinBannerId);
                    contentValues.put("inter_id", AppConfig.applovinInterId);
                    contentValues.put("native_id", AppConfig.applovinNativeId);
                    contentValues.put("app_open_id", AppConfig.applovinAppOpenId);
                    break;
                case "zenvovel":
                    contentValues.put("pub_id", AppConfig.zenvovelPubId);
                    contentValues.put("banner_id", AppConfig.zenvovelBannerId);
                    contentValues.put("inter_id", AppConfig.zenvovelInterId);
                    contentValues.put("native_id", AppConfig.zenvovelNativeId);
                    contentValues.put("app_open_id", AppConfig.zenvovelAppOpenId);
                    break;
                case "unity":
                    contentValues.put("pub_id", AppConfig.unityPubId);
                    contentValues.put("banner_id", AppConfig.unityBannerId);
                    contentValues.put("inter_id", AppConfig.unityInterId);
                    contentValues.put("native_id", "");
                    contentValues.put("app_open_id", "");
                    break;
                case "startapp":
                    contentValues.put("pub_id", AppConfig.startappPubId);
                    contentValues.put("banner_id", "");
                    contentValues.put("inter_id", "");
                    contentValues.put("native_id", "");
                    contentValues.put("app_open_id", "");
                    break;
                case "ironsource":
                    contentValues.put("pub_id", AppConfig.ironsourcePubId);
                    contentValues.put("banner_id", "");
                    contentValues.put("inter_id", "");
                    contentValues.put("native_id", "");
                    contentValues.put("app_open_id", "");
                    break;
                case "meta":
                    contentValues.put("pub_id", "");
                    contentValues.put("banner_id", AppConfig.metaBannerId);
                    contentValues.put("inter_id", AppConfig.metaInterId);
                    contentValues.put("native_id", AppConfig.metaNativeId);
                    contentValues.put("app_open_id", "");
                    break;
                case "yandex":
                    contentValues.put("pub_id", "");
                    contentValues.put("banner_id", AppConfig.yandexBannerId);
                    contentValues.put("inter_id", AppConfig.yandexInterId);
                    contentValues.put("native_id", AppConfig.yandexNativeId);
                    contentValues.put("app_open_id", AppConfig.yandexAppOpenId);
                    break;
            }
            // Like the other flags, the ad placement switches are stored as "true" or "false"
            // text.
            contentValues.put("open_start", String.valueOf(AppConfig.openStart));
            // open_resume is always written as "false", and loadAboutInfo does not read it back.
            contentValues.put("open_resume", String.valueOf(false));
            contentValues.put("banner_home", String.valueOf(AppConfig.bannerHome));
            contentValues.put("banner_details", String.valueOf(AppConfig.bannerDetails));
            contentValues.put("banner_category", String.valueOf(AppConfig.bannerCategory));
            contentValues.put("banner_search", String.valueOf(AppConfig.bannerSearch));
            contentValues.put("interstitial", String.valueOf(AppConfig.interstitial));
            contentValues.put("native_post", String.valueOf(AppConfig.nativePost));
            contentValues.put("native_category", String.valueOf(AppConfig.nativeCategory));
            contentValues.put("isdownload", String.valueOf(AppConfig.isDownload));

            database.insert("about", null, contentValues);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Restores AppConfig from the row saveAboutInfo wrote; when the table is empty, AppConfig is
     * left unchanged.
     */
    public final void loadAboutInfo() {
        Cursor cursor = this.database.query("about", ABOUT_COLUMNS, null, null, null, null, null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            // saveAboutInfo writes at most one row, so this loop normally runs once.
            for (int i = 0; i < cursor.getCount(); i++) {
                AppConfig.deviceInfo = new AboutInfo(
                        cursor.getString(cursor.getColumnIndex("email")),
                        cursor.getString(cursor.getColumnIndex("author")),
                        cursor.getString(cursor.getColumnIndex("contact")),
                        cursor.getString(cursor.getColumnIndex("website")),
                        cursor.getString(cursor.getColumnIndex("description")),
                        cursor.getString(cursor.getColumnIndex("developed")),
                        cursor.getString(cursor.getColumnIndex("more_apps"))
                );
                // parseBoolean returns true only for "true", ignoring case; NULL or any other text
                // gives false, so a missing value turns the flag off.
                AppConfig.isRtl = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("is_rtl")));
                AppConfig.isScreenshot = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("is_screenshot")));
                AppConfig.isGoogle = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("is_google")));
                AppConfig.isLogin = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("is_login")));
                AppConfig.adStatus = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("ad_status")));
                // The stored name is copied back as is and then used again to choose which id
                // fields to fill; a NULL ad_network makes the switch throw out of this method,
                // since nothing here catches it.
                AppConfig.adNetwork = cursor.getString(cursor.getColumnIndex("ad_network"));
                switch (cursor.getString(cursor.getColumnIndex("ad_network"))) {
                    case "admob":
                        AppConfig.admobPubId = cursor.getString(cursor.getColumnIndex("pub_id"));
                        AppConfig.admobBannerId = cursor.getString(cursor.getColumnIndex("banner_id"));
                        AppConfig.admobInterId = cursor.getString(cursor.getColumnIndex("inter_id"));
                        AppConfig.admobNativeId = cursor.getString(cursor.getColumnIndex("native_id"));
                        AppConfig.admobAppOpenId = cursor.getString(cursor.getColumnIndex("app_open_id"));
                        break;
                    // Each case reads back only the columns its counterpart in saveAboutInfo
                    // filled from AppConfig, so the "" placeholders never overwrite fields; fields
                    // for other networks keep their in-memory values.
                    case "applovin":
                        AppConfig.applovinBannerId = cursor.getString(cursor.getColumnIndex("banner_id"));
                        AppConfig.applovinInterId = cursor.getString(cursor.getColumnIndex("inter_id"));
                        AppConfig.applovinNativeId = cursor.getString(cursor.getColumnIndex("native_id"));
                        AppConfig.applovinAppOpenId = cursor.getString(cursor.getColumnIndex("app_open_id"));
                        break;
                    case "zenvovel":
                        AppConfig.zenvovelPubId = cursor.getString(cursor.getColumnIndex("pub_id"));
                        AppConfig.zenvovelBannerId = cursor.getString(cursor.getColumnIndex("banner_id"));
                        AppConfig.zenvovelInterId = cursor.getString(cursor.getColumnIndex("inter_id"));
                        AppConfig.zenvovelNativeId = cursor.getString(cursor.getColumnIndex("native_id"));
                        AppConfig.zenvovelAppOpenId = cursor.getString(cursor.getColumnIndex("app_open_id"));
                        break;
                    case "unity":
                        AppConfig.unityPubId = cursor.getString(cursor.getColumnIndex("pub_id"));
                        AppConfig.unityBannerId = cursor.getString(cursor.getColumnIndex("banner_id"));
                        AppConfig.unityInterId = cursor.getString(cursor.getColumnIndex("inter_id"));
                        break;
                    case "startapp":
                        AppConfig.startappPubId = cursor.getString(cursor.getColumnIndex("pub_id"));
                        break;
                    case "ironsource":
                        AppConfig.ironsourcePubId = cursor.getString(cursor.getColumnIndex("pub_id"));
                        break;
                    case "meta":
                        AppConfig.metaBannerId = cursor.getString(cursor.getColumnIndex("banner_id"));
                        AppConfig.metaInterId = cursor.getString(cursor.getColumnIndex("inter_id"));
                        AppConfig.metaNativeId = cursor.getString(cursor.getColumnIndex("native_id"));
                        break;
                    case "yandex":
                        AppConfig.yandexBannerId = cursor.getString(cursor.getColumnIndex("banner_id"));
                        AppConfig.yandexInterId = cursor.getString(cursor.getColumnIndex("inter_id"));
                        AppConfig.yandexNativeId = cursor.getString(cursor.getColumnIndex("native_id"));
                        AppConfig.yandexAppOpenId = cursor.getString(cursor.getColumnIndex("app_open_id"));
                        break;
                }
                AppConfig.bannerHome = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("banner_home")));
                AppConfig.bannerDetails = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("banner_details")));
                AppConfig.bannerCategory = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("banner_category")));
                AppConfig.bannerSearch = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("banner_search")));
                AppConfig.interstitial = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("interstitial")));
                AppConfig.nativePost = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("native_post")));
                AppConfig.nativeCategory = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("native_category")));
                AppConfig.isDownload = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("isdownload")));
            }
            cursor.close();
        } else if (cursor != null) {
            cursor.close();
        }
    }

    /**
     * Adds s to playlist id in the chosen table. Any row with the same sid is deleted first,
     * whatever its pid, so the call moves the song out of another playlist of that table instead
     * of sharing it, and afterwards the sid has one row there. s.title and s.image must be
     * non-null because replace is called on them.
     */
    public final void addSongToPlaylist(Song s, String id, Boolean onlineMode) {
        if (s == null) return;
        // Only FALSE picks the offline table; TRUE and null both use playlistsong.
        String tableName = Boolean.FALSE.equals(onlineMode) ? "playlistsong_offline" : "playlistsong";
        Boolean isExist = false;
        Cursor cursor = database.query(Boolean.FALSE.equals(onlineMode) ? "playlistsong_offline" : "playlistsong", PLAYLISTSONG_COLUMNS, "sid=?", new String[]{String.valueOf(s.id)}, null, null, null);
        if (cursor != null && cursor.getCount() > 0) {
            isExist = true;
        }
        if (cursor != null) {
            cursor.close();
        }
        if (isExist) {
            database.delete(tableName, "sid=?", new String[]{String.valueOf(s.id)});
        }
        // sqlEscapeString wraps the text in single quotes and doubles any inner ones, so It's is
        // stored as 'It''s'; getPlaylistSongs returns these two columns in that stored form.
        String desc = DatabaseUtils.sqlEscapeString(s.description);
        String lyrics = DatabaseUtils.sqlEscapeString(s.lyrics);
        // Apostrophes in the title become %27 and the readers turn them back, so Don't Stop is
        // stored as Don%27t Stop.
        String name = (s.title).replace("'", "%27");
        // Spaces become %20 before encode; the readers decode the image but do not turn %20 back
        // into spaces.
        String img = (s.image).replace(" ", "%20");
        img = pathHelper.encode(img);
        String url = pathHelper.encode(s.url);
        String url_high = pathHelper.encode(s.urlHigh);
        String url_low = pathHelper.encode(s.urlLow);

        ContentValues insertValues = new ContentValues();
        insertValues.put("sid", s.id);
        // pid is what getPlaylistSongs and getPlaylistImages filter on and what deletePlaylist
        // clears.
        insertValues.put("pid", id);
        insertValues.put("title", name);
        insertValues.put("description", desc);
        insertValues.put("lyrics", lyrics);
        insertValues.put("artist", s.artist);
        insertValues.put("url", url);
        insertValues.put("url_high", url_high);
        insertValues.put("url_low", url_low);
        insertValues.put("image", img);
        insertValues.put("avg_rate", s.avgRate);
        insertValues.put("views", s.views);
        insertValues.put("downloads", s.downloads);
        database.insert(tableName, null, insertValues);

    }

    /**
     * Records a played song in recent or recent_off, applying the same title, escape and encode
     * steps as addSongToPlaylist; mSong.title and mSong.image must be non-null because replace is
     * called on them.
     */
    public final void addRecent(Song mSong, Boolean onlineMode) {
        String tableName, offTableName;
        String sId, sTitle, sDesc, sLyrics, sArtist, sImg, sUrl, sUrlHigh, sUrlLow, sAvgRate, sViews, sDownloads;
        if (mSong == null) return;
        // Once the recent table holds more than 20 rows, drop its first row
        Cursor cursor = database.query("recent", RECENT_COLUMNS, null, null, null, null, null);
        // The count and the trim look only at the online recent table, whatever onlineMode is. The
        // delete removes every row that shares the first row's sid, so 21 rows in which that sid
        // appears twice drop to 19.
        if (cursor != null && cursor.getCount() > 20) {
            cursor.moveToFirst();
            database.delete("recent", "sid=?", new String[]{String.valueOf(cursor.getString(cursor.getColumnIndex("sid")))});
        }
        if (cursor != null) {
            cursor.close();
        }
        // tableName tests TRUE and offTableName tests FALSE, so for TRUE both are recent and for
        // FALSE both are recent_off; only null splits them, checking recent while writing
        // recent_off.
        tableName = Boolean.TRUE.equals(onlineMode) ? "recent" : "recent_off";
        offTableName = Boolean.FALSE.equals(onlineMode) ? "recent_off" : "recent";
        boolean exists = false;
        Cursor tableCursor = database.query(offTableName, RECENT_COLUMNS, "sid=?", new String[]{String.valueOf(mSong.id)}, null, null, null);
        if (tableCursor != null && tableCursor.getCount() > 0) {
            exists = true;
        }
        if (tableCursor != null) {
            tableCursor.close();
        }
        // Deleting the earlier entry before inserting gives the song a new, highest autoincrement
        // id, which puts it first in getRecentIds.
        if (exists) {
            database.delete(tableName, "sid=?", new String[]{String.valueOf(mSong.id)});
        }

        sId = mSong.id;
        // Same spaces-to-%20 and encode steps as addSongToPlaylist, so recent rows are stored in
        // the same format as playlist song rows.
        String imgPath = (mSong.image).replace(" ", "%20");
        sImg = pathHelper.encode(imgPath);
        sUrl = pathHelper.encode(mSong.url);
        sUrlHigh = pathHelper.encode(mSong.urlHigh);
        sUrlLow = pathHelper.encode(mSong.urlLow);
        sDesc = DatabaseUtils.sqlEscapeString(mSong.description);
        sLyrics = DatabaseUtils.sqlEscapeString(mSong.lyrics);
        sTitle = (mSong.title).replace("'", "%27");
        sArtist = mSong.artist;
        sAvgRate = mSong.avgRate;
        sViews = mSong.views;
        sDownloads = mSong.downloads;

        ContentValues insertValues = new ContentValues();
        insertValues.put("sid", sId);
        insertValues.put("title", sTitle);
        insertValues.put("description", sDesc);
        insertValues.put("lyrics", sLyrics);
        insertValues.put("artist", sArtist);
        insertValues.put("url", sUrl);
        insertValues.put("url_high", sUrlHigh);
        insertValues.put("url_low", sUrlLow);
        insertValues.put("image", sImg);
        insertValues.put("avg_rate", sAvgRate);
        insertValues.put("views", sViews);
        insertValues.put("downloads", sDownloads);
        database.insert(tableName, null, insertValues);
    }

    /**
     * Inserts a playlist row without checking for an existing name, then returns the re-queried
     * list of the same table, sorted by name, so the caller gets the updated list from one call.
     */
    public final ArrayList<Playlist> addPlaylist(String name, Boolean onlineMode) {
        String table = Boolean.FALSE.equals(onlineMode) ? "playlist_offline" : "playlist";
        ContentValues values = new ContentValues();
        values.put("name", name);
        database.insert(table, null, values);
        return getPlaylists(onlineMode);
    }

    /**
     * Removes the playlist row and then its song rows from the matching songs table; each step
     * catches its own exceptions, so a failure in the second still leaves the playlist row
     * deleted.
     */
    public final void deletePlaylist(String id, Boolean onlineMode) {
        try {
            String table = Boolean.FALSE.equals(onlineMode) ? "playlist_offline" : "playlist";
            database.delete(table, "id=?", new String[]{String.valueOf(id)});
            try {
                String table2 = Boolean.FALSE.equals(onlineMode) ? "playlistsong_offline" : "playlistsong";
                // Songs are matched on pid equal to the playlist id, the link that
                // addSongToPlaylist writes.
                database.delete(table2, "pid=?", new String[]{String.valueOf(id)});
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes by sid alone, so the song leaves every playlist in the chosen table, not just one of
     * them.
     */
    public final void removeSong(String sid, Boolean onlineMode) {
        try {
            String table = Boolean.FALSE.equals(onlineMode) ? "playlistsong_offline" : "playlistsong";
            database.delete(table, "sid=?", new String[]{String.valueOf(sid)});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lists the download table as Song objects that point at local files; the empty order argument
     * adds no ORDER BY, so rows come in whatever order SQLite returns.
     */
    public final ArrayList<Song> getDownloads() {
        String sId, sArtist, sUrl, sUrlHigh, sUrlLow, sImg, sTitle, sDesc, sLyrics, sAvgRate, sViews, sDownloads, stempid;
        ArrayList<Song> musicList = new ArrayList<>();
        Cursor cursor = database.query("download", DOWNLOAD_COLUMNS, null, null, null, null, "");
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                sId = cursor.getString(cursor.getColumnIndex("sid"));
                sArtist = cursor.getString(cursor.getColumnIndex("artist"));
                // Reverses the %27 substitution applied when titles are written.
                sTitle = (cursor.getString(cursor.getColumnIndex("title"))).replace("%27", "'");
                sDesc = cursor.getString(cursor.getColumnIndex("description"));
                sLyrics = cursor.getString(cursor.getColumnIndex("lyrics"));
                sImg = cursor.getString(cursor.getColumnIndex("image"));
                sImg = pathHelper.decode(sImg);
                sImg = Uri.fromFile(new File(sImg)).toString();
                sAvgRate = cursor.getString(cursor.getColumnIndex("avg_rate"));
                sViews = cursor.getString(cursor.getColumnIndex("views"));
                sDownloads = cursor.getString(cursor.getColumnIndex("downloads"));
                stempid = cursor.getString(cursor.getColumnIndex("tempid"));
                // All three links skip the stored url columns and point at temp/<tempid> under the
                // app's external files directory, the same place isDownloaded checks.
                String lo = context.getExternalFilesDir("").getAbsolutePath() + File.separator + "temp/" + stempid;
                sUrl = lo;
                sUrlHigh = lo;
                sUrlLow = lo;
                Song musicInfo = new Song(sId, sArtist, sUrl, sUrlHigh, sUrlLow, sImg, sTitle, sDesc, sLyrics, sAvgRate, sViews, sDownloads, false);
                musicInfo.tempId = stempid;
                musicList.add(musicInfo);
                cursor.moveToNext();
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return musicList;
    }

    /**
     * Returns the songs stored under playlist pid in the chosen table, reversing the title
     * substitution and decoding links and image; description and lyrics come back in the quoted
     * form that sqlEscapeString produced.
     */
    public final ArrayList<Song> getPlaylistSongs(String pid, Boolean onlineMode) {
        String sId, sUrl, sUrlHigh, sUrlLow, sImg, sArtist, sTitle, sAvgRate, sViews, sDownloads, sDesc, sLyrics;
        String table = Boolean.FALSE.equals(onlineMode) ? "playlistsong_offline" : "playlistsong";
        ArrayList<Song> musicList = new ArrayList<>();
        // The empty order argument adds no ORDER BY, so songs come back in whatever order SQLite
        // returns rather than by when they were added.
        Cursor cursor = database.query(table, PLAYLISTSONG_COLUMNS, "pid=?", new String[]{String.valueOf(pid)}, null, null, "");
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                sId = cursor.getString(cursor.getColumnIndex("sid"));
                sArtist = cursor.getString(cursor.getColumnIndex("artist"));
                sTitle = (cursor.getString(cursor.getColumnIndex("title"))).replace("%27", "'");
                sDesc = cursor.getString(cursor.getColumnIndex("description"));
                sLyrics = cursor.getString(cursor.getColumnIndex("lyrics"));
                sUrl = cursor.getString(cursor.getColumnIndex("url"));
                sUrlHigh = cursor.getString(cursor.getColumnIndex("url_high"));
                sUrlLow = cursor.getString(cursor.getColumnIndex("url_low"));
                // decode must match the encode that addSongToPlaylist applied to these three
                // columns.
                sUrl = pathHelper.decode(sUrl);
                sUrlHigh = pathHelper.decode(sUrlHigh);
                sUrlLow = pathHelper.decode(sUrlLow);
                sImg = cursor.getString(cursor.getColumnIndex("image"));
                sImg = pathHelper.decode(sImg);
                sAvgRate = cursor.getString(cursor.getColumnIndex("avg_rate"));
                sViews = cursor.getString(cursor.getColumnIndex("views"));
                sDownloads = cursor.getString(cursor.getColumnIndex("downloads"));
                Song musicInfo = new Song(sId, sArtist, sUrl, sUrlHigh, sUrlLow, sImg, sTitle, sDesc, sLyrics, sAvgRate, sViews, sDownloads, false);
                musicList.add(musicInfo);
                cursor.moveToNext();
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return musicList;
    }

    /**
     * Builds a comma-separated list of sids from the online recent table only, newest first
     * because rows are ordered by id descending; limit is passed as the SQL LIMIT text. Rows with
     * ids 3, 5 and 8 holding sids 12, 40 and 7, with limit "2", give "7,40", and an empty table
     * gives "".
     */
    public final String getRecentIds(String limit) {
        String mIds = "";
        String[] columns = {"sid"};
        Cursor cursor = database.query("recent", columns, null, null, null, null, "id DESC", limit);

        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            String firstId = cursor.getString(cursor.getColumnIndex("sid"));
            mIds = firstId;
            cursor.moveToNext();
            // The first sid is placed before the loop so commas go only between entries, which is
            // why the count starts at 1.
            for (int i = 1; i < cursor.getCount(); i++) {
                String nextId = cursor.getString(cursor.getColumnIndex("sid"));
                mIds = mIds.concat(",").concat(nextId);
                cursor.moveToNext();
            }
            cursor.close();
        }
        return mIds;
    }


    /**
     * Loads every playlist of the chosen table sorted by name, each with four preview images; any
     * exception is printed and whatever was collected up to that point is returned.
     */
    public final ArrayList<Playlist> getPlaylists(Boolean onlineMode) {
        ArrayList<Playlist> playlistList = new ArrayList<>();
        String table = Boolean.FALSE.equals(onlineMode) ? "playlist_offline" : "playlist";
        try {
            Cursor cursor = database.query(table, PLAYLIST_COLUMNS, null, null, null, null, "name ASC");
            if (cursor != null && cursor.moveToFirst()) {
                for (int i = 0; i < cursor.getCount(); i++) {
                    String id = cursor.getString(cursor.getColumnIndex("id"));
                    String name = cursor.getString(cursor.getColumnIndex("name"));
                    // Runs one more query per playlist while this cursor is still open.
                    ArrayList<String> imageList = getPlaylistImages(id, onlineMode);
                    Playlist playlist = new Playlist(id, name, imageList);
                    playlistList.add(playlist);
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return playlistList;
    }

    /**
     * Returns four image strings for the preview of playlist id, reversed before returning; a
     * playlist with no songs gets four "1" placeholders instead.
     */
    public final ArrayList<String> getPlaylistImages(String id, Boolean onlineMode) {
        ContextHelper pathHelper = this.pathHelper;
        ArrayList<String> imageList = new ArrayList<>();
        String table = Boolean.FALSE.equals(onlineMode) ? "playlistsong_offline" : "playlistsong";
        String[] columns = {"image"};
        // With an empty order argument, "first row" means the first row SQLite returns.
        Cursor cursor = database.query(table, columns, "pid=?", new String[]{String.valueOf(id)}, null, null, "");

        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            // Always four images; past the last row the first image is repeated
            for (int i = 0; i < 4; i++) {
                // Reading past the last row throws CursorIndexOutOfBoundsException, which the
                // catch handles by going back to the first row without moving on. For two rows A
                // and B this adds A, B, then A from the catch, then A again on the next pass,
                // giving A, B, A, A, which the reverse turns into A, A, B, A.
                try {
                    String imageUrl = cursor.getString(cursor.getColumnIndex("image"));
                    imageUrl = pathHelper.decode(imageUrl);
                    imageList.add(imageUrl);
                    cursor.moveToNext();
                } catch (Exception e) {
                    cursor.moveToFirst();
                    String imageUrl = cursor.getString(cursor.getColumnIndex("image"));
                    imageUrl = pathHelper.decode(imageUrl);
                    imageList.add(imageUrl);
                }
            }
            Collections.reverse(imageList);
        } else {
            // The placeholders keep the list at four entries even when the playlist has no songs.
            imageList.add("1");
            imageList.add("1");
            imageList.add("1");
            imageList.add("1");
        }
        if (cursor != null) {
            cursor.close();
        }
        return imageList;
    }

    /**
     * Returns false when the sid has no download row. Otherwise it checks only the first row's
     * tempid for the file <tempid> under externalFilesDir/temp, where downloads are saved.
     */
    public final Boolean isDownloaded(String id) {
        boolean isDownloaded = false;
        // Must match the temp/<tempid> path that getDownloads builds for the same rows.
        File downloadedFileDir = new File(context.getExternalFilesDir("").getAbsolutePath() + "/temp");
        Cursor cursor = this.database.query("download", DOWNLOAD_COLUMNS, "sid=?", new String[]{String.valueOf(id)}, null, null, null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            String fileName = cursor.getString(cursor.getColumnIndex("tempid"));
            // A row whose file is gone from disk reports false here, while getDownloads still
            // lists it.
            isDownloaded = new File(downloadedFileDir, fileName).exists();
            cursor.close();
        }
        return isDownloaded;
    }
}

