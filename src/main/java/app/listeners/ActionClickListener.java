/*
 * Routes clicks from NewsActivity controls to one of five actions, chosen by the action code fixed
 * when the listener is built: close the screen, scroll the news list to the top, reload the news,
 * or open the download or offline music screen. Each control gets its own instance, so the code
 * alone decides the behaviour and the clicked view is ignored.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import galdavio.shahjaleel.activity.DownloadActivity;
import galdavio.shahjaleel.activity.NewsActivity;
import galdavio.shahjaleel.activity.OfflineMusicActivity;

public final class ActionClickListener implements View.OnClickListener {
    public final int actionType;
    public final NewsActivity activity;

    public ActionClickListener(NewsActivity newsActivity, int i) {
        this.actionType = i;
        this.activity = newsActivity;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 3 have their own branches. Any other value, negative ones included, falls to
        // the default branch and opens the offline music screen.
        switch (this.actionType) {
            case 0:
                int i = NewsActivity.DEFAULT_OFFSET;
                this.activity.finish();
                return;
            case 1:
                this.activity.newsList.smoothScrollToPosition(0);
                return;
            case 2:
                int i2 = NewsActivity.DEFAULT_OFFSET;
                this.activity.loadNews();
                return;
            case 3:
                int i3 = NewsActivity.DEFAULT_OFFSET;
                NewsActivity newsActivity = this.activity;
                newsActivity.startActivity(new Intent(newsActivity, DownloadActivity.class));
                return;
            default:
                int i4 = NewsActivity.DEFAULT_OFFSET;
                NewsActivity newsActivity2 = this.activity;
                newsActivity2.startActivity(new Intent(newsActivity2, OfflineMusicActivity.class));
                return;
        }
    }
}
