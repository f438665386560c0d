/*
 * Handles taps on a song row. Action 0 opens a bottom sheet of song actions, and any other action
 * passes the row position to the adapter's callback. The sheet reads the song from the adapter's
 * items list at the holder's current position. It hides the actions that AppConfig or the helper
 * turn off. It then wires each remaining row to a SongMenuActionListener or a ShareClickListener,
 * and each of these carries that same position, plus the dialog for the SongMenuActionListener
 * rows.
 */
package app.audio.list;

import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.nemosofts.view.RoundedImageView;

import com.galdavio.shahjaleel.R;

import java.util.Objects;

import app.models.Song;
import app.adapters.ShareClickListener;
import config.AppConfig;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import app.interfaces.AudioListCallback;

public final class RecentItemClickListener implements View.OnClickListener {

    /**
     * 0 means the more button and anything else means play; SongListAdapter passes 0 and 1.
     */
    public final int action;
    public final SongListAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public RecentItemClickListener(SongListAdapter adapter, RecyclerView.ViewHolder holder, int action) {
        this.action = action;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                clickMore();
                break;
            default:
                clickPlay();
                break;
        }
    }

    private void clickMore() {
        SongListAdapter adapter = this.adapter;
        // Read at click time rather than bind time, so the index reflects moves made since the row
        // was bound. Every sheet action reuses this value.
        int absoluteAdapterPosition = this.holder.getAbsoluteAdapterPosition();
        LayoutInflater inflater = (LayoutInflater) adapter.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent because the BottomSheetDialog supplies its own container
        // through setContentView.
        View sheetView = inflater.inflate(R.layout.bottom_sheet_audio, null);
        BottomSheetDialog dialog = new BottomSheetDialog(adapter.context);
        dialog.setContentView(sheetView);
        TextView songText = dialog.findViewById(R.id.tv_sheet_text);
        TextView catText = dialog.findViewById(R.id.tv_sheet_list_cat);
        RoundedImageView imageView = dialog.findViewById(R.id.iv_sheet_post);
        LinearLayout shareLyt = dialog.findViewById(R.id.ll_sheet_share);
        LinearLayout youtube = dialog.findViewById(R.id.ll_sheet_youtube);
        LinearLayout download = dialog.findViewById(R.id.ll_sheet_download);
        LinearLayout addqueue = dialog.findViewById(R.id.ll_sheet_add_queue);
        LinearLayout addrecent = dialog.findViewById(R.id.ll_sheet_add_song);

        // Only the image load is guarded. The other views go through requireNonNull, which throws
        // NullPointerException if the sheet layout lacks their ids.
        if (imageView != null) {
            RequestCreator request = Picasso.get().load(((Song) adapter.items.get(absoluteAdapterPosition)).image);
            request.centerCrop();
            // Picasso needs a target size for centerCrop. A fixed 300x300 decode keeps the bitmap
            // small and fills the square without distortion.
            request.resize(300, 300);
            request.placeholder(R.drawable.material_design_default);
            request.into(imageView, null);
        }
        Objects.requireNonNull(catText).setText(((Song) adapter.items.get(absoluteAdapterPosition)).artist);
        Objects.requireNonNull(songText).setText(((Song) adapter.items.get(absoluteAdapterPosition)).title);

        // Boolean.FALSE.equals hides the row only when the flag is exactly false.
        if (Boolean.FALSE.equals(AppConfig.isOnlineQueue)) {
            Objects.requireNonNull(addqueue).setVisibility(View.GONE);
        }
        if (Boolean.FALSE.equals(AppConfig.isDownload)) {
            Objects.requireNonNull(download).setVisibility(View.GONE);
        }

        if (!adapter.helper.isYoutubeEnabled()) {
            Objects.requireNonNull(youtube).setVisibility(View.GONE);
        }

        // Action codes are 0 add to playlist, 1 add to queue, 2 download and 3 YouTube search.
        // Share has its own listener with code 4.
        Objects.requireNonNull(addrecent).setOnClickListener(new SongMenuActionListener(adapter, absoluteAdapterPosition, dialog, 0));
        Objects.requireNonNull(addqueue).setOnClickListener(new SongMenuActionListener(adapter, absoluteAdapterPosition, dialog, 1));
        Objects.requireNonNull(download).setOnClickListener(new SongMenuActionListener(adapter, absoluteAdapterPosition, dialog, 2));
        Objects.requireNonNull(youtube).setOnClickListener(new SongMenuActionListener(adapter, absoluteAdapterPosition, dialog, 3));
        Objects.requireNonNull(shareLyt).setOnClickListener(new ShareClickListener(absoluteAdapterPosition, 4, adapter));

        // Shown last, after every view is filled and wired.
        dialog.show();
    }

    /**
     * Casts callback to AudioListCallback, so the adapter must hold one. Any other type makes the
     * cast throw ClassCastException.
     */
    private void clickPlay() {
        ((AudioListCallback) this.adapter.callback).onClick(this.holder.getAdapterPosition());
    }

}
