/*
 * Exercises screens that talk to the server held by BackendTest: the news list and its article
 * page, and the notification list with offline retry and lasting removal. It also covers song
 * ratings with paging and a no-stars refusal, the suggestion form's field checks, and the terms
 * and privacy pages. Shared helpers log a user in by writing preferences, lay out a RecyclerView
 * so a row's holder exists, read a row's text, and search a dialog's view tree for its RatingBar.
 * AppConfig.playQueue is static and shared across tests, so it is cleared after each one.
 */
package galdavio.shahjaleel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import android.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.models.Song;
import app.prefs.DispatchHolder;

import com.galdavio.shahjaleel.R;

import config.AppConfig;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** News, notifications, song ratings, suggestions and the web pages against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class NewsNotificationRatingSuggestionTest extends BackendTest {
    @After
    public void clearQueue() {
        // The rating tests add a song and open CommentActivity with current_item 0, so a leftover
        // song would sit at index 0 in the next test.
        AppConfig.playQueue.clear();
    }

    static void logIn() {
        // Besides the stored details, islogged must be set in setting_app; commit writes
        // synchronously, so the activity built next already sees the login.
        new DispatchHolder(RuntimeEnvironment.getApplication()).storeLoginDetails("1", "Demo User", "5550100", "demo@example.com", "Male", "", "", true, "demo123", "Normal");
        RuntimeEnvironment.getApplication().getSharedPreferences("setting_app", 0).edit().putBoolean("islogged", true).commit();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static View row(RecyclerView list, int position) {
        // Layout to 1000 by 4000 makes the adapter bind rows; without it
        // findViewHolderForAdapterPosition returns null and reading itemView throws.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void newsListsTheServersNewsAndARowOpensTheArticle() throws Exception {
        NewsActivity activity = Robolectric.buildActivity(NewsActivity.class).setup().get();
        // Row 0 is read only once both of the server's news items are in the list.
        await(() -> activity.newsItems.size() == 2);
        View first = row(activity.newsList, 0);
        assertEquals("Stand-in server started", text(first, R.id.tv_news_title));
        first.findViewById(R.id.rl_news).performClick();
        ShadowLooper.idleMainLooper();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsWebActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(server.url() + "/news/1", opened.getStringExtra("URL"));

        // The captured intent is replayed into a new activity, whose address bar and WebView must
        // both use the article URL.
        NewsWebActivity article = Robolectric.buildActivity(NewsWebActivity.class, opened).setup().get();
        assertEquals(server.url() + "/news/1", article.urlView.getText().toString());
        assertEquals(server.url() + "/news/1", shadowOf(article.webView).getLastLoadedUrl());
    }

    @Test
    public void notificationsListTheUsersAndTheCloseButtonRemovesOneForGoodTheLastLeavingTheEmptyState() throws Exception {
        logIn();
        // Opened offline, then Retry once online.
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = manager.getActiveNetworkInfo();
        // With no active network the activity opens in its offline state, showing the
        // not-connected message; restoring the network and tapping Try must then load the list.
        shadowOf(manager).setActiveNetworkInfo(null);
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        assertEquals(activity.getString(R.string.error_internet_not_connected), text(activity.emptyContainer, R.id.tv_empty_msg));
        shadowOf(manager).setActiveNetworkInfo(online);
        activity.emptyContainer.findViewById(R.id.ll_empty_try).performClick();
        await(() -> !activity.notifications.isEmpty());
        // The count comes from the server rather than a fixed number, so the removal check holds
        // whatever the user had.
        int count = activity.notifications.size();
        View first = row(activity.recyclerView, 0);
        assertEquals("Welcome", text(first, R.id.tv_not_title));
        first.findViewById(R.id.rl_not_close).performClick();
        await(() -> activity.notifications.size() == count - 1);
        assertEquals("Notification removed", ShadowToast.getTextOfLatestToast());
        // Hiding the list and showing the no-notification message after one removal means the
        // removed notification was the last.
        assertEquals(View.GONE, activity.recyclerView.getVisibility());
        assertEquals(activity.getString(R.string.no_notification), text(activity.emptyContainer, R.id.tv_empty_msg));

        // A fresh activity reloads from the server and must still have one fewer, so the removal
        // was stored remotely and not only dropped locally; the extra idle lets any late reload
        // finish before the final count.
        NotificationActivity again = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        await(() -> again.notifications.size() == count - 1);
        ShadowLooper.idleMainLooper();
        assertEquals(count - 1, again.notifications.size());
    }

    @Test
    public void ratingASongFromItsRatingsScreenListsTheNewRating() throws Exception {
        logIn();
        AppConfig.playQueue.add(new Song("1", "Artist", "u", "u", "u", "", "Morning Light", "", "", "0", "0", "0", false));
        CommentActivity activity = Robolectric.buildActivity(CommentActivity.class, new Intent().putExtra("current_item", 0)).setup().get();
        // Song 1 starts with no ratings, shown by the empty view turning visible.
        await(() -> activity.emptyView.getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.ll_btn_rating_send).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        RatingBar bar = findRatingBar(dialog.getWindow().getDecorView());
        // Four stars are set before the positive button sends them; the new first row must carry
        // the logged-in user's name and that same rating.
        bar.setRating(4);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> !activity.comments.isEmpty());
        View first = row(activity.commentList, 0);
        assertEquals("Demo User", text(first, R.id.tv_comment_user_name));
        assertEquals(4f, ((RatingBar) first.findViewById(R.id.rb_comment_ratingBar)).getRating(), 0f);
    }

    @Test
    public void scrollingToTheLastRatingLoadsTheNextPage() throws Exception {
        app.database.AdapterClickListener helper = new app.database.AdapterClickListener(RuntimeEnvironment.getApplication());
        for (int i = 1; i <= 12; i++) {
            // Posts twelve ratings for song 2 through the request helper, with stars from 1 + i %
            // 5 (i = 1 gives 2, i = 4 gives 5, i = 5 gives 1), so the server holds more than one
            // page.
            app.util.FileUtils.fetchString(helper.buildRequest("post_rating", 0, "2", "", "", String.valueOf(1 + i % 5), "", "", "", "", "", "", "", "", null));
        }
        AppConfig.playQueue.add(new Song("2", "Artist", "u", "u", "u", "", "River Road", "", "", "0", "0", "0", false));
        CommentActivity activity = Robolectric.buildActivity(CommentActivity.class, new Intent().putExtra("current_item", 0)).setup().get();
        // The first page holds ten of the twelve ratings.
        await(() -> activity.comments.size() == 10);
        activity.commentList.measure(0, 0);
        // A 300 px tall list shows only some rows; scrolling by 4000 reaches the last one, which
        // must load the next page and bring the total to 12.
        activity.commentList.layout(0, 0, 1000, 300);
        activity.commentList.scrollBy(0, 4000);
        await(() -> activity.comments.size() == 12);
    }

    @Test
    public void aRatingWithNoStarsShowsTheServersRefusalAndAddsNothing() throws Exception {
        AppConfig.playQueue.add(new Song("1", "Artist", "u", "u", "u", "", "Morning Light", "", "", "0", "0", "0", false));
        CommentActivity activity = Robolectric.buildActivity(CommentActivity.class, new Intent().putExtra("current_item", 0)).setup().get();
        await(() -> activity.emptyView.getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.ll_btn_rating_send).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> "Please choose a rating".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(activity.comments.isEmpty());
    }

    /**
     * Depth-first search of the view tree, returning the first RatingBar met in child order, or
     * null when there is none.
     */
    static RatingBar findRatingBar(View v) {
        if (v instanceof RatingBar) return (RatingBar) v;
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            RatingBar r = findRatingBar(((android.view.ViewGroup) v).getChildAt(i));
            if (r != null) return r;
        }
        return null;
    }

    @Test
    public void suggestionChecksEachFieldThenPostsTitleDescriptionAndImage() throws Exception {
        logIn();
        SuggestionActivity activity = Robolectric.buildActivity(SuggestionActivity.class).setup().get();
        View submit = activity.findViewById(R.id.button_sugg_submit);
        // Each tap with a field still empty shows the toast for the first missing one, in the
        // order title, description, image.
        submit.performClick();
        assertEquals(activity.getString(R.string.enter_your_title_here_suggestion), ShadowToast.getTextOfLatestToast());
        activity.titleInput.setText("Rain Song");
        submit.performClick();
        assertEquals(activity.getString(R.string.enter_your_description_here_suggestion), ShadowToast.getTextOfLatestToast());
        activity.descriptionInput.setText("Please add it");
        submit.performClick();
        assertEquals(activity.getString(R.string.select_image), ShadowToast.getTextOfLatestToast());

        File image = File.createTempFile("sugg", ".png");
        // A small real file is written so the image path points to an existing file for the
        // upload.
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        activity.imagePath = image.getPath();
        submit.performClick();
        // Success shows an appcompat AlertDialog with the thank-you message and clears the form.
        await(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        assertEquals("Thank you for your suggestion", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertEquals("", activity.titleInput.getText().toString());
    }

    @Test
    public void termsAndPrivacyOpenTheirPagesWithTitles() {
        String[][] pages = {{"https://app-host.example/media/terms.php", "terms_and_conditions"}, {"https://app-host.example/media/privacy_policy.php", "privacy_policy"}};
        for (String[] page : pages) {
            // Each page gets its address under web_url and its title under page_title; the
            // activity must use them for its title and for the WebView load.
            Intent intent = new Intent().putExtra("web_url", page[0]).putExtra("page_title", page[1]);
            WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
            assertEquals(page[1], activity.getTitle().toString());
            assertEquals(page[0], shadowOf(activity.webView).getLastLoadedUrl());
        }
    }
}
