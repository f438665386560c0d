/*
 * Robolectric test that AboutUsActivity shows the about details from AppConfig.deviceInfo and that
 * tapping the website and email rows starts view intents. deviceInfo is set before the activity is
 * built so that setup already finds it.
 */
package galdavio.shahjaleel.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import app.models.AboutInfo;

import com.galdavio.shahjaleel.R;

import config.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AboutUsActivityTest {

    @Test
    public void showsTheAboutDetailsAndItsRowsOpenThem() {
        AppConfig.deviceInfo = new AboutInfo("team@music.test", "Music Team", "5550199", "https://music.test",
                "Songs all day", "Music Team", "https://store.test/dev");
        // setup() takes the activity through create and resume, so the text views are filled
        // before they are read.
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("Music Team", ((TextView) activity.findViewById(R.id.tv_about_author)).getText().toString());
        assertEquals("https://music.test", ((TextView) activity.findViewById(R.id.tv_about_website)).getText().toString());

        activity.findViewById(R.id.tv_about_website).performClick();
        // getNextStartedActivity removes the intent it returns, so the email check below sees only
        // the intent from its own click.
        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://music.test", opened.getDataString());

        activity.findViewById(R.id.tv_about_email).performClick();
        // The email row opens a mailto: URI built from the stored address.
        assertEquals("mailto:team@music.test", Shadows.shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
