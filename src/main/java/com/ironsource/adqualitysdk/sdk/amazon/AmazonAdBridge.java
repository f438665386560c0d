/*
 * Lets a generic SDK service read Amazon ad SDK objects. Static helpers fetch values such as bid
 * info, creative id, price points, slot UUIDs and rendering data from APS ads, DTB responses and
 * DTB sizes, and the overridden instance methods supply a handler map, a name-to-class lookup and
 * the SDK version. Most helpers come in pairs: a read method delegates to a get method, and the
 * get method calls the SDK. Every static helper except decode and rethrow advances the shared
 * counters stateIndex and stateOffset, and in many of them the parity of a counter sum decides
 * whether the value is returned or an exception is thrown. The map keys and the version pattern
 * come from decode, which reads the static table built when the class loads.
 */
package com.ironsource.adqualitysdk.sdk.amazon;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.amazon.aps.ads.Aps;
import com.amazon.aps.ads.ApsAd;
import com.amazon.aps.ads.ApsAdController;
import com.amazon.aps.ads.ApsAdRequest;
import com.amazon.aps.ads.ApsAdView;
import com.amazon.aps.ads.activity.ApsAdActivity;
import com.amazon.aps.ads.activity.ApsInterstitialActivity;
import com.amazon.aps.ads.listeners.ApsAdListener;
import com.amazon.aps.ads.listeners.ApsAdRequestListener;
import com.amazon.aps.ads.model.ApsAdFormat;
import com.amazon.aps.ads.model.ApsAdType;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.AdType;
import com.amazon.device.ads.DTBActivity;
import com.amazon.device.ads.DTBAdActivity;
import com.amazon.device.ads.DTBAdBannerListener;
import com.amazon.device.ads.DTBAdBaseBannerListener;
import com.amazon.device.ads.DTBAdBaseInterstitialListener;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdExpandedListener;
import com.amazon.device.ads.DTBAdInterstitial;
import com.amazon.device.ads.DTBAdInterstitialListener;
import com.amazon.device.ads.DTBAdListener;
import com.amazon.device.ads.DTBAdLoader;
import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;
import com.amazon.device.ads.DTBAdView;
import com.amazon.device.ads.DTBAdViewSupportClient;
import com.amazon.device.ads.DTBFetchFactory;
import com.amazon.device.ads.DTBFetchManager;
import com.amazon.device.ads.DTBInterstitialActivity;
import com.amazon.device.ads.DTBRenderer;

