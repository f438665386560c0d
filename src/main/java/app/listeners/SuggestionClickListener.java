/*
 * Handles the buttons on the suggestion screen. Action 0 closes the screen. Action 1 checks the
 * storage or media permission and then opens an image chooser. Any other action validates the form
 * and posts the suggestion with its image once the user is logged in.
 */
package app.listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.remote.ResultTask;

import galdavio.shahjaleel.activity.SuggestionActivity;

import com.galdavio.shahjaleel.R;

import java.io.File;

public final class SuggestionClickListener implements View.OnClickListener {

    public final int action;
    public final SuggestionActivity activity;

    public SuggestionClickListener(SuggestionActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SuggestionActivity activity = this.activity;
        switch (action) {
            case 0: {
                int i = SuggestionActivity.NO_VALUE;
                activity.finish();
                break;
            }
            case 1: {
                int i = SuggestionActivity.NO_VALUE;
                boolean granted;
                // The permission depends on the API level. Level 33 and above need
                // READ_MEDIA_IMAGES. Levels 29 to 32 need READ_EXTERNAL_STORAGE. Lower levels need
                // WRITE_EXTERNAL_STORAGE. Each request uses code 102.
                if (Build.VERSION.SDK_INT >= 33) {
                    granted = ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_IMAGES") == PackageManager.PERMISSION_GRANTED;
                    if (!granted) {
                        activity.requestPermissions(new String[]{"android.permission.READ_MEDIA_IMAGES"}, 102);
                    }
                } else if (Build.VERSION.SDK_INT >= 29) {
                    granted = ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
                    if (!granted) {
                        activity.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 102);
                    }
                } else {
                    granted = ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
                    if (!granted) {
                        activity.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 102);
                    }
                }

                if (granted) {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    activity.startActivityForResult(Intent.createChooser(intent, activity.getResources().getString(R.string.select_image)), 1);
                }
                break;
            }
            default: {
                // Checks run in order: title, description, image path, login, network. The first
                // failure shows its message and stops. The image check rejects only a non-null
                // empty path.
                if (activity.titleInput.getText().toString().isEmpty()) {
                    Toast.makeText(activity, activity.getString(R.string.enter_your_title_here_suggestion), Toast.LENGTH_SHORT).show();
                } else if (activity.descriptionInput.getText().toString().isEmpty()) {
                    Toast.makeText(activity, activity.getString(R.string.enter_your_description_here_suggestion), Toast.LENGTH_SHORT).show();
                } else if (activity.imagePath != null && activity.imagePath.isEmpty()) {
                    Toast.makeText(activity, activity.getString(R.string.select_image), Toast.LENGTH_SHORT).show();
                } else if (activity.preferences.isLoggedIn()) {
                    if (activity.appHelper.isNetworkAvailable()) {
                        // The request carries the title, the description, the logged-in user's uid
                        // and the chosen image file. The remaining parameters are blank or zero.
                        ResultTask postTask = new ResultTask(new com.facebook.ads.a_2(activity, 11), activity.appHelper.buildRequest("post_suggest", 0, "", "", activity.titleInput.getText().toString(), activity.descriptionInput.getText().toString(), activity.preferences.getUid(),"","","","","","","", new File(activity.imagePath)), 1);
                        postTask.execute(new String[0]);
                    } else {
                        Toast.makeText(activity, activity.getString(R.string.error_internet_not_connected), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Users who are not logged in are sent to login, and the filled form is not
                    // submitted.
                    activity.appHelper.openLogin();
                }
                break;
            }
        }
    }
}
