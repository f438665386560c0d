/*
 * Collects a suggestion with a title, a description and an optional image picked from the device.
 * onCreate wires the toolbar, the image row and the submit button to SuggestionClickListener
 * instances with codes 0 to 2, and shows a banner ad. When a picker result arrives under request
 * code 1, onActivityResult stores the resolved file path in imagePath and previews the bitmap.
 * onRequestPermissionsResult reports a denied permission for request code 102 with a toast.
 */
package galdavio.shahjaleel.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;

import app.database.AdapterClickListener;
import app.listeners.SuggestionClickListener;

import app.prefs.DispatchHolder;

import com.galdavio.shahjaleel.R;

import java.io.IOException;

import utils.ResultKt;

public class SuggestionActivity extends AppCompatActivity {

    public static final int NO_VALUE = 0;
    public AdapterClickListener appHelper;
    public DispatchHolder preferences;
    public TextView descriptionInput, titleInput;
    public ImageView imagePreview;
    public ProgressDialog progressDialog;
    /**
     * Stays at its initial value until an image is picked and getPathFromUri's result replaces it.
     */
    public String imagePath = "";

    @Override
    public int setLayoutResourceId() {
        return R.layout.activity_suggestion;
    }

    @Override
    public int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResultKt.initTheme(this);
        ResultKt.initWindow(this);
        ResultKt.initScreen(this);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            toolbar.setNavigationOnClickListener(new SuggestionClickListener(this, 0));
        }

        appHelper = new AdapterClickListener(this);
        preferences = new DispatchHolder(this);

        progressDialog = new ProgressDialog(this, R.style.dialogTheme);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.setCancelable(false);

        imagePreview = findViewById(R.id.iv_sugg);
        descriptionInput = findViewById(R.id.et_description);
        titleInput = findViewById(R.id.et_title);

        findViewById(R.id.ll_sugg).setOnClickListener(new SuggestionClickListener(this, 1));
        findViewById(R.id.button_sugg_submit).setOnClickListener(new SuggestionClickListener(this, 2));

        final LinearLayout linearLayout = findViewById(R.id.ll_adView);
        appHelper.showBannerAd(linearLayout, "");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // All four conditions must hold; a cancelled pick or a result without a Uri leaves
        // imagePath and the preview unchanged.
        if (resultCode == RESULT_OK && requestCode == 1 && data != null && data.getData() != null) {
            Uri selectedImage = data.getData();
            // The path is stored before decoding, so it is kept even if loading the bitmap fails
            // below.
            imagePath = appHelper.getPathFromUri(selectedImage);

            try {
                // On IOException the error is only logged and the preview keeps whatever image it
                // showed before.
                Bitmap mBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImage);
                imagePreview.setImageBitmap(mBitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults
    ) {
        if (requestCode == 102) {
            // An empty grantResults array, as for an interrupted request, counts as denial; only
            // the first result is checked.
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(SuggestionActivity.this,
                        getResources().getString(R.string.error_cannot_use_features),
                        Toast.LENGTH_SHORT).show();
            }
        }
        // The superclass is called for every request code, after the toast if any.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}