import adapters.BidResponseGetter;
import adapters.BidProbeBeta;
import adapters.BidProbeGamma;
import adapters.BidProbeDelta;
import adapters.BidProbeEpsilon;
import adapters.ListenerBinderZeta;
import adapters.ListenerBinderEta;
import adapters.ListenerBinderTheta;
import adapters.BidProbeIota;
import adapters.BannerListenerKappa;
import adapters.InterstitialListenerLambda;
import adapters.ViewProbeMu;
import adapters.ViewProbeNu;
import adapters.ViewProbeXi;
import adapters.ViewProbeOmicron;
import adapters.ViewProbePi;
import adapters.ViewProbeRho;
import adapters.ViewProbeSigma;
import adapters.ViewProbeTau;
import adapters.ViewProbeUpsilon;
import adapters.ViewProbePhi;
import adapters.ViewProbeChi;
import adapters.ViewProbePsi;
import adapters.ViewProbeOmega;
import adapters.ViewProbeAlphaPrime;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public final class AmazonAdBridge extends SdkBaseService {
    // Interleaved control-flow counters
    public static int stateIndex;
    /**
     * Starts at 1, while stateIndex starts at 0. Each update stores a sum modulo 128 back into one
     * of the two counters. Both start non-negative and only non-negative constants are added, so
     * both stay within 0..127. For example, stateIndex 0 plus 87 gives stateOffset 87, and
     * stateIndex 100 plus 87 gives 187 % 128 = 59.
     */
    public static int stateOffset = 1;
    // Encoded character table and key used by decode()
    public static final char[] charTable;
    /**
     * decode multiplies this by the character position, so each position gets a different mask. At
     * position 0 the product is 0, and only the caller's key char is applied.
     */
    public static final long keyMultiplier;

    static {
        // Runs once, when the class is initialized, before any helper can call decode and read
        // charTable.
        try {
            char[] chars = new char[1191];
            // asCharBuffer builds each char from two bytes in big-endian order, which is the
            // ByteBuffer default. Filling all 1191 chars therefore consumes 2382 bytes of the
            // wrapped array.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1191);
            // The array is published only after get has filled it completely, so charTable is
            // never seen half filled.
            charTable = chars;
            keyMultiplier = -5955783007700989942L;
        } catch (Throwable error) {
            // rethrow always throws, so this throw statement never completes normally. Writing it
            // as a throw satisfies the language's definite-assignment rules, which would otherwise
            // require the final fields to be assigned on this path. A thrown Error propagates
            // unchanged. Any other throwable is wrapped by the JVM in ExceptionInInitializerError,
            // and the class then fails to initialize.
            throw rethrow(error);
        }
    }

    /**
     * Passes the name to SdkBaseService unchanged. The class declares only static fields, so an
     * instance carries no state beyond what the base class holds.
     */
    public AmazonAdBridge(String partnerAdapterName) {
        super(partnerAdapterName);
    }

    /**
     * Returns ApsAd.getBidInfo(). A null ad raises NullPointerException at that call, after the
     * first counter update has already happened. With stateIndex 0, that update sets stateOffset
     * to 87.
     */
    public static String getBidInfo(ApsAd ad) {
        stateOffset = (stateIndex + 87) % 128;
        String bidInfo = ad.getBidInfo();
        // The bid info is returned only when stateOffset + 91 is even. With stateOffset 87 the sum
        // is 178, so stateIndex becomes 50 and the string is returned. An odd sum reaches throw
        // null, which raises NullPointerException.
        int i = stateOffset + 91;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return bidInfo;
    }

    /**
     * Reads the creative id and has no parity check, so it returns the SDK value whenever the
     * response is non-null. Example trace: stateIndex 120 gives stateOffset (120 + 19) % 128 = 11,
     * and then stateIndex 18.
     */
    public static String getCrid(DTBAdResponse response) {
        stateOffset = (stateIndex + 19) % 128;
        String crid = response.getCrid();
        stateIndex = (stateOffset + 7) % 128;
        return crid;
    }

    public static boolean isInterstitialAd(DTBAdSize size) {
        stateOffset = (stateIndex + 39) % 128;
        boolean interstitialAd = size.isInterstitialAd();
        // This sum reads stateIndex, which the first update left untouched. An even sum reaches
        // the division by zero and throws ArithmeticException, so the flag comes back only for an
        // odd sum. For example, stateIndex 40 gives 127, which is odd, and the flag is returned.
        int i = stateIndex + 87;
        stateOffset = i % 128;
        if (i % 2 == 0) {
            int trap = 8 / 0;
        }
        return interstitialAd;
    }

    /**
     * Delegates to getBidInfo, which rewrites stateOffset. The second update here therefore reads
     * the value getBidInfo left behind, not the one this method started from.
     */
    public static String readBidInfo(ApsAd ad) {
        stateIndex = (stateOffset + 1) % 128;
        String s = getBidInfo(ad);
        stateIndex = (stateOffset + 81) % 128;
        return s;
    }

    /**
     * Asks the response for the price points that belong to one size; the size argument is passed
     * through unchanged.
     */
    public static String getPricePoints(DTBAdResponse response, DTBAdSize size) {
        stateIndex = (stateOffset + 59) % 128;
        String pricePoints = response.getPricePoints(size);
        // The sum is taken from the stateIndex set just above. Example traces: stateOffset 1 gives
        // stateIndex 60 and a sum of 71, which is odd, so the string is returned. stateOffset 0
        // gives 59 and 70, which is even, so the method divides by zero and throws.
        int i = stateIndex + 11;
        stateOffset = i % 128;
        if (i % 2 == 0) {
            int trap = 61 / 0;
        }
        return pricePoints;
    }

    /**
     * This overload takes a DTBAdSize; Java picks it over the ApsAd overload from the argument's
     * static type. It wraps getSlotUuid(DTBAdSize) between two stateIndex updates.
     */
    public static String readSlotUuid(DTBAdSize size) {
        stateIndex = (stateOffset + 81) % 128;
        String s = getSlotUuid(size);
        stateIndex = (stateOffset + 121) % 128;
        return s;
    }

    /**
     * The rendering map comes from getRenderingMap on both branches, so that method's counter
     * update happens either way. On an even sum the map is discarded and throw null follows; only
     * the odd path returns it.
     */
    public static HashMap readRenderingMap(DTBAdResponse response) {
        int i = stateIndex + 101;
        stateOffset = i % 128;
        if (i % 2 == 0) {
            getRenderingMap(response);
            throw null;
        }
        return getRenderingMap(response);
    }

    public static ApsAdRequest readApsAdRequest(ApsAd ad) {
        int i = stateIndex + 105;
        stateOffset = i % 128;
        // The parity is captured before getApsAdRequest runs but tested after it. The request is
        // therefore fetched, and its own counter updates applied, even on the path that then
        // divides by zero.
        int parity = i % 2;
        ApsAdRequest request = getApsAdRequest(ad);
        if (parity == 0) {
            int trap = 24 / 0;
        }
        // This second check reads stateIndex as getApsAdRequest left it. The request is returned
        // only when both the first sum and this one are odd.
        int next = stateIndex + 113;
        stateOffset = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return request;
    }

    public static String readCrid(DTBAdResponse response) {
        // On an odd sum, getCrid is still called, which advances the counters, before throw null.
        // Only an even sum reaches the second call, whose result is kept.
        int i = stateOffset + 13;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            getCrid(response);
            throw null;
        }
        String s = getCrid(response);
        // stateOffset here is the value written inside getCrid, so this check depends on the whole
        // chain of earlier updates.
        int next = stateOffset + 23;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return s;
    }

    public static boolean readInterstitialAd(DTBAdSize size) {
        // Neither this method nor isInterstitialAd writes stateIndex. Both updates here read the
        // same stateIndex, so the final stateOffset is simply (stateIndex + 41) % 128. The call
        // succeeds only when stateIndex is even, because isInterstitialAd needs stateIndex + 87 to
        // be odd.
        stateOffset = (stateIndex + 49) % 128;
        boolean z = isInterstitialAd(size);
        stateOffset = (stateIndex + 41) % 128;
        return z;
    }

    /**
     * Takes no argument and returns the app key held by AdRegistration. It returns only when
     * stateIndex + 55 is odd; an even sum reaches throw null.
     */
    public static String getAppKey() {
        stateIndex = (stateOffset + 77) % 128;
        String appKey = AdRegistration.getAppKey();
        int i = stateIndex + 55;
        stateOffset = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return appKey;
    }

    /**
     * Thin delegate to getApsAdFormat, which applies two parity checks of its own before any
     * format comes back.
     */
    public static ApsAdFormat readApsAdFormat(ApsAd ad) {
        stateIndex = (stateOffset + 123) % 128;
        ApsAdFormat format = getApsAdFormat(ad);
        stateOffset = (stateIndex + 55) % 128;
        return format;
    }

    /**
     * Wraps getBidId. The second update reads the stateOffset that getBidId wrote on its
     * successful path.
     */
    public static String readBidId(DTBAdResponse response) {
        stateOffset = (stateIndex + 31) % 128;
        String s = getBidId(response);
        stateIndex = (stateOffset + 15) % 128;
        return s;
    }

    /**
     * Both updates here write stateIndex from stateOffset. Between them, getPubSettings rewrites
     * stateOffset, so the final stateIndex follows that method's last write.
     */
    public static JSONObject readPubSettings(DTBAdSize size) {
        stateIndex = (stateOffset + 103) % 128;
        JSONObject object = getPubSettings(size);
        stateIndex = (stateOffset + 107) % 128;
        return object;
    }

    public static AdType readDtbAdType(DTBAdSize size) {
        // The parity is fixed before the type is fetched. When it is odd, getDtbAdType still runs,
        // and then the division by zero throws ArithmeticException.
        int i = stateOffset + 79;
        stateIndex = i % 128;
        int parity = i % 2;
        AdType type = getDtbAdType(size);
        if (parity != 0) {
            int trap = 98 / 0;
        }
        stateIndex = (stateOffset + 123) % 128;
        return type;
    }

    // Decodes a string of the given length from the shared character table
    public static String decode(int length, int offset, char key) {
        // The loop position lives in the static field i_2.ﾒ rather than in a local. The whole loop
        // therefore runs while holding the lock on i_2.ﻛ, so two decode calls never advance that
        // shared position at the same time.
        synchronized (i_2.ﻛ) {
            // A length of 0 returns an empty string at once. A negative length throws
            // NegativeArraySizeException here.
            char[] chars = new char[length];
            // The position is reset to 0 before every decode, so a previous call's final position
            // never carries over.
            i_2.ﾒ = 0;
            while (true) {
                int position = i_2.ﾒ;
                if (position >= length) {
                    return new String(chars);
                }
                // The char is widened to long and xored with position * keyMultiplier and with
                // key; the cast then keeps only the low 16 bits. At position 0 this reduces to
                // charTable[offset] ^ key. offset + length must not exceed 1191, or the table read
                // throws ArrayIndexOutOfBoundsException.
                chars[position] = (char) (charTable[offset + position] ^ position * keyMultiplier ^ key);
                position++;
                i_2.ﾒ = position;
            }
        }
    }

    public static String readSlotUuid(ApsAd ad) {
        // This overload takes an ApsAd. An odd sum calls getSlotUuid(ApsAd) and then throws null;
        // an even sum calls it again and returns the slot UUID.
        int i = stateOffset + 47;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            getSlotUuid(ad);
            throw null;
        }
        String s = getSlotUuid(ad);
        stateIndex = (stateOffset + 79) % 128;
        return s;
    }

    public static String readImpressionUrl(DTBAdResponse response) {
        // Same shape as readCrid: an odd sum fetches the impression URL, updating counters inside
        // getImpressionUrl, and then throws; only an even sum returns a fetched value.
        int i = stateOffset + 5;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            getImpressionUrl(response);
            throw null;
        }
        return getImpressionUrl(response);
    }

    public static Bundle readRenderingBundle(DTBAdResponse response) {
        int i = stateOffset + 93;
        stateIndex = i % 128;
        // The parity is captured before the bundle is fetched. An odd value fetches the bundle and
        // then divides by zero, so only an even value returns it.
        int parity = i % 2;
        Bundle bundle = getRenderingBundle(response);
        if (parity != 0) {
            int trap = 64 / 0;
        }
        return bundle;
    }

    /**
     * Wraps getPricePoint. Both updates here run around that call: one before it writes
     * stateIndex, and one after it writes stateOffset.
     */
    public static String readPricePoint(ApsAd ad) {
        stateIndex = (stateOffset + 67) % 128;
        String s = getPricePoint(ad);
        stateOffset = (stateIndex + 67) % 128;
        return s;
    }

    public static String readPricePoints(DTBAdResponse response, DTBAdSize size) {
        int i = stateOffset + 67;
        stateIndex = i % 128;
        // This parity check is separate from the one inside getPricePoints. The string is returned
        // only when this sum is even and that method's own sum is odd.
        int parity = i % 2;
        String s = getPricePoints(response, size);
        if (parity != 0) {
            int trap = 74 / 0;
        }
        return s;
    }

    public static String getSlotUuid(DTBAdSize size) {
        // An odd sum calls getSlotUUID on the size and then throws null. A null size fails with
        // NullPointerException at that call on either path.
        int i = stateOffset + 35;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            size.getSlotUUID();
            throw null;
        }
        String slotUUID = size.getSlotUUID();
        // Reached only on the even path; the slot UUID from the second call is the value returned.
        stateIndex = (stateOffset + 1) % 128;
        return slotUUID;
    }

    /**
     * Returns what the APS ad reports as its loader, typed here as an ApsAdRequest. The value is
     * returned only when stateIndex + 21 is odd.
     */
    public static ApsAdRequest getAdLoader(ApsAd ad) {
        int i = stateIndex + 21;
        stateOffset = i % 128;
        if (i % 2 == 0) {
            ad.getAdLoader();
            throw null;
        }
        return ad.getAdLoader();
    }

    /**
     * Returns the response's map of default video request parameters, typed as a raw Map. The map
     * is returned only when stateOffset + 117 is even.
     */
    public static Map getDefaultVideoAdsRequestCustomParams(DTBAdResponse response) {
        stateOffset = (stateIndex + 89) % 128;
        Map defaultVideoAdsRequestCustomParams = response.getDefaultVideoAdsRequestCustomParams();
        int i = stateOffset + 117;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return defaultVideoAdsRequestCustomParams;
    }

    /**
     * Has no parity check, so a non-null ad always gets its DTBAdView back. The only effects are
     * the two counter updates.
     */
    public static DTBAdView getAdView(ApsAd ad) {
        stateOffset = (stateIndex + 37) % 128;
        DTBAdView adView = ad.getAdView();
        stateIndex = (stateOffset + 25) % 128;
        return adView;
    }

    /**
     * Both updates write stateOffset from stateIndex, so the first write is overwritten by the
     * second and stateIndex is left as it was.
     */
    public static List getDtbAds(DTBAdResponse response) {
        stateOffset = (stateIndex + 103) % 128;
        List dtbAds = response.getDTBAds();
        stateOffset = (stateIndex + 105) % 128;
        return dtbAds;
    }

    public static ApsAdFormat getApsAdFormat(ApsAd ad) {
        // The first check throws ArithmeticException when stateOffset + 37 is odd. That exception
        // comes after the SDK call, so the format has already been read.
        int i = stateOffset + 37;
        stateIndex = i % 128;
        int parity = i % 2;
        ApsAdFormat apsAdFormat = ad.getApsAdFormat();
        if (parity != 0) {
            int trap = 61 / 0;
        }
        // The second check reads the stateIndex written above. The format is returned only when
        // this sum is odd, so both checks must pass.
        int next = stateIndex + 125;
        stateOffset = next % 128;
        if (next % 2 == 0) {
            int trap = 4 / 0;
        }
        return apsAdFormat;
    }

    public static HashMap getRenderingMap(DTBAdResponse response) {
        // The parity is captured before getRenderingMap is called on the response. An odd value
        // fetches the map and then divides by zero, so only an even value returns it.
        int i = stateOffset + 123;
        stateIndex = i % 128;
        int parity = i % 2;
        HashMap renderingMap = response.getRenderingMap();
        if (parity != 0) {
            int trap = 28 / 0;
        }
        return renderingMap;
    }

    /**
     * Takes no argument and returns the singleton from DTBFetchFactory.getInstance(). On an even
     * sum the instance is fetched and then throw null follows.
     */
    public static DTBFetchFactory getFetchFactory() {
        int i = stateIndex + 83;
        stateOffset = i % 128;
        if (i % 2 == 0) {
            DTBFetchFactory.getInstance();
            throw null;
        }
        return DTBFetchFactory.getInstance();
    }

    /**
     * Both updates write stateIndex from stateOffset, so only the second survives. There is no
     * check, so the ad's slot UUID is always returned.
     */
    public static String getSlotUuid(ApsAd ad) {
        stateIndex = (stateOffset + 105) % 128;
        String slotUuid = ad.getSlotUuid();
        stateIndex = (stateOffset + 51) % 128;
        return slotUuid;
    }

    public static Bundle getRenderingBundle(DTBAdResponse response) {
        // An even sum calls getRenderingBundle on the response, discards the result and throws
        // null. An odd sum returns a second call's bundle.
        int i = stateIndex + 71;
        stateOffset = i % 128;
        if (i % 2 == 0) {
            response.getRenderingBundle();
            throw null;
        }
        return response.getRenderingBundle();
    }

    public static ApsAdRequest readAdLoader(ApsAd ad) {
        // Wraps getAdLoader. The check below reads the stateIndex set here, after getAdLoader has
        // rewritten stateOffset.
        stateIndex = (stateOffset + 43) % 128;
        ApsAdRequest request = getAdLoader(ad);
        int i = stateIndex + 3;
        stateOffset = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return request;
    }

    public static AdType getDtbAdType(DTBAdSize size) {
        // The first write to stateIndex is replaced by the second, once the DTB ad type has been
        // read. An odd final sum then divides by zero.
        stateIndex = (stateOffset + 51) % 128;
        AdType dtbAdType = size.getDTBAdType();
        int i = stateOffset + 53;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            int trap = 26 / 0;
        }
        return dtbAdType;
    }

    public static String getBidId(DTBAdResponse response) {
        // Needs two odd sums to return the bid id. The first is stateIndex + 53; the second,
        // stateIndex + 119, is taken after the SDK call.
        int i = stateIndex + 53;
        stateOffset = i % 128;
        if (i % 2 == 0) {
            response.getBidId();
            throw null;
        }
        String bidId = response.getBidId();
        int next = stateIndex + 119;
        stateOffset = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return bidId;
    }

    public static ApsAdRequest getApsAdRequest(ApsAd ad) {
        // Reads the ad's request object. The check below throws ArithmeticException when
        // stateOffset + 59 is odd.
        stateOffset = (stateIndex + 33) % 128;
        ApsAdRequest apsAdRequest = ad.getApsAdRequest();
        int i = stateOffset + 59;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            int trap = 37 / 0;
        }
        return apsAdRequest;
    }

    public static String getImpressionUrl(DTBAdResponse response) {
        // The parity is captured before the impression URL is read. An odd value throws after the
        // read; an even value rewrites stateIndex and returns the URL.
        int i = stateOffset + 87;
        stateIndex = i % 128;
        int parity = i % 2;
        String impressionUrl = response.getImpressionUrl();
        if (parity != 0) {
            int trap = 47 / 0;
        }
        stateIndex = (stateOffset + 59) % 128;
        return impressionUrl;
    }

    public static JSONObject getPubSettings(DTBAdSize size) {
        // Needs stateOffset + 121 to be even and then stateIndex + 107 to be odd before the size's
        // publisher settings JSON is returned.
        int i = stateOffset + 121;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            size.getPubSettings();
            throw null;
        }
        JSONObject pubSettings = size.getPubSettings();
        int next = stateIndex + 107;
        stateOffset = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return pubSettings;
    }

    public static String getPricePoint(ApsAd ad) {
        // Reads the ad's price point. throw null follows when stateOffset + 75 is odd, so the
        // string comes back only for an even sum.
        stateOffset = (stateIndex + 53) % 128;
        String pricePoint = ad.getPricePoint();
        int i = stateOffset + 75;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return pricePoint;
    }

    public static List readDtbAds(DTBAdResponse response) {
        // Wraps getDtbAds, which only writes stateOffset. The final write here overwrites it again
        // from the stateIndex set at the top.
        stateIndex = (stateOffset + 5) % 128;
        List list = getDtbAds(response);
        stateOffset = (stateIndex + 17) % 128;
        return list;
    }

    public static DTBAdView readAdView(ApsAd ad) {
        // An even sum calls getAdView and then throws null. An odd sum returns the view from a
        // second call, whose counter updates have also run.
        int i = stateIndex + 25;
        stateOffset = i % 128;
        if (i % 2 == 0) {
            getAdView(ad);
            throw null;
        }
        DTBAdView view = getAdView(ad);
        stateOffset = (stateIndex + 49) % 128;
        return view;
    }

    public static Map readDefaultVideoAdsRequestCustomParams(DTBAdResponse response) {
        // Wraps getDefaultVideoAdsRequestCustomParams. The map is returned only when that method's
        // check passes and stateIndex + 7 is odd.
        stateIndex = (stateOffset + 87) % 128;
        Map map = getDefaultVideoAdsRequestCustomParams(response);
        int i = stateIndex + 7;
        stateOffset = i % 128;
        if (i % 2 == 0) {
            int trap = 69 / 0;
        }
        return map;
    }

    /**
     * Builds a new map on every call from 23 put calls. Each put pairs a key string from decode
     * with a newly created handler object. Each key's length, table offset and xor key are written
     * as small base numbers adjusted by platform calls that return -1, 0 or 1 or a small shift of
     * a platform value.
     */
    @Override
    public final HashMap createHandlerMap() {
        // A raw HashMap. If two decoded keys are equal, put keeps only the handler stored last.
        HashMap map = new HashMap<>();
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        long uptimeMillis = SystemClock.uptimeMillis();
        // The nested ternaries reduce a value to -1, 0 or 1. The fraction of complex value 0 is
        // 0.0, which gives a length of 9. uptimeMillis is positive on a running device, which
        // gives an offset of 754 - 1 = 753. This first key therefore reads table entries 753
        // through 761.
        map.put(decode((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 9,
                754 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                (char) (59559 - (ViewConfiguration.getLongPressTimeout() >> 16))).intern(), new BidProbeBeta());
        map.put(decode((ViewConfiguration.getWindowTouchSlop() >> 8) + 23, 761 - TextUtils.lastIndexOf("", '0', 0),
                (char) ((ViewConfiguration.getTouchSlop() >> 8) + 21524)).intern(), new ViewProbeNu());
        map.put(decode(Gravity.getAbsoluteGravity(0, 0) + 18, 785 - View.combineMeasuredStates(0, 0),
                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern(), new ViewProbePhi());
        // Key arguments are split into locals here; the decode call below still receives length,
        // offset and key char in the same order as in the inline puts.
        int tauKeyLength = TextUtils.getTrimmedLength("") + 23;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // The elapsed CPU time of a running process is positive, so its sign adds 1 to the base
        // offset 802.
        map.put(decode(tauKeyLength, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 802,
                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), new ViewProbeTau());
        map.put(decode(26 - View.resolveSize(0, 0), Color.rgb(0, 0, 0) + 16778042, (char) (Color.argb(0, 0, 0, 0) + 53753))
                .intern(), new ViewProbeSigma());
        map.put(decode(TextUtils.indexOf("", "", 0, 0) + 25, TextUtils.lastIndexOf("", '0', 0) + 853,
                (char) Drawable.resolveOpacity(0, 0)).intern(), new ViewProbePsi());
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        map.put(decode((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 28,
                876 - TextUtils.lastIndexOf("", '0', 0),
                (char) (47511 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))).intern(), new ViewProbeAlphaPrime());
        int bidResponseKeyLength = ExpandableListView.getPackedPositionChild(0L) + 38;
        float minVolume = AudioTrack.getMinVolume();
        map.put(decode(bidResponseKeyLength, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 905,
                (char) (-1 - android.os.Process.getGidForName(""))).intern(), new BidResponseGetter());
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        map.put(decode((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 15,
                942 - (ViewConfiguration.getScrollDefaultDelay() >> 16), (char) TextUtils.getTrimmedLength("")).intern(),
                new ViewProbeOmega());
        int deltaKeyLength = (ViewConfiguration.getTouchSlop() >> 8) + 23;
        int deltaKeyOffset = -16776258 - Color.rgb(0, 0, 0);
        float deltaFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // The key char adds the sign of the fraction of complex value 0, which is 0, to 43596.
        map.put(decode(deltaKeyLength, deltaKeyOffset, (char) ((deltaFraction > 0.0F ? 1 : deltaFraction == 0.0F ? 0 : -1) + 43596))
                .intern(), new BidProbeDelta());
        int epsilonKeyLength = 16 - TextUtils.indexOf("", '0', 0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        map.put(decode(epsilonKeyLength, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 980,
                (char) ExpandableListView.getPackedPositionGroup(0L)).intern(), new BidProbeEpsilon());
        int gammaKeyLength = View.MeasureSpec.getMode(0) + 15;
        float maxVolume = AudioTrack.getMaxVolume();
        map.put(decode(gammaKeyLength, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 997,
                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern(), new BidProbeGamma());
        long chiZoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        map.put(decode(21 - (chiZoomTimeout < 0L ? -1 : chiZoomTimeout == 0L ? 0 : 1),
                1013 - (ViewConfiguration.getWindowTouchSlop() >> 8), (char) (43068 - View.MeasureSpec.getMode(0)))
                .intern(), new ViewProbeChi());
        int iotaKeyLength = TextUtils.getCapsMode("", 0, 0) + 22;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        map.put(decode(iotaKeyLength, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1032,
                (char) (ViewConfiguration.getTouchSlop() >> 8)).intern(), new BidProbeIota());
        int thetaKeyLength = 29 - (byte) KeyEvent.getModifierMetaStateMask();
        int thetaKeyOffset = (android.os.Process.myPid() >> 22) + 1055;
        long thetaUptime = SystemClock.uptimeMillis();
        // Theta's key is decoded before the binder is created; the map entry is added only after
        // the binder is set up.
        String thetaKey = decode(thetaKeyLength, thetaKeyOffset, (char) ((thetaUptime < 0L ? -1 : thetaUptime == 0L ? 0 : 1) - 1)).intern();
        ListenerBinderTheta thetaBinder = new ListenerBinderTheta();
        // Only the theta and zeta binders get this bridge stored in their bridge field before
        // being put in the map. Every other handler is created without a reference to this
        // instance.
        thetaBinder.bridge = this;
        map.put(thetaKey, thetaBinder);
        String zetaKey = decode(23 - TextUtils.getOffsetAfter("", 0), 1085 - KeyEvent.normalizeMetaState(0),
                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern();
        ListenerBinderZeta zetaBinder = new ListenerBinderZeta();
        zetaBinder.bridge = this;
        map.put(zetaKey, zetaBinder);
        // The eta binder is stored without a bridge, unlike the theta and zeta binders above.
        map.put(decode(TextUtils.getOffsetBefore("", 0) + 15, 1107 - ExpandableListView.getPackedPositionChild(0L),
                (char) (View.MeasureSpec.getMode(0) + 24304)).intern(), new ListenerBinderEta());
        int muKeyLength = TextUtils.getOffsetBefore("", 0) + 10;
        int muKeyOffset = 1123 - View.combineMeasuredStates(0, 0);
        float muFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        map.put(decode(muKeyLength, muKeyOffset, (char) (65030 - (muFraction > 0.0F ? 1 : muFraction == 0.0F ? 0 : -1)))
                .intern(), new ViewProbeMu());
        map.put(decode(12 - MotionEvent.axisFromString(""), ExpandableListView.getPackedPositionType(0L) + 1133,
                (char) (44245 - Color.alpha(0))).intern(), new ViewProbeRho());
        map.put(decode((ViewConfiguration.getFadingEdgeLength() >> 16) + 11, 1146 - TextUtils.getCapsMode("", 0, 0),
                (char) (44348 - TextUtils.lastIndexOf("", '0'))).intern(), new ViewProbePi());
        map.put(decode(TextUtils.indexOf("", '0', 0, 0) + 15, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1157,
                (char) View.MeasureSpec.makeMeasureSpec(0, 0)).intern(), new ViewProbeXi());
        int omicronKeyLength = 11 - KeyEvent.getDeadChar(0, 0);
        float omicronMaxVolume = AudioTrack.getMaxVolume();
        map.put(decode(omicronKeyLength, (omicronMaxVolume > 0.0F ? 1 : omicronMaxVolume == 0.0F ? 0 : -1) + 1170,
                (char) (KeyEvent.getMaxKeyCode() >> 16)).intern(), new ViewProbeOmicron());
        long upsilonRealtime = SystemClock.elapsedRealtime();
        // Key arguments follow the same scheme: elapsedRealtime is positive, so its sign adds 1 to
        // the length base 8.
        map.put(decode((upsilonRealtime < 0L ? -1 : upsilonRealtime == 0L ? 0 : 1) + 8,
                1182 - TextUtils.getOffsetBefore("", 0), (char) (23340 - (byte) KeyEvent.getModifierMetaStateMask()))
                .intern(), new ViewProbeUpsilon());
        // The map is fully built before this check. It is returned only when stateOffset + 11 is
        // even; an odd sum discards it with throw null.
        int next = stateOffset + 11;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return map;
    }

    /**
     * Returns AdRegistration.getVersion() without changing it. extractVersion calls this method
     * and parses the result.
     */
    @Override
    public final String getVersion() {
        stateIndex = (stateOffset + 85) % 128;
        String version = AdRegistration.getVersion();
        stateOffset = (stateIndex + 3) % 128;
        return version;
    }

    /**
     * Maps a class name to an Amazon SDK class in two steps. A switch on className.hashCode()
     * picks an index, then a second switch turns that index into a class literal. A null name
     * raises NullPointerException at hashCode.
     */
    @Override
    public final Class findClassByName(String className) {
        int index;
        // The labeled block lets a matching case jump past the index = -1 fallback with break
        // lookup. A plain break only leaves the switch and lands on that fallback.
        lookup: {
            switch (className.hashCode()) {
                case -2137858584:
                    {
                        // makeMeasureSpec(0, 0) is 0, so the length is 11. Thread priorities run
                        // from -20 to 19, so adding 20 and shifting right by 6 gives 0, and the
                        // offset is 204.
                        int length = 11 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        int offset = 204 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        // A hash match alone never sets the index. a_2.t must also return true for
                        // the name with this case's char, length and offset, and only then does
                        // the case take its index.
                        if (com.google.android.gms.internal.play_billing.a_2.t(className, (char) KeyEvent.getDeadChar(0, 0), length,
                                offset)) {
                            // A few cases also advance a counter on a match. These updates do not
                            // change which index is chosen.
                            stateOffset = (stateIndex + 111) % 128;
                            index = 8;
                            break lookup;
                        }
                        break;
                    }
                case -2133119933:
                    {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int length = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 14;
                        int offset = (ViewConfiguration.getTapTimeout() >> 16) + 673;
                        if (com.google.android.gms.internal.play_billing.a_2.t(className,
                                (char) (View.combineMeasuredStates(0, 0) + 14914), length, offset)) {
                            index = 34;
                            break lookup;
                        }
                        break;
                    }
                case -1987686071:
                    {
                        int length = Color.green(0) + 13;
                        int offset = 482 - Color.argb(0, 0, 0, 0);
                        if (com.google.android.gms.internal.play_billing.a_2.t(className,
                                (char) ExpandableListView.getPackedPositionGroup(0L), length, offset)) {
                            index = 24;
                            break lookup;
                        }
                        break;
                    }
                case -1885106463:
                    {
                        int length = (byte) KeyEvent.getModifierMetaStateMask() + 12;
                        int offset = TextUtils.getOffsetBefore("", 0) + 27;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        if (com.google.android.gms.internal.play_billing.a_2.t(className,
                                (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                length, offset)) {
                            index = 1;
                            break lookup;
                        }
                        break;
                    }
                case -1879113962:
                    {
                        int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 9;
                        int offset = TextUtils.getOffsetAfter("", 0) + 280;
                        if (com.google.android.gms.internal.play_billing.a_2.t(className, (char) Color.blue(0), length, offset)) {
                            index = 13;
                            break lookup;
                        }
                        break;
                    }
                case -1879025222:
                    {
                        int length = Color.rgb(0, 0, 0) + 16777225;
                        int offset = 240 - TextUtils.indexOf("", "", 0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        if (com.google.android.gms.internal.play_billing.a_2.t(className,
                                (char) (63470
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)), length, offset)) {
                            index = 11;
                            break lookup;
                        }
                        break;
                    }
                case -1554728876:
                    {
                        int length = android.os.Process.getGidForName("") + 46;
                        int offset = TextUtils.getCapsMode("", 0, 0) + 94;
                        float minVolume = AudioTrack.getMinVolume();
                        if (com.google.android.gms.internal.play_billing.a_2.t(className,
                                (char) (7934 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)), length, offset)) {
                            index = 4;
                            break lookup;
                        }
                        break;
                    }
                case -1464660218:
                    {
                        int length = 29 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        int offset = 394 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        if (com.google.android.gms.internal.play_billing.a_2.t(className,
                                (char) (-1 - ImageFormat.getBitsPerPixel(0)), length, offset)) {
                            stateOffset = (stateIndex + 43) % 128;
                            index = 20;
                            break lookup;
                        }
                        break;
                    }
                case -1358954558:
                    {
                        int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
                        // Here the index is assigned before the check. A failed check still breaks
                        // out of the switch to the -1 fallback, so 15 never reaches the second
                        // switch on that path.
                        index = 15;
                        int offset = 311 - View.MeasureSpec.getMode(0);
                        if (com.google.android.gms.internal.play_billing.a_2.t(className,
                                (char) TextUtils.getOffsetBefore("", 0), resolveSizeAndState + 15, offset)) {
                            stateIndex = (stateOffset + 27) % 128;
                            break lookup;
                        }
                        break;
                    }
                case -1293925587:
                    {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int length = 23 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                        int offset = 71 - (KeyEvent.getMaxKeyCode() >> 16);
                        if (com.google.android.gms.internal.play_billing.a_2.t(className,
                                (char) (29699 - Gravity.getAbsoluteGravity(0, 0)), length, offset)) {
                            index = 3;
                            break lookup;
                        }
                        break;
                    }
                case -1291566264:
                    {
                        int length = TextUtils.indexOf("", "", 0, 0) + 12;
                        int offset = ExpandableListView.getPackedPositionGroup(0L) + 741;
                        if (com.google.android.gms.internal.play_billing.a_2.t(className,
                                (char) (ViewConfiguration.getFadingEdgeLength() >> 16), length, offset)) {
                            index = 39;
                            break lookup;
                        }
                        break;
                    }
                case -1092884085:
                    {
                        int length = -16777181 - Color.rgb(0, 0, 0);
                        int offset = 152 - (android.os.Process.myPid() >> 22);
                        if (com.google.android.gms.internal.play_billing.a_2.t(className,
                                (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 11880), length, offset)) {
                            index = 6;
                            break lookup;
                        }
                        break;
                    }
                case -1090060454:
                    {
                        int length = 11 - android.os.Process.getGidForName("");
                        int offset = View.MeasureSpec.getSize(0) + 215;
                        if (com.google.android.gms.internal.play_billing.a_2.t(className,
                                (char) (-1 - MotionEvent.axisFromString("")), length, offset)) {
                            index = 9;
                            break lookup;
                        }
                        break;
                    }
                case -832298225:
                    {
                        int length = 16 - View.MeasureSpec.getSize(0);
                        int offset = (ViewConfiguration.getPressedStateDuration() >> 16) + 495;
                        if (com.google.android.gms.internal.play_billing.a_2.t(className,
                                (char) (TextUtils.indexOf("", '0') + 1), length, offset)) {
                            index = 25;
                            break lookup;
                        }
                        break;
                    }
                case -791598050:
                    {
                        int length = TextUtils.getOffsetAfter("", 0) + 11;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int offset = 720 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                        if (com.google.android.gms.internal.play_billing.a_2.t(className,
                                (char) (7916 - TextUtils.lastIndexOf("", '0', 0, 0)), length, offset)) {
                            index = 37;
                            break lookup;
                        }
                        break;
                    }
                case -723985259:
                    {
                        int length = (byte) KeyEvent.getModifierMetaStateMask() + 12;
                        int offset = Color.argb(0, 0, 0, 0) + 341;
                        if (com.google.android.gms.internal.play_billing.a_2.t(className,
                                (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()), length, offset)) {
                            index = 17;
                            break lookup;
                        }
                        break;
                    }
                case -696695160:
                    {
                        int length = View.resolveSizeAndState(0, 0, 0) + 33;
                        int offset = 38 - View.getDefaultSize(0, 0);
                        if (com.google.android.gms.internal.play_billing.a_2.t(className,
                                (char) TextUtils.getCapsMode("", 0, 0), length, offset)) {
                            index = 2;
                            break lookup;
                        }
                        break;
                    }
                case -694845532:
                    {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int length = 13 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                        int offset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 139;
                        if (com.google.android.gms.internal.play_billing.a_2.t(className, (char) View.getDefaultSize(0, 0), length,
                                offset)) {
                            index = 5;
                            break lookup;
                        }
                        break;
                    }
                case -466918522:
                    {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        int length = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 23;
                        int offset = 371 - View.MeasureSpec.getMode(0);
                        if (com.google.android.gms.internal.play_billing.a_2.t(className,
                                (char) (48 - AndroidCharacter.getMirror('0')), length, offset)) {
                            index = 19;
                            break lookup;
                        }
                        break;
                    }
                case -341719851:
                    {
                        int length = 19 - (KeyEvent.getMaxKeyCode() >> 16);
                        int offset = 351 - (byte) KeyEvent.getModifierMetaStateMask();
                        if (com.google.android.gms.internal.play_billing.a_2.t(className,
                                (char) (48414 - Color.argb(0, 0, 0, 0)), length, offset)) {
                            index = 18;
                            break lookup;
                        }
                        break;
                    }
                case -300800492:
                    {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int length = 18 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                        int offset = 510 - MotionEvent.axisFromString("");
                        if (com.google.android.gms.internal.play_billing.a_2.t(className,
                                (char) (7833 - View.getDefaultSize(0, 0)), length, offset)) {
                            int next = stateIndex + 7;
                            stateOffset = next % 128;
                            // For the same matching name, the parity of stateIndex + 7 picks one
                            // of two index values.
                            index = next % 2 == 0 ? 40 : 26;
                            break lookup;
                        }
                        break;
                    }
                case -197992833:
                    {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int length = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 22;
                        int offset = android.os.Process.getGidForName("") + 529;
                        float maxVolume = AudioTrack.getMaxVolume();
                        if (com.google.android.gms.internal.play_billing.a_2.t(className,
                                (char) (45667 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), length, offset)) {
                            stateIndex = (stateOffset + 117) % 128;
                            index = 27;
                            break lookup;
                        }
                        break;
                    }
                case -27446238:
                    {
                        int length = 21 - View.combineMeasuredStates(0, 0);
                        int offset = 436 - ExpandableListView.getPackedPositionType(0L);
                        if (com.google.android.gms.internal.play_billing.a_2.t(className,
                                (char) (ViewConfiguration.getTouchSlop() >> 8), length, offset)) {
                            int next = stateOffset + 87;
                            stateIndex = next % 128;
                            // Same scheme as above: the parity of stateOffset + 87 picks the index
                            // for this name.
                            index = next % 2 != 0 ? 90 : 22;
                            break lookup;
                        }
                        break;
                    }
                case 66052:
                    {
                        int length = 3 - (KeyEvent.getMaxKeyCode() >> 16);
                        int offset = 665 - (ViewConfiguration.getEdgeSlop() >> 16);
                        if (com.google.android.gms.internal.play_billing.a_2.t(className,
                                (char) (61470 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), length, offset)) {
                            index = 32;
                            break lookup;
                        }
                        break;
                    }
                case 63478087:
                    {
                        int length = ExpandableListView.getPackedPositionGroup(0L) + 5;
                        int offset = (KeyEvent.getMaxKeyCode() >> 16) + 668;
                        if (com.google.android.gms.internal.play_billing.a_2.t(className,
                                (char) (61029 - android.os.Process.getGidForName("")), length, offset)) {
                            index = 33;
                            break lookup;
                        }
                        break;
                    }
                case 355568411:
                    {
                        int length = 12 - TextUtils.lastIndexOf("", '0');
                        int offset = 688 - View.MeasureSpec.getSize(0);
                        if (com.google.android.gms.internal.play_billing.a_2.t(className,
                                (char) (-1 - TextUtils.indexOf("", '0')), length, offset)) {
                            index = 35;
                            break lookup;
                        }
                        break;
                    }
                case 568188517:
                    {
                        int length = (ViewConfiguration.getTouchSlop() >> 8) + 15;
                        int offset = TextUtils.getCapsMode("", 0, 0) + 326;
                        if (com.google.android.gms.internal.play_billing.a_2.t(className,
                                (char) (ExpandableListView.getPackedPositionChild(0L) + 1), length, offset)) {
                            stateOffset = (stateIndex + 39) % 128;
                            index = 16;
                            break lookup;
                        }
                        break;
                    }
                case 620798166:
                    {
                        int length = 12 - TextUtils.indexOf("", '0');
                        int offset = MotionEvent.axisFromString("") + 228;
                        if (com.google.android.gms.internal.play_billing.a_2.t(className, (char) Drawable.resolveOpacity(0, 0),
                                length, offset)) {
                            index = 10;
                            break lookup;
                        }
                        break;
                    }
                case 788901082:
                    {
                        int length = 13 - View.MeasureSpec.getMode(0);
                        int offset = 423 - View.resolveSizeAndState(0, 0, 0);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        if (!com.google.android.gms.internal.play_billing.a_2.t(className,
                                (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), length, offset)) {
                            break;
                        }
                        index = 21;
                        break lookup;
                    }
                case 1036908700:
                    {
                        int length = 14 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        int offset = (ViewConfiguration.getTouchSlop() >> 8) + 13;
                        if (com.google.android.gms.internal.play_billing.a_2.t(className,
                                (char) (-16777216 - Color.rgb(0, 0, 0)), length, offset)) {
                            index = 0;
                            break lookup;
                        }
                        break;
                    }
                case 1251356764:
                    {
                        int length = (ViewConfiguration.getTapTimeout() >> 16) + 41;
                        int offset = 615 - (ViewConfiguration.getEdgeSlop() >> 16);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        if (com.google.android.gms.internal.play_billing.a_2.t(className,
                                (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), length, offset)) {
                            index = 30;
                            break lookup;
                        }
                        break;
                    }
                case 1306698049:
                    {
                        int length = View.getDefaultSize(0, 0) + 17;
                        int offset = 187 - View.getDefaultSize(0, 0);
                        if (com.google.android.gms.internal.play_billing.a_2.t(className, (char) KeyEvent.getDeadChar(0, 0), length,
                                offset)) {
                            index = 7;
                            break lookup;
                        }
                        break;
                    }
                case 1328085269:
                    {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        // Thread CPU time is compared with -1 rather than 0. Since that time is
                        // never below 0, the comparison gives 1 and the length is 25.
                        int length = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 24;
                        int offset = 456 - TextUtils.indexOf("", '0', 0);
                        if (com.google.android.gms.internal.play_billing.a_2.t(className,
                                (char) (MotionEvent.axisFromString("") + 44), length, offset)) {
                            stateOffset = (stateIndex + 85) % 128;
                            index = 23;
                            break lookup;
                        }
                        break;
                    }
                case 1340383521:
                    {
                        int length = TextUtils.indexOf("", '0', 0, 0) + 10;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int offset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 731;
                        if (com.google.android.gms.internal.play_billing.a_2.t(className,
                                (char) View.combineMeasuredStates(0, 0), length, offset)) {
                            index = 38;
                            break lookup;
                        }
                        break;
                    }
                case 1340427404:
                    {
                        int length = Color.argb(0, 0, 0, 0) + 9;
                        int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 656;
                        if (com.google.android.gms.internal.play_billing.a_2.t(className,
                                (char) (TextUtils.getOffsetBefore("", 0) + 59747), length, offset)) {
                            index = 31;
                            break lookup;
                        }
                        break;
                    }
                case 1600627740:
                    {
                        int length = ExpandableListView.getPackedPositionType(0L) + 20;
                        int offset = 701 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        if (com.google.android.gms.internal.play_billing.a_2.t(className,
                                (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                + 27708), length, offset)) {
                            stateOffset = (stateIndex + 103) % 128;
                            index = 36;
                            break lookup;
                        }
                        break;
                    }
                case 1648408950:
                    {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int length = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 12;
                        int offset = 602 - (android.os.Process.myTid() >> 22);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        if (com.google.android.gms.internal.play_billing.a_2.t(className,
                                (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                + 49016), length, offset)) {
                            index = 29;
                            break lookup;
                        }
                        break;
                    }
                case 1713728997:
                    {
                        int length = 51 - KeyEvent.keyCodeFromString("");
                        int offset = 551 - KeyEvent.normalizeMetaState(0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        if (com.google.android.gms.internal.play_billing.a_2.t(className,
                                (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1), length, offset)) {
                            int next = stateIndex + 107;
                            stateOffset = next % 128;
                            // The index again depends on counter parity, here on stateIndex + 107.
                            index = next % 2 == 0 ? 125 : 28;
                            break lookup;
                        }
                        break;
                    }
                case 2019413793:
                    {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int length = 32 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        int offset = View.MeasureSpec.getSize(0) + 249;
                        if (com.google.android.gms.internal.play_billing.a_2.t(className,
                                (char) (ViewConfiguration.getFadingEdgeLength() >> 16), length, offset)) {
                            index = 12;
                            break lookup;
                        }
                        break;
                    }
                case 2144664800:
                    {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int length = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 21;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int offset = 290 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        if (com.google.android.gms.internal.play_billing.a_2.t(className,
                                (char) (12718 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)), length, offset)) {
                            index = 14;
                            break lookup;
                        }
                        break;
                    }
                default:
                    break;
            }
            // Reached from the default case and from every case whose check fails.
            index = -1;
        }
        // Several indices share a class. 1 and 2 both give DTBActivity, and 27 and 28 both give
        // ApsInterstitialActivity, so two different names can resolve to the same class.
        switch (index) {
            case 0:
                return AdRegistration.class;
            case 1:
            case 2:
                return DTBActivity.class;
            case 3:
            case 4:
                return DTBInterstitialActivity.class;
            case 5:
            case 6:
                return DTBAdActivity.class;
            case 7:
                return DTBAdInterstitial.class;
            case 8:
                return DTBAdLoader.class;
            case 9:
                return DTBAdRequest.class;
            case 10:
                return DTBAdResponse.class;
            case 11:
            case 12:
                return DTBAdView.class;
            case 13:
                return DTBAdSize.class;
            case 14:
                return DTBAdViewSupportClient.class;
            case 15:
                return DTBFetchFactory.class;
            case 16:
                return DTBFetchManager.class;
            case 17:
                return DTBRenderer.class;
            case 18:
                return DTBAdBannerListener.class;
            case 19:
                return DTBAdBaseBannerListener.class;
            case 20:
                return DTBAdBaseInterstitialListener.class;
            case 21:
                return DTBAdCallback.class;
            case 22:
                return DTBAdExpandedListener.class;
            case 23:
                return DTBAdInterstitialListener.class;
            case 24:
                return DTBAdListener.class;
            case 25:
                return BannerListenerKappa.class;
            case 26:
                return InterstitialListenerLambda.class;
            case 27:
            case 28:
                return ApsInterstitialActivity.class;
            case 29:
            case 30:
                return ApsAdActivity.class;
            case 31:
                return ApsAdView.class;
            case 32:
                return Aps.class;
            case 33:
                return ApsAd.class;
            case 34:
                return ApsAdController.class;
            case 35:
                return ApsAdListener.class;
            case 36:
                return ApsAdRequestListener.class;
            case 37:
                return ApsAdFormat.class;
            case 38:
                return ApsAdType.class;
            case 39:
                return ApsAdRequest.class;
            // Any index without a case here, -1 included, returns null.
            default:
                return null;
        }
    }

    /**
     * Gets the SDK version through getVersion and matches the whole string against a pattern that
     * decode builds from the table. It returns the first capturing group when the version matches,
     * and null when it does not.
     */
    @Override
    public final String extractVersion() {
        stateOffset = (stateIndex + 113) % 128;
        String version = getVersion();
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // Thread CPU time is at least 0, so the comparison with -1 gives 1 and the pattern string
        // is 13 chars long.
        int length = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 12;
        int offset = MotionEvent.axisFromString("") + 1;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // The pattern is decoded and compiled again on every call, and nothing is cached. The key
        // char adds 1 to 42735 when elapsed CPU time is positive.
        Matcher matcher = Pattern.compile(decode(length, offset,
                (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 42735)).intern()).matcher(version);
        // matches() requires the entire version string to fit the pattern; a match on only part of
        // the string does not count.
        if (matcher.matches()) {
            String group = matcher.group(1);
            // The group is returned only when stateOffset + 15 is even. An odd sum divides by zero
            // after the group has been read.
            int next = stateOffset + 15;
            stateIndex = next % 128;
            if (next % 2 != 0) {
                int trap = 27 / 0;
            }
            return group;
        }
        // A version that does not match skips the counter update and yields null.
        return null;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable, checked or not, is
        // thrown unchanged. The RuntimeException return type only lets callers write throw
        // rethrow(...); that outer throw is never reached.
        throw (T) thrown;
    }
}
