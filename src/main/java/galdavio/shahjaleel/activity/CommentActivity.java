/*
 * Lists the ratings of one queued song page by page and lets the user send a rating. onCreate
 * reads "current_item" from the intent and sets up the toolbar, list, scroll listener and send
 * button before calling loadComments. loadComments starts a RemoteTask for "get_rating_list" with
 * currentPage and the id of the queued Song. When offline, it stores an error and calls
 * updateContentState. updateContentState shows the list if comments has entries, and otherwise
 * shows a freshly inflated empty layout carrying errorMessage.
 */
package galdavio.shahjaleel.activity;

import app.models.Song;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdavio.shahjaleel.R;

import app.database.AdapterClickListener;

import app.dispatch2.CommentController;

import app.adapters.CommentAdapter;

import java.util.ArrayList;

import app.listeners.CommentClickListener;
import app.listeners.PaginationScrollListener;

import utils.ResultKt;

import app.remote.RemoteTask;

import config.AppConfig;

public class CommentActivity extends AppCompatActivity {

    public RecyclerView commentList;
    public AdapterClickListener apiHelper;
    public CommentAdapter commentAdapter;
    /**
     * This starts empty, and updateContentState chooses between the list and the empty view by
     * whether it has any entries.
     */
    public ArrayList comments;
    public String errorMessage;
    public ProgressBar progressBar;
    public FrameLayout emptyView;
    /**
     * currentPage starts at 1 and is sent as the page number of each rating request. currentItem
     * is the index into AppConfig.playQueue of the song being rated.
     */
    public int currentPage = 1, currentItem = 0;
    public Boolean isLoading = false, hasLoaded = false;

    public static final int EMPTY_POSITION = 0;

    @Override
    public final int setLayoutResourceId() {
        return R.layout.activity_comment;
    }

    @Override
    public final int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ResultKt.initTheme(this);
        ResultKt.initWindow(this);

        Toolbar toolbar = findViewById(com.zenvovel.ads.R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        toolbar.setNavigationOnClickListener(new CommentClickListener(this, 0));
        // This defaults to 0 when the intent has no "current_item" extra, which selects the first
        // entry of the play queue.
        currentItem = getIntent().getIntExtra("current_item", 0);

        apiHelper = new AdapterClickListener(CommentActivity.this);
        comments = new ArrayList<>();
        emptyView = findViewById(R.id.fl_empty);
        commentList = findViewById(R.id.rv_comment);
        progressBar = findViewById(R.id.pb);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        commentList.setLayoutManager(linearLayoutManager);
        // The same LinearLayoutManager instance is given both to the RecyclerView and to the
        // pagination scroll listener.
        commentList.addOnScrollListener(new PaginationScrollListener(this, linearLayoutManager, 2));

        View rate_send_btn = findViewById(R.id.ll_btn_rating_send);
        rate_send_btn.setOnClickListener(new CommentClickListener(this, 1));

        loadComments();
    }

    public final void loadComments() {
        if (apiHelper.isNetworkAvailable()) {
            // Fetches the current page of ratings for the Song at currentItem in
            // AppConfig.playQueue. That entry must exist and be a Song, or this line throws.
            RemoteTask listTask = new RemoteTask(new CommentController((Object) this, 6), apiHelper.buildRequest("get_rating_list", currentPage, ((Song) AppConfig.playQueue.get(currentItem)).id, "", "", "", "", "", "", "", "", "", "", "", null));
            listTask.execute(new String[0]);
        } else {
            // No request is sent offline, and errorMessage is set before updateContentState
            // because the empty layout displays it.
            errorMessage = getString(R.string.error_internet_not_connected);
            updateContentState();
        }
    }

    public final void updateContentState() {
        if (!comments.isEmpty()) {
            commentList.setVisibility(View.VISIBLE);
            // In both branches the progress bar becomes INVISIBLE rather than GONE, so it keeps
            // its space in the layout.
            progressBar.setVisibility(View.INVISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.INVISIBLE);
            commentList.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            // Earlier empty layouts are removed first, so repeated calls leave exactly one in the
            // frame.
            emptyView.removeAllViews();
            View emptyLayout = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_empty, null);
            ((TextView) emptyLayout.findViewById(R.id.tv_empty_msg)).setText(errorMessage);
            emptyLayout.findViewById(R.id.ll_empty_try).setOnClickListener(new CommentClickListener(this, 2));
            // The empty layout also holds downloads and music library buttons. Both are hidden
            // here, leaving only the message and the retry control.
            emptyLayout.findViewById(R.id.btn_empty_downloads).setVisibility(View.GONE);
            emptyLayout.findViewById(R.id.btn_empty_music_lib).setVisibility(View.GONE);
            emptyView.addView(emptyLayout);
        }
    }
}
