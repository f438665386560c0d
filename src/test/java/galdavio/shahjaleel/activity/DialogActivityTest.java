/*
 * Checks the two modes of DialogActivity chosen by its "from" extra. "maintenance" shows a dialog
 * whose no button finishes the screen, and "upgrade" shows one whose yes button dismisses it and
 * opens AppConfig.updateUrl with a view intent. Each time, the dialog is read from the static
 * AppDialogs.dialog after the screen opens.
 */
package galdavio.shahjaleel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import app.dialogs.AppDialogs;

import com.galdavio.shahjaleel.R;

import config.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * No server base class, since neither dialog makes a request.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogActivityTest {
    static DialogActivity open(String from) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DialogActivity.class).putExtra("from", from);
        return Robolectric.buildActivity(DialogActivity.class, intent).setup().get();
    }

    @Test
    public void maintenanceBlocksUntilCancelledAndUpgradeOpensTheLink() {
        DialogActivity maintenance = open("maintenance");
        assertEquals(maintenance.getString(R.string.maintenance), ((TextView) AppDialogs.dialog.findViewById(R.id.tv_dialog_title)).getText().toString());
        AppDialogs.dialog.findViewById(R.id.tv_dialog_no).performClick();
        assertTrue(maintenance.isFinishing());

        // Robolectric only records the view intent, so the URL is never fetched.
        AppConfig.updateUrl = "http://127.0.0.1/upgrade";
        DialogActivity upgrade = open("upgrade");
        AppDialogs.dialog.findViewById(R.id.tv_dialog_yes).performClick();
        assertFalse(AppDialogs.dialog.isShowing());
        Intent view = shadowOf(upgrade).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://127.0.0.1/upgrade", view.getDataString());
    }
}
