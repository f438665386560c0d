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
    public String status = "";
    public String message = "";

    public ConfigTask(Context context, LoadListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final void onPreExecute() {
        listener.onStart();
    }

    @Override
    public final String doInBackground(String... strings) {
        try {
            JSONObject c = new JSONObject(FileUtils.fetchString(new AdapterClickListener(context).buildRequest(
                    "app_details", 0, "", "", "", "", "", "", "", "", "", "", "", "", null)))
                    .getJSONArray("VERTFDKLI_APP").getJSONObject(0);
            AppConfig.deviceInfo = new AboutInfo(c.getString("email"), c.getString("author"), c.getString("contact"),
                    c.getString("website"), c.getString("description"), c.getString("developed"), c.getString("more_apps"));
            AppConfig.isRtl = Boolean.parseBoolean(c.getString("is_rtl"));
            AppConfig.isScreenshot = Boolean.parseBoolean(c.getString("is_screenshot"));
            AppConfig.isGoogle = Boolean.parseBoolean(c.getString("is_google"));
            AppConfig.isLogin = Boolean.parseBoolean(c.getString("is_login"));
            AppConfig.isDownload = Boolean.parseBoolean(c.getString("isdownload"));
            AppConfig.adStatus = Boolean.parseBoolean(c.getString("ad_status"));
            AppConfig.adNetwork = c.getString("ad_network");
            AppConfig.upgradeRequired = Boolean.parseBoolean(c.getString("upgrade_required"));
            AppConfig.upgradeType = Integer.parseInt(c.getString("upgrade_type"));
            AppConfig.userAgent = c.getString("update_url");
            AppConfig.maintenanceMode = Boolean.parseBoolean(c.getString("maintenance"));
            status = c.getString("success");
            message = c.getString("MSG");
            return "1";
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
    }

    @Override
    public final void onPostExecute(String result) {
        listener.onResult(result, status, message);
    }
}
