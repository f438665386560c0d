/*
 * Handles a button in three dialogs. The target screen and the input are passed in untyped, with
 * the dialog, and cast according to the action code. Code 0 saves the now-playing screen choice
 * for SettingNowPlayingActivity. Code 1 and any other code create a playlist from an EditText's
 * text in MyPlaylistFragment or PlaylistFragment, refill the fragment's list from the database
 * result and refresh it. Target and input must match the code, or the casts throw
 * ClassCastException.
 */
package app.listeners;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.ui.home.MyPlaylistFragment;
import app.ui2.PlaylistFragment;

import galdavio.shahjaleel.activity.SettingNowPlayingActivity;

import com.galdavio.shahjaleel.R;

import config.AppConfig;

import app.prefs.DispatchHolder;

import util.CategoryLists;

public final class PlaylistDialogClickListener implements View.OnClickListener {
    public final int actionType;
    public final Dialog dialog;
    public final Object input;
    public final Object target;

    public PlaylistDialogClickListener(Object target, Object input, Dialog dialog, int i) {
        this.actionType = i;
        this.target = target;
        this.input = input;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        Object input = this.input;
        Object target = this.target;
        switch (this.actionType) {
            case 0:
                int i = SettingNowPlayingActivity.DEFAULT_INDEX;
                SettingNowPlayingActivity settingNowPlayingActivity = (SettingNowPlayingActivity) target;
                // The input is an int array whose first element is the chosen option index, which
                // is mapped through CategoryLists.values(7). A result of 0 leaves the stored
                // choice as it was.
                int i2 = CategoryLists.values(7)[((int[]) input)[0]];
                if (i2 != 0) {
                    DispatchHolder dispatchHolder = settingNowPlayingActivity.sharedPref;
                    int screenId = CategoryLists.ordinal(i2);
                    SharedPreferences.Editor edit = (SharedPreferences.Editor) dispatchHolder.editor;
                    edit.putInt("playing_screen_id", screenId);
                    edit.apply();
                }
                // The dialog closes and playingScreen is rebuilt from the stored id whether or not
                // anything was saved.
                dialog.dismiss();
                // playingScreen is reloaded from preferences. PlayerPagerAdapter switches on it to
                // pick the page layout.
                AppConfig.playingScreen = CategoryLists.ordinal(settingNowPlayingActivity.sharedPref.getPlayingScreenId());
                // Raises the shared settingsChanged flag, as SettingSwitchListener does for its
                // switches.
                AppConfig.settingsChanged = true;
                return;
            case 1:
                MyPlaylistFragment myPlaylistFragment = (MyPlaylistFragment) target;
                EditText editText = (EditText) input;
                // A blank name such as "   " does nothing and leaves the dialog open. A non-blank
                // name is saved untrimmed, so " Rock " keeps its spaces.
                if (!editText.getText().toString().trim().isEmpty()) {
                    myPlaylistFragment.playlists.clear();
                    // The list returned by addPlaylist replaces the fragment's contents, and the
                    // adapter is notified only after the clear and the addAll.
                    myPlaylistFragment.playlists.addAll(myPlaylistFragment.database.addPlaylist(editText.getText().toString(), Boolean.TRUE));
                    Toast.makeText(myPlaylistFragment.getActivity(), myPlaylistFragment.getString(R.string.playlist_added), Toast.LENGTH_SHORT).show();
                    myPlaylistFragment.adapter.notifyDataSetChanged();
                    myPlaylistFragment.updateEmptyView();
                    dialog.dismiss();
                    return;
                }
                return;
            default:
                PlaylistFragment playlistFragment = (PlaylistFragment) target;
                EditText editText2 = (EditText) input;
                if (!editText2.getText().toString().trim().isEmpty()) {
                    playlistFragment.playlists.clear();
                    // Same steps as case 1, but on PlaylistFragment, with FALSE as the second
                    // argument to addPlaylist and updateEmptyState as the refresh.
                    playlistFragment.playlists.addAll(playlistFragment.database.addPlaylist(editText2.getText().toString(), Boolean.FALSE));
                    Toast.makeText(playlistFragment.getActivity(), playlistFragment.getString(R.string.playlist_added), Toast.LENGTH_SHORT).show();
                    playlistFragment.adapter.notifyDataSetChanged();
                    playlistFragment.updateEmptyState();
                    dialog.dismiss();
                    return;
                }
                return;
        }
    }
}
