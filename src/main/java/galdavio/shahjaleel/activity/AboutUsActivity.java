/*
 * Shows the app's about screen. The author, description, website, contact and email texts come
 * from AppConfig.deviceInfo, and six rows get click listeners that share one helper.
 */
package galdavio.shahjaleel.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;

import app.database.AdapterClickListener;
import app.listeners.AboutUsClickListener;

import com.galdavio.shahjaleel.R;

import config.AppConfig;

/**
 * The app's about details (AppConfig.deviceInfo); its rows share, rate, open the website, call,
 * mail and show more apps.
 */
public class AboutUsActivity extends AppCompatActivity {

    @Override
    public int setLayoutResourceId() {
        return R.layout.activity_about_us;
    }

    @Override
    public int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.tv_about_author)).setText(AppConfig.deviceInfo.author);
        ((TextView) findViewById(R.id.tv_about_desc)).setText(AppConfig.deviceInfo.description);
        ((TextView) findViewById(R.id.tv_about_website)).setText(AppConfig.deviceInfo.website);
        ((TextView) findViewById(R.id.tv_about_contact)).setText(AppConfig.deviceInfo.contact);
        ((TextView) findViewById(R.id.tv_about_email)).setText(AppConfig.deviceInfo.email);

        // A single helper is built once and passed to all six row listeners.
        AdapterClickListener helper = new AdapterClickListener(this);
        int[] rows = {R.id.tv_about_share, R.id.tv_about_rate, R.id.tv_about_website, R.id.tv_about_contact,
                R.id.tv_about_email, R.id.tv_about_more};
        for (int i = 0; i < rows.length; i++) {
            // Each listener knows its row only by index i, so the order of the ids in rows must
            // match what AboutUsClickListener expects; moving an id changes what that row does.
            findViewById(rows[i]).setOnClickListener(new AboutUsClickListener(this, helper, i));
        }
    }
}
