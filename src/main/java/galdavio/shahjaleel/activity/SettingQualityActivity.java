/*
 * Shows a settings screen where two rows open the same quality picker dialog, one for audio
 * quality and one for download quality. onCreate wires the toolbar and both rows to
 * QualityClickListener instances that differ by an integer code. It also builds the preferences
 * holder that showQualityDialog later reads. showQualityDialog loads the stored quality integer
 * and preselects the matching radio button. It then hands one AtomicInteger to the radio listeners
 * and the confirm listener, and onCreate must have run first because the dialog dereferences
 * preferences.
 */
package galdavio.shahjaleel.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;

import app.database.ClickHandler;
import app.listeners.QualityClickListener;
import app.listeners.QualityClickListener2;
import app.ui.ConfirmClickListener;

import app.prefs.DispatchHolder;

import com.galdavio.shahjaleel.R;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import utils.ResultKt;

public class SettingQualityActivity extends AppCompatActivity {

    public static final int DEFAULT_INDEX = 0;

    public DispatchHolder preferences;

    @Override
    public int setLayoutResourceId() {
        return R.layout.activity_setting_quality;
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
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle(getResources().getString(R.string.settings));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            toolbar.setNavigationOnClickListener(new QualityClickListener(this, 0));
        }

        preferences = new DispatchHolder(this);

        findViewById(R.id.ll_audio_quality).setOnClickListener(new QualityClickListener(this, 2));
        findViewById(R.id.ll_download_quality).setOnClickListener(new QualityClickListener(this, 1));
    }

    /**
     * Any value other than Boolean.FALSE, including null, selects the audio key; only an explicit
     * false reads download_quality, and a missing key reads as 1.
     */
    public final void showQualityDialog(final Boolean isAudioQuality) {
        final int quality;
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_quality);

        if (Boolean.FALSE.equals(isAudioQuality)) {
            quality = ((SharedPreferences) preferences.sharedPreferences).getInt("download_quality", 1);
        } else {
            quality = ((SharedPreferences) preferences.sharedPreferences).getInt("audio_quality", 1);
        }

        // A mutable holder is used because the three radio listeners and the confirm listener each
        // receive this same instance and must see one shared value.
        final AtomicInteger qualityID = new AtomicInteger(quality);
        final RadioGroup radioGroup = dialog.findViewById(R.id.rg_quality);

        // Stored values map 1 to normal, 2 to high and 3 to low, so a stored 3 checks rd_low; any
        // other value leaves no button checked.
        if (qualityID.get() == 1) {
            radioGroup.check(R.id.rd_normal);
        }
        if (qualityID.get() == 2) {
            radioGroup.check(R.id.rd_high);
        }
        if (qualityID.get() == 3) {
            radioGroup.check(R.id.rd_low);
        }

        final RadioButton rdHigh = dialog.findViewById(R.id.rd_high);
        final RadioButton rdNormal = dialog.findViewById(R.id.rd_normal);
        final RadioButton rdLow = dialog.findViewById(R.id.rd_low);

        rdNormal.setOnClickListener(new QualityClickListener2(qualityID, 0));
        rdLow.setOnClickListener(new QualityClickListener2(qualityID, 1));
        rdHigh.setOnClickListener(new QualityClickListener2(qualityID, 2));

        dialog.findViewById(R.id.iv_quality_close).setOnClickListener(new ClickHandler(dialog, 2));
        dialog.findViewById(R.id.tv_no_btn_quality).setOnClickListener(new ClickHandler(dialog, 3));
        // The confirm listener receives the same isAudioQuality flag, the shared holder and the
        // dialog itself.
        dialog.findViewById(R.id.tv_yes_btn_quality).setOnClickListener(new ConfirmClickListener(
                this, isAudioQuality, qualityID, dialog, 1
        ));

        // requireNonNull throws NullPointerException if the dialog has no window, so the later
        // getWindow calls rely on this check.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
        dialog.show();
        // Applied after show() so the dialog spans the full screen width and wraps its content
        // height.
        dialog.getWindow().setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up/home item simply closes this screen.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
