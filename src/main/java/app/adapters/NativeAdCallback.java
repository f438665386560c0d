/*
 * Receives StartApp native ad results and renders the first returned ad into a RecyclerView row's
 * ad container. The constructor captures the adapter, the StartAppNativeAd that is loading, the
 * row holder and a type code. onReceiveAd uses the code to reach an Activity through the adapter's
 * context field and inflates the shared StartApp layout. It fills the icon, title, description and
 * button text, then swaps that layout into the holder's container. onFailedToReceiveAd only clears
 * a flag on the holder; for NewsAdapter rows, which start a load only while adLoaded is false,
 * this lets a later bind request again.
 */
package app.adapters;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdavio.shahjaleel.R;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public final class NativeAdCallback implements AdEventListener {

    /**
     * The holder is fixed for the callback's lifetime. If RecyclerView rebinds it to another
     * position before the ad arrives, the ad is placed in whatever row the holder then shows.
     */
    public final RecyclerView.ViewHolder holder;
    /**
     * Must be the same object the load was started on, because onReceiveAd reads results from this
     * object's getNativeAds() rather than from the Ad argument.
     */
    public final StartAppNativeAd nativeAd;
    public final RecyclerView.Adapter<?> adapter;
    // Selects which adapter and ad holder pair this callback serves
    public final int type;

    /**
     * Only stores references. Nothing is validated here, so a wrong adapter, holder or code
     * surfaces only when a callback runs.
     */
    public NativeAdCallback(RecyclerView.Adapter<?> adapter, StartAppNativeAd nativeAd, RecyclerView.ViewHolder holder, int type) {
        this.type = type;
        this.adapter = adapter;
        this.nativeAd = nativeAd;
        this.holder =  holder;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        // The type code picks both the adapter class cast for its context and the holder class
        // that receives the ad: 0 is HomeAlbumAdapter with NativeAdViewHolder, 1 is
        // HomeBannerAdapter with BannerHolder, 2 is NativeAdManager with NativeAdHolder, 3 is
        // NewsAdapter with AdViewHolder, and any other value is PlaylistAdapter with
        // AdViewHolder. A mismatched pair throws ClassCastException, which the catch swallows,
        // so the ad silently never shows.
        switch (type) {
            case 0: {
                try {
                    // An empty result list skips rendering and leaves the container exactly as it
                    // was. Only index 0 is ever used, matching NewsAdapter's request for a single
                    // ad.
                    if (nativeAd.getNativeAds().size() > 0) {
                        // getLayoutInflater needs the adapter's context to be an Activity.
                        // Inflating with a null root means the root's layout params are not
                        // applied. The layout root must be a RelativeLayout or the cast throws.
                        RelativeLayout adView = (RelativeLayout) ((Activity) ((HomeAlbumAdapter) adapter).context).getLayoutInflater().inflate(R.layout.layout_native_ad_startapp, null);

                        // The ids come from the com.zenvovel.ads library's R class, so
                        // layout_native_ad_startapp must contain views with those ids or the calls
                        // below hit null.
                        ImageView myImage = adView.findViewById(com.zenvovel.ads.R.id.icon);
                        TextView tvTitle = adView.findViewById(com.zenvovel.ads.R.id.title);
                        TextView tvDesc = adView.findViewById(com.zenvovel.ads.R.id.description);
                        // The view is cast to Button but held as a TextView, since only setText is
                        // needed.
                        TextView text = (Button) adView.findViewById(com.zenvovel.ads.R.id.button);

                        // Picasso loads the image URL asynchronously, so the image may appear
                        // after the container is already visible.
                        com.squareup.picasso.Picasso.get().load(nativeAd.getNativeAds().get(0).getImageUrl()).into(myImage, null);
                        tvTitle.setText(nativeAd.getNativeAds().get(0).getTitle());
                        tvDesc.setText(nativeAd.getNativeAds().get(0).getDescription());
                        // The button reads "Install" when isApp() is true and "Open" otherwise.
                        text.setText((nativeAd.getNativeAds().get(0).isApp()) ? "Install" : "Open");

                        ((NativeAdViewHolder)holder).adContainer.removeAllViews();
                        ((NativeAdViewHolder)holder).adContainer.addView(adView);
                        ((NativeAdViewHolder)holder).adContainer.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 1: {
                try {
                    if (nativeAd.getNativeAds().size() > 0) {
                        // Code 1 casts the adapter to app.audio.list.HomeAdapter and renders into
                        // BannerHolder.container.
                        RelativeLayout adView = (RelativeLayout) ((Activity) ((app.audio.list.HomeAdapter) adapter).context).getLayoutInflater().inflate(R.layout.layout_native_ad_startapp, null);

                        ImageView myImage = adView.findViewById(com.zenvovel.ads.R.id.icon);
                        TextView tvTitle = adView.findViewById(com.zenvovel.ads.R.id.title);
                        TextView tvDesc = adView.findViewById(com.zenvovel.ads.R.id.description);
                        TextView text = (Button) adView.findViewById(com.zenvovel.ads.R.id.button);

                        com.squareup.picasso.Picasso.get().load(nativeAd.getNativeAds().get(0).getImageUrl()).into(myImage, null);
                        tvTitle.setText(nativeAd.getNativeAds().get(0).getTitle());
                        tvDesc.setText(nativeAd.getNativeAds().get(0).getDescription());
                        text.setText((nativeAd.getNativeAds().get(0).isApp()) ? "Install" : "Open");

                        ((BannerHolder)holder).container.removeAllViews();
                        ((BannerHolder)holder).container.addView(adView);
                        ((BannerHolder)holder).container.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 2: {
                try {
                    if (nativeAd.getNativeAds().size() > 0) {
                        // Code 2 reads the context from NativeAdManager and renders into
                        // NativeAdHolder.container.
                        RelativeLayout adView = (RelativeLayout) ((Activity) ((NativeAdManager) adapter).context).getLayoutInflater().inflate(R.layout.layout_native_ad_startapp, null);

                        ImageView myImage = adView.findViewById(com.zenvovel.ads.R.id.icon);
                        TextView tvTitle = adView.findViewById(com.zenvovel.ads.R.id.title);
                        TextView tvDesc = adView.findViewById(com.zenvovel.ads.R.id.description);
                        TextView text = (Button) adView.findViewById(com.zenvovel.ads.R.id.button);

                        com.squareup.picasso.Picasso.get().load(nativeAd.getNativeAds().get(0).getImageUrl()).into(myImage, null);
                        tvTitle.setText(nativeAd.getNativeAds().get(0).getTitle());
                        tvDesc.setText(nativeAd.getNativeAds().get(0).getDescription());
                        text.setText((nativeAd.getNativeAds().get(0).isApp()) ? "Install" : "Open");

                        ((NativeAdHolder)holder).container.removeAllViews();
                        ((NativeAdHolder)holder).container.addView(adView);
                        ((NativeAdHolder)holder).container.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 3: {
                try {
                    if (nativeAd.getNativeAds().size() > 0) {
                        // Code 3 is the path NewsAdapter uses. It takes NewsAdapter's context
                        // field and renders into AdViewHolder.container.
                        RelativeLayout adView = (RelativeLayout) ((Activity) ((NewsAdapter) adapter).context).getLayoutInflater().inflate(R.layout.layout_native_ad_startapp, null);

                        ImageView myImage = adView.findViewById(com.zenvovel.ads.R.id.icon);
                        TextView tvTitle = adView.findViewById(com.zenvovel.ads.R.id.title);
                        TextView tvDesc = adView.findViewById(com.zenvovel.ads.R.id.description);
                        TextView text = (Button) adView.findViewById(com.zenvovel.ads.R.id.button);

                        com.squareup.picasso.Picasso.get().load(nativeAd.getNativeAds().get(0).getImageUrl()).into(myImage, null);
                        tvTitle.setText(nativeAd.getNativeAds().get(0).getTitle());
                        tvDesc.setText(nativeAd.getNativeAds().get(0).getDescription());
                        text.setText((nativeAd.getNativeAds().get(0).isApp()) ? "Install" : "Open");

                        ((AdViewHolder)holder).container.removeAllViews();
                        ((AdViewHolder)holder).container.addView(adView);
                        ((AdViewHolder)holder).container.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            default: {
                try {
                    if (nativeAd.getNativeAds().size() > 0) {
                        // Code 4 also reaches this default, so its adapter must be a
                        // PlaylistAdapter.
                        RelativeLayout adView = (RelativeLayout) ((Activity) ((PlaylistAdapter) adapter).context).getLayoutInflater().inflate(R.layout.layout_native_ad_startapp, null);

                        ImageView myImage = adView.findViewById(com.zenvovel.ads.R.id.icon);
                        TextView tvTitle = adView.findViewById(com.zenvovel.ads.R.id.title);
                        TextView tvDesc = adView.findViewById(com.zenvovel.ads.R.id.description);
                        TextView text = (Button) adView.findViewById(com.zenvovel.ads.R.id.button);

                        com.squareup.picasso.Picasso.get().load(nativeAd.getNativeAds().get(0).getImageUrl()).into(myImage, null);
                        tvTitle.setText(nativeAd.getNativeAds().get(0).getTitle());
                        tvDesc.setText(nativeAd.getNativeAds().get(0).getDescription());
                        text.setText((nativeAd.getNativeAds().get(0).isApp()) ? "Install" : "Open");

                        ((AdViewHolder)holder).container.removeAllViews();
                        ((AdViewHolder)holder).container.addView(adView);
                        ((AdViewHolder)holder).container.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        // Failure only resets a flag on the holder. The container is neither cleared nor hidden,
        // so an ad shown earlier stays in place.
        switch (type) {
            case 0: {
                ((NativeAdViewHolder)holder).adLoaded = false;
                break;
            }
            // BannerHolder and NativeAdHolder reset a field named expanded, whereas the other
            // holders reset adLoaded.
            case 1: {
                ((BannerHolder)holder).expanded = false;
                break;
            }
            case 2: {
                ((NativeAdHolder)holder).expanded = false;
                break;
            }
            // Codes 3 and above reset AdViewHolder.adLoaded. For NewsAdapter this reopens the
            // StartApp branch, which loads only while that flag is false.
            case 3: {
                ((AdViewHolder)holder).adLoaded = false;
                break;
            }
            default: {
                ((AdViewHolder)holder).adLoaded = false;
                break;
            }
        }
    }
}
