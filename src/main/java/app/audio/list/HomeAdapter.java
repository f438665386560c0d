/*
 * Builds the home screen from a list of HomeSection objects, one row each. getItemViewType maps
 * each section's type string to a view type. onCreateViewHolder inflates the slider, the ad slot
 * or a shared section layout with a horizontal list, and onBindViewHolder fills that list with an
 * adapter for the section's data. Album, artist, category and playlist rows get a touch listener
 * at creation; song rows route taps through AppHelper instead. Sections flagged as home
 * collections show a view-all link that swaps MainActivity to the full list.
 */
package app.audio.list;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galdavio.shahjaleel.R;

import galdavio.shahjaleel.activity.MainActivity;

import java.util.ArrayList;

import app.adapters.AdSlotHolder;
import app.audio.AlbumListFragment;
import app.audio.ArtistListFragment;
import app.audio.CategoryListFragment;
import app.audio.HomeAudioFragment;
import app.audio.PlaylistListFragment;
import app.adapters.BannerPagerAdapter;
import app.adapters.CategorySectionHolder;
import app.adapters.CommentAdapter;
import app.adapters.GenreSectionHolder;
import app.adapters.HorizontalSectionHolder;
import app.adapters.PlaylistSectionHolder;
import app.adapters.TitledListHolder;
import app.data.AppHelper;
import app.database.AdapterClickListener;
import app.interfaces.AudioListCallback;
import app.models.HomeSection;
import app.recycler.RecyclerTouchListener;
import app.tasks.ViewInflater;

/**
 * The home screen's rows, one per HomeSection: the banner slider, song rows (recent, trending,
 * song), albums, artists, categories, playlists and the trailing ads row. Taps on albums, artists,
 * categories and playlists record the row in sectionIndex and go through clickListener with the
 * label MultiTaskHost matches; song taps go to AppHelper.onSongClick.
 */
