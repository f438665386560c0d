/*
 * Holds process-wide mutable state as public static fields with defaults: strings for ad unit ids
 * and device details, on/off flags, counters, and four shared lists. Any class can read or write
 * these fields directly, with no accessors, validation or locking. Each value lasts as long as the
 * loaded class and starts from the default written here.
 */
package config;

import app.models.AboutInfo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization does not cover static fields, so implementing Serializable saves none of
 * these values. Declaring the class abstract blocks direct instantiation, leaving it as a
 * namespace for shared state.
 */
public abstract class AppConfig implements Serializable {
    public static int sessionCount = 0;
    public static Object adConfig = null;
    /**
     * Many flags here use the Boolean wrapper, while a few use primitive boolean. A wrapper can
     * hold null, and unboxing null in a condition throws NullPointerException, so these should
     * only be assigned true or false.
     */
    public static Boolean profileChanged = false;
    public static boolean settingsChanged = false;
    public static boolean trackingEnabled = false;
    /**
     * Starts as an AboutInfo built from seven empty strings, so reads get an object instead of
     * null until another one is assigned.
     */
    public static AboutInfo deviceInfo = new AboutInfo("", "", "", "", "", "", "");
    public static Boolean flagOne = false;
    public static Boolean flagTwo = false;
    public static Boolean flagThree = false;
    public static Boolean flagFour = false;
    public static Boolean flagFive = false;
    public static Boolean flagSix = false;
    public static Boolean flagSeven = false;
    public static int retryCount = 1;
    public static String updateUrl = "";
    public static int playPosition = 0;
    public static Boolean queueChanged = true;
    public static String queueKey = "";
    /**
     * final fixes only the references, so these four lists can be filled or emptied but never
     * swapped for new ones. They are raw, unsynchronized ArrayLists, so element types are
     * unchecked and use from more than one thread needs outside coordination.
     */
    public static final ArrayList playQueue = new ArrayList();
    public static final ArrayList readyItems = new ArrayList();
    public static final ArrayList failedItems = new ArrayList();
    public static final ArrayList completedItems = new ArrayList();
    public static Boolean optionOne = false;
    public static Boolean optionTwo = false;
    public static Boolean optionThree = false;
    public static Boolean optionFour = false;
    public static Boolean isOnlineQueue = true;
    public static Boolean optionSix = false;
    public static int playingScreen = 1;
    public static int heightLimit = 1;
    public static int audioQuality = 1;
    public static String searchText = "";
    public static boolean strictMode = true;
    /**
     * Fixed at five int slots, indexes 0 to 4, all starting at 0. Elements can still be written
     * even though the array reference is final.
     */
    public static final int[] sizeLimits = new int[5];
    public static short minPriority = -1;
    public static short maxPriority = -1;
    /**
     * A final double with a constant initializer is a compile-time constant, so its value is
     * copied into the code that reads it. Changing it requires recompiling those readers.
     */
    public static final double scaleFactor = 1.0d;
    public static String adNetwork = "admob";
    public static Boolean testMode = false;
    public static int minDelay = 0;
    public static int maxRetries = 5;
    public static int maxDelay = 6;
    public static String baseUrl = "";
    public static String apiKey = "";
    public static String admobInterId = "";
    public static String appName = "";
    public static String admobAppOpenId = "";
    public static String buildType = "";
    public static String country = "";
    public static String region = "";
    public static String timeZone = "";
    public static String locale = "";
    public static String carrier = "";
    public static String model = "";
    public static String applovinInterId = "";
    public static String osVersion = "";
    public static String applovinAppOpenId = "";
    public static String advertisingId = "";
    public static String installReferrer = "";
    public static String sessionToken = "";
    public static String placementOne = "";
    public static String placementTwo = "";
    public static String placementThree = "";
    public static String yandexInterId = "";
    public static String placementFive = "";
    public static String placementSix = "";
    public static String placementSeven = "";
    public static String placementEight = "";
    public static String zenvovelInterId = "";
    public static String placementTen = "";
    public static String zenvovelAppOpenId = "";
    public static String placementTwelve = "";
    public static Boolean enabledOne = false;
    public static Boolean appOpenAdShown = false;
    public static Boolean enabledThree = false;
    public static Boolean enabledFour = false;
    public static Boolean enabledFive = false;
    public static Boolean enabledSix = false;
    public static Boolean enabledSeven = false;
    public static Boolean enabledEight = false;
    public static Boolean enabledNine = false;
    public static Boolean enabledTen = false;
    // Fields the callers use beyond the ones above; the ad ids and flags are set from the config
    // reply and the about table (DatabaseHelper.loadAboutInfo).
    public static String serverUrl = "http://127.0.0.1:8080/";
    /**
     * Each name in these multi-name declarations has its own initializer, so every id here starts
     * as an empty string and every flag below starts false.
     */
    public static String admobPubId = "", admobBannerId = "", admobNativeId = "", admobRewardedId = "";
    public static String applovinBannerId = "", applovinNativeId = "", applovinRewardedId = "";
    public static String zenvovelPubId = "", zenvovelBannerId = "", zenvovelNativeId = "", zenvovelRewardedId = "";
    public static String unityPubId = "", unityBannerId = "", unityInterId = "", unityRewardedId = "";
    public static String startappPubId = "", ironsourcePubId = "", metaBannerId = "", metaInterId = "", metaNativeId = "";
    public static String yandexBannerId = "", yandexNativeId = "", yandexAppOpenId = "";
    public static Boolean isRtl = false, isScreenshot = false, isGoogle = false, isLogin = false, isDownload = false;
    public static Boolean adStatus = false, openStart = false, bannerHome = false, bannerDetails = false,
            bannerCategory = false, bannerSearch = false, interstitial = false, nativePost = false, nativeCategory = false;
    public static Boolean nativeAdEnabled = false, albumAdsEnabled = false, songAdsEnabled = false, isNativeAd = false,
            rewardedEnabled = false, appOpenFlag = false, openAdsEnabled = false, openAdsSuppressed = false;
    public static Boolean upgradeRequired = false, maintenanceMode = false, isEnabled = false, isAppOpen = false;
    public static Boolean isPlaying = false, isShuffle = false, isLoop = false, isDownloadsPlaying = false;
    public static int upgradeType = 0;
    /** Native ads go after every nativeAdInterval-th item. */
    public static int nativeAdInterval = 5;
}
