/*
 * Checked-change handler shared by two kinds of target. With kind 0 the target is a
 * SelectSongActivity, and the checkbox selects or clears every song in its adapter, then updates
 * the action bar count. Any other kind treats the target as a Chip and forwards the event to that
 * chip's own onCheckedChangeListener field, if one is set. A target of the wrong type for its kind
 * throws ClassCastException.
 */
package app.listeners;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import galdavio.shahjaleel.activity.SelectSongActivity;

import com.galdavio.shahjaleel.R;
import com.google.android.material.chip.Chip;

import app.adapters.AdHolder;
import app.models.Song;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final KeyEvent.Callback target;
    public final int kind;

    public CheckedChangeListener(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            case 0:
                handleCheckedChange((SelectSongActivity) target, isChecked);
                break;
            default:
                handleCheckedChange((Chip) target, buttonView, isChecked);
                break;
        }
    }

    private void handleCheckedChange(SelectSongActivity activity, boolean isChecked) {
        AdHolder songAdapter = activity.songAdapter;
        if (Boolean.TRUE.equals(isChecked)) {
            // Checking sets the count to the full song list size and appends every song id. For
            // example, 12 songs give a title of "12 " followed by the selected label.
            songAdapter.selectedCount = songAdapter.songs.size();
            for (int i = 0; i < songAdapter.songs.size(); i++) {
                songAdapter.selectedIds.add(((Song) songAdapter.songs.get(i)).id);
            }
        } else {
            songAdapter.selectedIds.clear();
            songAdapter.selectedCount = 0;
        }
        songAdapter.notifyDataSetChanged();
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setTitle(activity.songAdapter.selectedCount + " " + activity.getString(R.string.selected));
        }
    }

    private void handleCheckedChange(Chip chip, CompoundButton buttonView, boolean isChecked) {
        if (chip.onCheckedChangeListener != null) {
            chip.onCheckedChangeListener.onCheckedChanged(buttonView, isChecked);
        }
    }

}
