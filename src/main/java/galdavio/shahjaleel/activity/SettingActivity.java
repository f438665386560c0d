/*
 * Settings screen that shows the app's cache size, marks the active theme, and opens the other
 * settings pages. onCreate adds up the internal and external cache directories with
 * getDirectorySize and formats the total in 1024-based units. It then highlights the theme button
 * that matches the ThemeEngine page and wires each row to start its activity. The theme buttons
 * call saveThemeAndRecreate, which stores the choice and rebuilds the activity, so onCreate runs
 * again and the highlight follows the new page.
 */
package galdavio.shahjaleel.activity;

import android.animation.ObjectAnimator;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.theme.ThemeEngine;

import com.adcolony.sdk.z_2;
import com.zenvovel.ads.R;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Objects;

import utils.ResultKt;

import config.AppConfig;

public class SettingActivity extends AppCompatActivity {

    public ThemeEngine themeEngine;
    public TextView cacheSizeView, classicButton, darkGreyButton, darkBlueButton, darkButton;
    public ProgressDialog cacheDialog;
    public ImageView darkModeImage;

    public static final int DEFAULT_PAGE = 0;

    @Override
    public final int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public final int setLayoutResourceId() {
        return com.galdavio.shahjaleel.R.layout.activity_setting;
    }

    /**
     * Adds up file lengths recursively through subdirectories. If an exception occurs, it prints
     * it and returns whatever total it had reached by then.
     */
    public static long getDirectorySize(File dir) {
        long size = 0;
        try {
            // listFiles returns null for a non-directory or on an I/O error; requireNonNull turns
            // that into an exception, which is caught below, so the total is 0. A null dir ends
            // the same way.
            for (File file : Objects.requireNonNull(dir.listFiles())) {
                if (file != null && file.isDirectory()) {
                    size += getDirectorySize(file);
                } else if (file != null && file.isFile()) {
                    size += file.length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ResultKt.initTheme(this);
        ResultKt.initWindow(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(view -> finish());

        themeEngine = new ThemeEngine(this);

        // It cannot be dismissed by the back key or by touching outside it.
        cacheDialog = new ProgressDialog(SettingActivity.this, com.galdavio.shahjaleel.R.style.dialogTheme);
        cacheDialog.setMessage(getString(com.galdavio.shahjaleel.R.string.clearing_cache));
        cacheDialog.setCancelable(false);
        cacheDialog.setCanceledOnTouchOutside(false);

        classicButton = findViewById(com.galdavio.shahjaleel.R.id.tv_classic);
        darkGreyButton = findViewById(com.galdavio.shahjaleel.R.id.tv_dark_grey);
        darkButton = findViewById(com.galdavio.shahjaleel.R.id.tv_dark);
        darkBlueButton = findViewById(com.galdavio.shahjaleel.R.id.tv_dark_blue);
        darkModeImage = findViewById(com.galdavio.shahjaleel.R.id.iv_dark_mode);
        cacheSizeView = findViewById(com.galdavio.shahjaleel.R.id.tv_cachesize);

        try {
            // Fades the theme preview image in from transparent to opaque over 1500 ms.
            ObjectAnimator animation = ObjectAnimator.ofFloat(darkModeImage, View.ALPHA, 0.0f, 1.0f);
            animation.setDuration(1500);
            animation.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long size = getDirectorySize(getCacheDir());
        // When getExternalCacheDir returns null, getDirectorySize catches the failure and this
        // adds 0.
        size += getDirectorySize(getExternalCacheDir());
        String readableSize;
        // A total of zero is handled here because log10 of 0 is not finite.
        if (size <= 0) {
            readableSize = "0 Bytes";
        } else {
            String[] units = {"Bytes", "kB", "MB", "GB", "TB"};
            double sizeValue = size;
            // The unit index is the whole part of log base 1024 of the size. For 1,572,864 bytes:
            // 6.197 / 3.010 ≈ 2.06, which gives index 2, "MB", and 1,572,864 / 1,048,576 = 1.5. A
            // size of 1,023 bytes gives index 0 and shows "1,023 Bytes".
            int unitIndex = (int) (Math.log10(sizeValue) / Math.log10(1024.0));
            // The pattern groups thousands and keeps at most one decimal digit.
            readableSize = new DecimalFormat("#,##0.#").format(sizeValue / Math.pow(1024.0, unitIndex)) + " " + units[unitIndex];
        }
        cacheSizeView.setText(readableSize);

        // The page numbers map to buttons as follows: 0 is classic, 1 is dark, 2 is dark grey and
        // 3 is dark blue. The active button gets btn_accent and white text, and the other three
        // get btn_border_bg. A page outside 0 to 3 leaves the layout's defaults as they are.
        switch (themeEngine.getThemePage()) {
            case 0:
                classicButton.setBackgroundResource(com.galdavio.shahjaleel.R.drawable.btn_accent);
                darkGreyButton.setBackgroundResource(com.galdavio.shahjaleel.R.drawable.btn_border_bg);
                darkBlueButton.setBackgroundResource(com.galdavio.shahjaleel.R.drawable.btn_border_bg);
                darkButton.setBackgroundResource(com.galdavio.shahjaleel.R.drawable.btn_border_bg);
                classicButton.setTextColor(ContextCompat.getColor(this, R.color.white));
                darkGreyButton.setTextColor(z_2.V(this));
                darkBlueButton.setTextColor(z_2.V(this));
                darkButton.setTextColor(z_2.V(this));
                darkModeImage.setImageResource(com.galdavio.shahjaleel.R.drawable.classic);
                break;
                case 1:
                    classicButton.setBackgroundResource(com.galdavio.shahjaleel.R.drawable.btn_border_bg);
                    darkGreyButton.setBackgroundResource(com.galdavio.shahjaleel.R.drawable.btn_border_bg);
                    darkBlueButton.setBackgroundResource(com.galdavio.shahjaleel.R.drawable.btn_border_bg);
                    darkButton.setBackgroundResource(com.galdavio.shahjaleel.R.drawable.btn_accent);
                    classicButton.setTextColor(z_2.V(this));
                    darkGreyButton.setTextColor(z_2.V(this));
                    darkBlueButton.setTextColor(z_2.V(this));
                    darkButton.setTextColor(ContextCompat.getColor(this, R.color.white));
                    darkModeImage.setImageResource(com.galdavio.shahjaleel.R.drawable.dark);
                    break;
                case 2:
                    classicButton.setBackgroundResource(com.galdavio.shahjaleel.R.drawable.btn_border_bg);
                    darkGreyButton.setBackgroundResource(com.galdavio.shahjaleel.R.drawable.btn_accent);
                    darkBlueButton.setBackgroundResource(com.galdavio.shahjaleel.R.drawable.btn_border_bg);
                    darkButton.setBackgroundResource(com.galdavio.shahjaleel.R.drawable.btn_border_bg);
                    classicButton.setTextColor(z_2.V(this));
                    darkGreyButton.setTextColor(ContextCompat.getColor(this, R.color.white));
                    darkBlueButton.setTextColor(z_2.V(this));
                    darkButton.setTextColor(z_2.V(this));
                    darkModeImage.setImageResource(com.galdavio.shahjaleel.R.drawable.dark_grey);
                    break;
                case 3:
                    classicButton.setBackgroundResource(com.galdavio.shahjaleel.R.drawable.btn_border_bg);
                    darkGreyButton.setBackgroundResource(com.galdavio.shahjaleel.R.drawable.btn_border_bg);
                    darkBlueButton.setBackgroundResource(com.galdavio.shahjaleel.R.drawable.btn_accent);
                    darkButton.setBackgroundResource(com.galdavio.shahjaleel.R.drawable.btn_border_bg);
                    classicButton.setTextColor(z_2.V(this));
                    darkGreyButton.setTextColor(z_2.V(this));
                    darkBlueButton.setTextColor(ContextCompat.getColor(this, R.color.white));
                    darkButton.setTextColor(z_2.V(this));
                    darkModeImage.setImageResource(com.galdavio.shahjaleel.R.drawable.dark_blue);
                    break;
        }

        // Each settings row opens its own screen.
        findViewById(com.galdavio.shahjaleel.R.id.ll_now_playing).setOnClickListener(v -> startActivity(new Intent(this, SettingNowPlayingActivity.class)));

        findViewById(com.galdavio.shahjaleel.R.id.ll_audio_quality).setOnClickListener(v -> startActivity(new Intent(this, SettingQualityActivity.class)));

        findViewById(com.galdavio.shahjaleel.R.id.ll_drive).setOnClickListener(v -> {
        });

        findViewById(com.galdavio.shahjaleel.R.id.ll_notifications).setOnClickListener(v -> startActivity(new Intent(this, NotificationActivity.class)));

        // setOnClickListener replaces the empty listener set on this row above, so a tap opens the
        // drive-mode settings.
        findViewById(com.galdavio.shahjaleel.R.id.ll_drive).setOnClickListener(v -> {
            Intent intent = new Intent(getApplicationContext(), SettingDriveModeActivity.class);
            startActivity(intent);
        });

        findViewById(com.galdavio.shahjaleel.R.id.ll_about).setOnClickListener(v -> startActivity(new Intent(this, AboutUsActivity.class)));

        // As on the profile screen: WebActivity with the page's address and title.
        findViewById(com.galdavio.shahjaleel.R.id.ll_privacy).setOnClickListener(v -> startActivity(new Intent(this, WebActivity.class)
                .putExtra("web_url", "https://app-host.example/media/privacy_policy.php").putExtra("page_title", getString(com.galdavio.shahjaleel.R.string.privacy_policy))));

        // Opens WebActivity with the terms page, using the same extras as the privacy row.
        findViewById(com.galdavio.shahjaleel.R.id.ll_terms).setOnClickListener(v -> startActivity(new Intent(this, WebActivity.class)
                .putExtra("web_url", "https://app-host.example/media/terms.php").putExtra("page_title", getString(com.galdavio.shahjaleel.R.string.terms_and_conditions))));

        findViewById(com.galdavio.shahjaleel.R.id.ll_privacy_data).setOnClickListener(v -> {
        });

        // Asks for confirmation first. Clear shows and then dismisses the progress dialog and sets
        // the size label to zero; Cancel does nothing.
        findViewById(com.galdavio.shahjaleel.R.id.ll_cache).setOnClickListener(v -> new AlertDialog.Builder(SettingActivity.this)
                .setTitle(getString(com.galdavio.shahjaleel.R.string.dialog_clear_cache_title))
                .setMessage(getString(com.galdavio.shahjaleel.R.string.clear_cache_confirmation))
                .setPositiveButton(getResources().getString(com.galdavio.shahjaleel.R.string.clear),
                        (dialog, which) -> {

                            cacheDialog.show();

                            cacheDialog.dismiss();
                            // formatShortFileSize formats zero in the device locale's units.
                            cacheSizeView.setText(android.text.format.Formatter.formatShortFileSize(SettingActivity.this, 0));

                        })

                .setNegativeButton(getResources().getString(com.galdavio.shahjaleel.R.string.cancel),
                        (dialog, which) -> {
                        })

                .show());

        // The first argument is the dark-mode flag: classic is false; grey, blue and dark are
        // true. The page numbers match the switch above.
        classicButton.setOnClickListener(v -> saveThemeAndRecreate(false, 0));

        darkGreyButton.setOnClickListener(v -> saveThemeAndRecreate(true, 2));

        darkBlueButton.setOnClickListener(v -> saveThemeAndRecreate(true, 3));

        darkButton.setOnClickListener(v -> saveThemeAndRecreate(true, 1));
    }

    /**
     * The theme is saved before recreate() so that the rebuilt activity reads the new page. The
     * settingsChanged flag is shared app-wide through AppConfig.
     */
    public final void saveThemeAndRecreate(Boolean theme, int page_theme) {

        themeEngine.setThemeMode(theme);
        themeEngine.setThemePage(page_theme);
        AppConfig.settingsChanged = true;
        // recreate runs onCreate again, which rereads the theme page and updates the button
        // highlight and preview image.
        recreate();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Returns true because the up arrow is handled here.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