public final class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Must be a MainActivity, because openSection casts it. It is also the context handed to the
     * child adapters.
     */
    public FragmentActivity activity;
    public Context context;
    /**
     * Entries are HomeSection objects, and their indices are the outer adapter positions.
     */
    public ArrayList sections;
    /**
     * The position passed to showInterAd is only the item's index within its row's list, so this
     * field is what identifies the row that was tapped.
     */
    public int sectionIndex;
    public int lastPosition;
    public Boolean isEnabled;
    public AdapterClickListener clickListener;
    /**
     * These point at the adapters of the most recently bound song, album and playlist rows. Each
     * bind replaces them, so with several rows of one kind they refer only to the last one bound.
     */
    public SongListAdapter songsAdapter;
    public CommentAdapter albumsAdapter;
    public SectionAdapter playlistsAdapter;

    /** The listener song taps are played through; the same one the other taps use. */
    public AdapterClickListener getHelper() {
        return clickListener;
    }

    public static final class SliderHolder extends RecyclerView.ViewHolder {
        public ViewPager pager;

        public SliderHolder(View view) {
            super(view);
            pager = view.findViewById(R.id.vp_home_slider);
        }
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    @Override
    public int getItemViewType(int position) {
        // recent, trending and song share view type 1. Any unrecognised type, the trailing ads row
        // included, falls to 6, the ad slot.
        switch (((HomeSection) sections.get(position)).type) {
            case "slider": return 0;
            case "recent": case "trending": case "song": return 1;
            case "album": return 2;
            case "artist": return 3;
            case "category": return 4;
            case "playlist": return 5;
            default: return 6;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept because the touch listeners and label lookups created below use this context.
        context = parent.getContext();
        if (viewType == 0) {
            return new SliderHolder(ViewInflater.inflate(parent, R.layout.row_home_slider, parent, false));
        }
        if (viewType == 6) {
            return new AdSlotHolder(ViewInflater.inflate(parent, R.layout.layout_ads, parent, false));
        }
        // Every view type except 0 and 6 shares this layout; only the holder class and the tap
        // label differ.
        View view = ViewInflater.inflate(parent, R.layout.row_home_section, parent, false);
        RecyclerView list = view.findViewById(R.id.rv_home_section);
        list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        android.widget.TextView title = view.findViewById(R.id.tv_home_section);
        switch (viewType) {
            // No touch listener here: song taps arrive through SongListAdapter's callback set up
            // in onBindViewHolder.
            case 1: {
                PlaylistSectionHolder holder = new PlaylistSectionHolder(view);
                holder.list = list;
                holder.title = title;
                return holder;
            }
            case 2: {
                HorizontalSectionHolder holder = new HorizontalSectionHolder(view);
                holder.list = list;
                holder.title = title;
                addClicks(holder, list, R.string.albums);
                return holder;
            }
            case 3: {
                GenreSectionHolder holder = new GenreSectionHolder(view);
                holder.list = list;
                holder.title = title;
                addClicks(holder, list, R.string.artist);
                return holder;
            }
            case 4: {
                CategorySectionHolder holder = new CategorySectionHolder(view);
                holder.list = list;
                holder.title = title;
                addClicks(holder, list, R.string.categories);
                return holder;
            }
            // Only view type 5, playlist, reaches this branch, since 0 and 6 returned earlier and
            // 1 to 4 have their own cases.
            default: {
                TitledListHolder holder = new TitledListHolder(view);
                holder.list = list;
                holder.title = title;
                addClicks(holder, list, R.string.playlist);
                return holder;
            }
        }
    }

    /** A tap on an item of the row's list opens it through MultiTaskHost under the label. */
    private void addClicks(final RecyclerView.ViewHolder holder, RecyclerView list, final int label) {
        // Added once per created holder rather than per bind, so recycled rows never stack
        // listeners.
        list.addOnItemTouchListener(new RecyclerTouchListener(context, position -> {
            // Read at tap time, so the stored row is correct even after the holder has been reused
            // for another position.
            sectionIndex = holder.getAdapterPosition();
            // For example, tapping the third album of the row at adapter position 4 stores 4 in
            // sectionIndex and passes item index 2 with the albums label.
            clickListener.showInterAd(position, context.getString(label));
        }));
    }

    /** A server-defined section's "view all" opens its whole list (home_collections) in the screen of its type. */
    private void openSection(HomeSection section) {
        // Any type other than song, album, artist or category opens PlaylistListFragment.
        Fragment fragment = section.type.equals("song") ? new HomeAudioFragment() : section.type.equals("album") ? new AlbumListFragment()
                : section.type.equals("artist") ? new ArtistListFragment() : section.type.equals("category") ? new CategoryListFragment() : new PlaylistListFragment();
        Bundle args = new Bundle();
        args.putString("id", section.id);
        fragment.setArguments(args);
        MainActivity main = (MainActivity) activity;
        main.replaceFragment(fragment, section.title, main.getSupportFragmentManager());
        main.updateNavBadges(5);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        HomeSection section = (HomeSection) sections.get(position);
        // findViewById returns null when the row's layout has no view-all link, and such rows skip
        // this step.
        View all = viewHolder.itemView.findViewById(R.id.tv_home_section_all);
        if (all != null) {
            // isHomeCollection is a Boolean that may be null; Boolean.TRUE.equals treats null as
            // hidden.
            all.setVisibility(Boolean.TRUE.equals(section.isHomeCollection) ? View.VISIBLE : View.GONE);
            // The listener is reset on every bind, so a recycled row opens the section it now
            // shows.
            all.setOnClickListener(view -> openSection(section));
        }
        if (viewHolder instanceof SliderHolder) {
            ((SliderHolder) viewHolder).pager.setAdapter(new BannerPagerAdapter(activity, section.banners));
        } else if (viewHolder instanceof PlaylistSectionHolder) {
            PlaylistSectionHolder holder = (PlaylistSectionHolder) viewHolder;
            holder.title.setText(section.title);
            // A new SongListAdapter is created on every bind. Its callback builds an AppHelper
            // from this adapter and the holder, so the tap can be tied to this row.
            holder.adapter = new SongListAdapter(activity, section.songs, new AudioListCallback() {
                public void onClick(int i) {
                    new AppHelper(HomeAdapter.this, viewHolder).onSongClick(i);
                }

                // Empty-list and delete-error events need no handling on the home screen.
                public void onListEmpty() {
                }

                public void onDeleteError(int i, Exception e, int code, int allCode) {
                }
            });
            songsAdapter = holder.adapter;
            holder.list.setAdapter(holder.adapter);
        } else if (viewHolder instanceof HorizontalSectionHolder) {
            HorizontalSectionHolder holder = (HorizontalSectionHolder) viewHolder;
            holder.title.setText(section.title);
            holder.adapter = albumsAdapter = new CommentAdapter(activity, 1, section.albums);
            holder.list.setAdapter(holder.adapter);
        } else if (viewHolder instanceof GenreSectionHolder) {
            GenreSectionHolder holder = (GenreSectionHolder) viewHolder;
            holder.title.setText(section.title);
            holder.adapter = new SectionAdapter(activity, section.artists);
            holder.list.setAdapter(holder.adapter);
        } else if (viewHolder instanceof CategorySectionHolder) {
            CategorySectionHolder holder = (CategorySectionHolder) viewHolder;
            holder.title.setText(section.title);
            holder.adapter = new SectionAdapter(activity, section.categories);
            holder.list.setAdapter(holder.adapter);
        } else if (viewHolder instanceof TitledListHolder) {
            TitledListHolder holder = (TitledListHolder) viewHolder;
            holder.title.setText(section.title);
            // Unlike the other rows, the playlist adapter is kept only in the field, not on the
            // holder.
            playlistsAdapter = new SectionAdapter(activity, section.playlists);
            holder.list.setAdapter(playlistsAdapter);
        } else {
            AdSlotHolder holder = (AdSlotHolder) viewHolder;
            // adLoaded keeps a rebound ad holder from requesting another banner.
            if (!holder.adLoaded) {
                clickListener.showBannerAd(holder.adContainer, "home");
                holder.adLoaded = true;
            }
        }
    }
}
