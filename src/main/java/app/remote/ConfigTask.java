/*
 * Background task that fetches the app settings once, copies every field into the static AppConfig
 * and reports back. onPreExecute calls listener.onStart, doInBackground posts the request and
 * parses the first object of the reply's array, and onPostExecute hands the listener "1" or "0"
 * with the server's status and message. Any missing key, parse error or network failure makes the
 * whole run report "0".
 */
package app.remote;

import android.content.Context;
import android.os.AsyncTask;

import app.database.AdapterClickListener;
import app.interfaces.LoadListener;
import app.models.AboutInfo;
import app.util.FileUtils;

import config.AppConfig;

import org.json.JSONObject;

/**
 * Asks the backend for the app's settings (app_details) and puts them in AppConfig; the listener
 * then stores them and goes on.
 */
public final class ConfigTask extends AsyncTask<String, String, String> {

    public final Context context;
    public final LoadListener listener;
    /**
     * An AsyncTask runs only once, so these start empty for each new task.
     */
    public String status = "";
    public String message = "";

    public ConfigTask(Context context, LoadListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final void onPreExecute() {
        // Runs on the calling thread before the background work starts, so the listener hears of
        // the start before any request is sent.
        listener.onStart();
    }

    @Override
    public final String doInBackground(String... strings) {
        try {
            // Runs off the main thread, since FileUtils.fetchString blocks on the network; a
            // missing or empty array throws here and ends in "0".
            JSONObject c = new JSONObject(FileUtils.fetchString(new AdapterClickListener(context).buildRequest(
                    "app_details", 0, "", "", "", "", "", "", "", "", "", "", "", "", null)))
                    .getJSONArray("VERTFDKLI_APP").getJSONObject(0);
            // Each getString throws when its key is absent, so one missing field aborts the rest,
            // while fields already assigned above keep their new values.
            AppConfig.deviceInfo = new AboutInfo(c.getString("email"), c.getString("author"), c.getString("contact"),
                    c.getString("website"), c.getString("description"), c.getString("developed"), c.getString("more_apps"));
            // Boolean.parseBoolean is true only for the text "true" in any letter case; "1" or
            // "yes" give false.
            AppConfig.isRtl = Boolean.parseBoolean(c.getString("is_rtl"));
            AppConfig.isScreenshot = Boolean.parseBoolean(c.getString("is_screenshot"));
            AppConfig.isGoogle = Boolean.parseBoolean(c.getString("is_google"));
            AppConfig.isLogin = Boolean.parseBoolean(c.getString("is_login"));
            AppConfig.isDownload = Boolean.parseBoolean(c.getString("isdownload"));
            AppConfig.adStatus = Boolean.parseBoolean(c.getString("ad_status"));
            AppConfig.adNetwork = c.getString("ad_network");
            // The ids go into the fields of the configured network, as DatabaseHelper.loadAboutInfo
            // restores them from the about table.
            switch (AppConfig.adNetwork) {
                // Only the branch matching adNetwork reads its id keys, so other networks' ids are
                // never required; an unrecognised name sets no ids and leaves those static fields
                // as earlier runs left them.
                case "admob":
                    AppConfig.admobPubId = c.getString("pub_id");
                    AppConfig.admobBannerId = c.getString("banner_id");
                    AppConfig.admobInterId = c.getString("inter_id");
                    AppConfig.admobNativeId = c.getString("native_id");
                    AppConfig.admobAppOpenId = c.getString("app_open_id");
                    break;
                case "applovin":
                    AppConfig.applovinBannerId = c.getString("banner_id");
                    AppConfig.applovinInterId = c.getString("inter_id");
                    AppConfig.applovinNativeId = c.getString("native_id");
                    AppConfig.applovinAppOpenId = c.getString("app_open_id");
                    break;
                case "zenvovel":
                    AppConfig.zenvovelPubId = c.getString("pub_id");
                    AppConfig.zenvovelBannerId = c.getString("banner_id");
                    AppConfig.zenvovelInterId = c.getString("inter_id");
                    AppConfig.zenvovelNativeId = c.getString("native_id");
                    AppConfig.zenvovelAppOpenId = c.getString("app_open_id");
                    break;
                case "unity":
                    AppConfig.unityPubId = c.getString("pub_id");
                    AppConfig.unityBannerId = c.getString("banner_id");
                    AppConfig.unityInterId = c.getString("inter_id");
                    break;
                // These two networks read only pub_id.
                case "startapp":
                    AppConfig.startappPubId = c.getString("pub_id");
                    break;
                case "ironsource":
                    AppConfig.ironsourcePubId = c.getString("pub_id");
                    break;
                case "meta":
                    AppConfig.metaBannerId = c.getString("banner_id");
                    AppConfig.metaInterId = c.getString("inter_id");
                    AppConfig.metaNativeId = c.getString("native_id");
                    break;
                case "yandex":
                    AppConfig.yandexBannerId = c.getString("banner_id");
                    AppConfig.yandexInterId = c.getString("inter_id");
                    AppConfig.yandexNativeId = c.getString("native_id");
                    AppConfig.yandexAppOpenId = c.getString("app_open_id");
                    break;
            }
            AppConfig.openStart = Boolean.parseBoolean(c.getString("open_start"));
            // App-open ads run when ads are on and the config asks for them at start or on return.
            AppConfig.openAdsEnabled = AppConfig.adStatus && (AppConfig.openStart || Boolean.parseBoolean(c.getString("open_resume")));
            AppConfig.bannerHome = Boolean.parseBoolean(c.getString("banner_home"));
            AppConfig.bannerDetails = Boolean.parseBoolean(c.getString("banner_details"));
            AppConfig.bannerCategory = Boolean.parseBoolean(c.getString("banner_category"));
            AppConfig.bannerSearch = Boolean.parseBoolean(c.getString("banner_search"));
            AppConfig.interstitial = Boolean.parseBoolean(c.getString("interstitial"));
            AppConfig.nativePost = Boolean.parseBoolean(c.getString("native_post"));
            AppConfig.nativeCategory = Boolean.parseBoolean(c.getString("native_category"));
            AppConfig.upgradeRequired = Boolean.parseBoolean(c.getString("upgrade_required"));
            // parseInt throws on a non-numeric upgrade_type, which also ends the run with "0".
            AppConfig.upgradeType = Integer.parseInt(c.getString("upgrade_type"));
            AppConfig.updateUrl = c.getString("update_url");
            AppConfig.maintenanceMode = Boolean.parseBoolean(c.getString("maintenance"));
            // status and message are assigned only after every setting is read, so on any failure
            // the listener gets them as they started.
            status = c.getString("success");
            message = c.getString("MSG");
            // "1" means every key was read; the server's own success value travels separately in
            // status.
            return "1";
        } catch (Exception e) {
            // The stack trace is the only record of the cause; the listener sees just "0".
            e.printStackTrace();
            return "0";
        }
    }

    @Override
    public final void onPostExecute(String result) {
        // Runs on the main thread after doInBackground, whatever the outcome.
        listener.onResult(result, status, message);
    }
}
