/*
 * Supplies the pages of a ViewPager banner carousel from a list of BannerItem records. Each page
 * is inflated on demand and filled with the title, the description and a Picasso image whose
 * placeholder depends on the theme. It also gets a click listener built from its position. The
 * list is held by reference, and getItemPosition makes notifyDataSetChanged rebuild every page, so
 * edits to the list show after that call.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.nemosofts.theme.ThemeEngine;
import androidx.viewpager.widget.PagerAdapter;

import com.galdavio.shahjaleel.R;

import java.util.ArrayList;

import app.models.BannerItem;

import app.database.AdapterClickListener;

import app.image.ImageLoadTask;

import app.callbacks.PagerCallback;

public final class BannerPagerAdapter extends PagerAdapter {

    public final Context context;
    public final LayoutInflater inflater;
    public final ArrayList<BannerItem> banners;
    public final AdapterClickListener bannerHelper;
    public final boolean darkMode;

    public BannerPagerAdapter(Context context, ArrayList<BannerItem> banners) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.banners = banners;
        // Built once per adapter from a PagerCallback bound to this instance with the code 10.
        this.bannerHelper = new AdapterClickListener(context, new PagerCallback(this, 10));
        // The theme mode is read only here. Pages therefore use the placeholder for the mode at
        // construction time until a new adapter is created.
        this.darkMode = new ThemeEngine(context).getIsThemeMode();
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the page view itself, so a plain identity check
        // matches a page to its key.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated with attachToRoot false because the view is added to the container explicitly
        // below, as PagerAdapter requires of instantiateItem.
        View view = inflater.inflate(R.layout.item_home_banner, container, false);
        TextView tvTitle = view.findViewById(R.id.tv_home_banner);
        TextView tvDescription = view.findViewById(R.id.tv_home_banner_desc);
        ImageView ivBanner = view.findViewById(R.id.iv_home_banner);
        View viewFade = view.findViewById(R.id.view_home_banner);

        tvTitle.setText(banners.get(position).title);
        tvDescription.setText(banners.get(position).description);

        com.squareup.picasso.RequestCreator request = com.squareup.picasso.Picasso.get().load(banners.get(position).imageUrl);
        request.placeholder(darkMode ? R.drawable.placeholder_folder_night : R.drawable.placeholder_folder_light);
        request.into(ivBanner, null);

        // A separate ImageLoadTask gets the fade overlay view and the same image URL that Picasso
        // loads above.
        new ImageLoadTask(viewFade).execute(new String[]{banners.get(position).imageUrl});

        // The listener captures this page's position when the page is built. It stays in step with
        // the list because every page is rebuilt after notifyDataSetChanged (see getItemPosition).
        ShareClickListener itemClickListener = new ShareClickListener(position, 2, this);
        view.setOnClickListener(itemClickListener);
        // For example, position 3 gets the tag "ENCHANTED_VIEWPAGER_POSITION3", so a page can be
        // found again with findViewWithTag.
        view.setTag("ENCHANTED_VIEWPAGER_POSITION" + position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // -2 is PagerAdapter.POSITION_NONE. On notifyDataSetChanged every live page counts as
        // removed and is destroyed and instantiated again.
        return -2;
    }
}
