/*
 * Lists AppConfig.playQueue in an i_2 adapter, with QueueCallback receiving row events. It also
 * keeps, in player, an AdapterClickListener built with PlayActionListener. The screen holds no
 * list of its own, so it shows whatever the shared queue contains when the activity is created.
 */
package galdavio.shahjaleel.activity;

import android.os.Bundle;

import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.database.AdapterClickListener;
import app.listeners.PlayActionListener;
import app.listeners.QueueCallback;

import com.galdavio.shahjaleel.R;
import com.google.android.material.internal.i_2;

import config.AppConfig;

/**
 * The play queue, AppConfig.playQueue: a row click plays it through player (an interstitial may
 * show first), the row's remove button takes it out of the queue.
 */
public class QueueActivity extends AppCompatActivity {

    public AdapterClickListener player;

    @Override
    public final int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public final int setLayoutResourceId() {
        return R.layout.activity_queue;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        player = new AdapterClickListener(this, new PlayActionListener(this));
        RecyclerView queue = findViewById(R.id.rv_queue);
        queue.setLayoutManager(new LinearLayoutManager(this));
        queue.setAdapter(new i_2(AppConfig.playQueue, new QueueCallback(this)));
    }
}
