/*
 * One RecyclerView adapter serves three lists chosen by mode: 0 for comments with a loading
 * footer, 1 for album tiles, and 2 or any other value for playlist names in a dialog. The first
 * constructor takes mode from the caller and the second always sets 2. getItemCount,
 * getItemViewType, onCreateViewHolder and onBindViewHolder all switch on the same mode. Items must
 * therefore hold CommentItem, Album or PlaylistItem objects to match that mode.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import androidx.appcompat.widget.c4_2;
import androidx.nemosofts.view.RoundedImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.audio.list.AlbumViewHolder;
import app.database.NewsItemClickListener;
import app.models.Album;
import app.models.CommentItem;
import app.models.PlaylistItem;
import app.tasks.ViewInflater;

import com.galdavio.shahjaleel.R;

import java.util.ArrayList;

public final class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final int mode;
    /**
     * Untyped list whose elements are cast per mode, so an element of the wrong type throws
     * ClassCastException while binding.
     */
    public final ArrayList items;
    public final Object context;

    public CommentAdapter(Context context, int mode, ArrayList items) {
        this.mode = mode;
        this.items = items;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        // Mode 0 counts an extra slot for the progress row, so 4 comments give 5 items and an
        // empty list still gives 1.
        int size;
        switch (mode) {
            case 0:
                size = items.size();
                return size + 1;
            case 1:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public final long getItemId(int position) {
        int i;
        switch (mode) {
            // Each case falls through to the next, so every mode ends with the position itself as
            // the id.
            case 0:
                i = position;
            case 1:
                i = position;
            default:
                i = position;
        }
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        switch (mode) {
            case 0:
                // The footer sits just past the last comment: with 4 comments, position 4 is type
                // 0 (progress) and positions 0 to 3 are type 1 (comment).
                return items.size() == position ? 0 : 1;
            default:
                return super.getItemViewType(position);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.mode) {
            case 0:
                if (holder instanceof CommentViewHolder) {
                    // Row data is read through getAdapterPosition rather than the position
                    // argument, and an empty user name is shown as "none".
                    if ((((CommentItem) this.items.get(holder.getAdapterPosition())).userName.isEmpty())) {
                        ((CommentViewHolder)holder).userName.setText("none");
                    } else {
                        ((CommentViewHolder) holder).userName.setText(((CommentItem) this.items.get(holder.getAdapterPosition())).userName);
                    }
                    ((CommentViewHolder) holder).userText.setText(((CommentItem) this.items.get(holder.getAdapterPosition())).comment);
                    ((CommentViewHolder) holder).ratingBar.setRating(Float.parseFloat(((CommentItem) this.items.get(holder.getAdapterPosition())).rating));
                    // Only the image load is inside the try; the rating parse above is not, so
                    // rating must be a numeric string.
                    try {
                        com.squareup.picasso.RequestCreator imageRequestBuilder = com.squareup.picasso.Picasso.get().load(((CommentItem) this.items.get(holder.getAdapterPosition())).imageUrl);
                        imageRequestBuilder.placeholder(R.drawable.user_photo);
                        imageRequestBuilder.into(((CommentViewHolder) holder).photo, null);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                } else if (getItemCount() == 1) {
                    // A count of 1 means there are no comments, only the footer, so the progress
                    // bar is hidden. It is reached through the static field that
                    // onCreateViewHolder sets.
                    app.adapters.ProgressViewHolder.progressBar6.setVisibility(View.GONE);
                }
                break;
            case 1:
                AlbumViewHolder viewHolder = (AlbumViewHolder) holder;
                viewHolder.albumName.setText(((Album) this.items.get(position)).name);
                com.squareup.picasso.RequestCreator imageRequestBuilder222 = com.squareup.picasso.Picasso.get().load(((Album) this.items.get(position)).image);
                // Album covers are requested at 300x300 pixels, with a default placeholder shown
                // until they load.
                imageRequestBuilder222.resize(300, 300);
                imageRequestBuilder222.placeholder(R.drawable.material_design_default);
                imageRequestBuilder222.into(viewHolder.albumImage, null);
                break;
            default:
                PlaylistDialogViewHolder viewHolder22 = (PlaylistDialogViewHolder) holder;
                viewHolder22.playlistNameText.setText(((PlaylistItem) this.items.get(position)).name);

                // A new listener is attached on every bind so it carries the holder that now shows
                // this playlist.
                NewsItemClickListener itemClickListener = new NewsItemClickListener(5, this, viewHolder22);
                viewHolder22.playlistNameText.setOnClickListener(itemClickListener);
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        switch (this.mode) {
            case 0:
                // viewType 1 is a comment row whose views are looked up here because
                // CommentViewHolder binds none itself; any other type is the progress footer.
                if (viewType == 1) {
                    view = ViewInflater.inflate(parent, R.layout.row_comment_rating, parent, false);
                    CommentViewHolder viewHolder = new CommentViewHolder(view);
                    viewHolder.userName = view.findViewById(R.id.tv_comment_user_name);
                    viewHolder.userText = view.findViewById(R.id.tv_comment_user);
                    viewHolder.photo = (RoundedImageView) view.findViewById(R.id.iv_comment_photo);
                    viewHolder.ratingBar = (RatingBar) view.findViewById(R.id.rb_comment_ratingBar);
                    holder = viewHolder;
                } else {
                    view = ViewInflater.inflate(parent, R.layout.row_progressbar, parent, false);
                    ProgressViewHolder viewHolder2 = new ProgressViewHolder(view);
                    // Because the field is static, onBindViewHolder can only reach the bar of the
                    // most recently created footer.
                    ProgressViewHolder.progressBar6 = (ProgressBar) view.findViewById(com.zenvovel.ads.R.id.progressBar);
                    holder = viewHolder2;
                }
                break;
            case 1:
                view = ViewInflater.inflate(parent, R.layout.item_home_albums, parent, false);
                holder = new AlbumViewHolder(view);
                break;
            default:
                view = ViewInflater.inflate(parent, R.layout.row_playlist_dialog, parent, false);
                holder = new PlaylistDialogViewHolder(view);
                break;
        }
        return holder;
    }

    /**
     * Mode is fixed at 2, so this adapter always builds playlist rows.
     */
    public CommentAdapter(ArrayList items, c4_2 context) {
        this.mode = 2;
        this.items = items;
        this.context = context;
    }
}
