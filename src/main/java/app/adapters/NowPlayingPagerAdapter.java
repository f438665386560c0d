/*
 * PagerAdapter that builds one page per category code in CategoryLists.values(7). Each page shows
 * a bundled drawable loaded with Picasso and the category's label. Page views are inflated on
 * demand, added to the container and returned as the page key. That is why isViewFromObject
 * compares by identity and destroyItem removes that same view.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.galdavio.shahjaleel.R;

import com.squareup.picasso.Picasso;
import mappers.CategoryLabelMapper;
import util.CategoryLists;

public final class NowPlayingPagerAdapter extends PagerAdapter {

    public final Context context;

    public NowPlayingPagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final int getCount() {
        // Page count follows CategoryLists.values(7), so pages, titles and images stay in step with
        // that one array.
        return CategoryLists.values(7).length;
    }

    @Override
    public final Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The category code comes from the same array that getCount sizes, so positions from the
        // pager index into it.
        int cat = CategoryLists.values(7)[position];
        ViewGroup layout = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.row_now_playing_screen, container, false);
        // The inflate call uses attachToRoot false and is followed by addView, so the layout is
        // added exactly once.
        container.addView(layout);

        ImageView imageView = layout.findViewById(com.zenvovel.ads.R.id.image);
        TextView textView = layout.findViewById(com.zenvovel.ads.R.id.title);

        // Category codes 1 to 7 pick np_1 to np_7, e.g. code 3 loads R.drawable.np_3. Any other
        // code throws before the page is filled.
        Picasso.get().load(switch (cat) {
            case 1 -> R.drawable.np_1;
            case 2 -> R.drawable.np_2;
            case 3 -> R.drawable.np_3;
            case 4 -> R.drawable.np_4;
            case 5 -> R.drawable.np_5;
            case 6 -> R.drawable.np_6;
            case 7 -> R.drawable.np_7;
            default -> throw new NullPointerException();
        }).into(imageView, null);
        textView.setText(CategoryLabelMapper.labelRes(cat));

        return layout;
    }

    @NonNull
    @Override
    public final CharSequence getPageTitle(int position) {
        // The title uses the same label mapping as the page text, resolved to a string here.
        int resId = CategoryLabelMapper.labelRes(CategoryLists.values(7)[position]);
        return context.getString(resId);
    }

    @Override
    public final boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public final void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
