/*
 * Sets up the app process: before onCreate it installs secondary dex files on VMs without built-in
 * multidex support, and onCreate then builds ad state, a preferences holder, analytics, the
 * database, push notifications and the initial theme. It registers itself for activity callbacks,
 * to remember the current activity, and for process lifecycle events, to show an app-open ad when
 * the app comes to the foreground. appState and prefsHolder are only assigned in onCreate and are
 * dereferenced with !! in those callbacks, so the callbacks depend on onCreate having run first.
 */
package galdavio.shahjaleel.activity

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.res.Configuration
import android.os.Bundle
import android.os.StrictMode
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.nemosofts.Application
import androidx.nemosofts.theme.ThemeEngine
import app.ads.AdState
import com.galdavio.shahjaleel.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.onesignal.OneSignal
import config.AppConfig
import app.database.AdapterClickListener
import app.database.DatabaseHelper
import app.callback.ContextHelper
import multidex.MultiDexHelper
import app.prefs.DispatchHolder
import push.NotificationCallback
import java.io.File
import java.util.HashSet
import kotlin.coroutines.startCoroutine

class MyApplication : Application(), android.app.Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    /**
     * Holds open-ad state; onCreate creates it with both ad slots empty, not loading, not showing
     * and a load time of 0.
     */
    var appState: AdState? = null
    var prefsHolder: DispatchHolder? = null
    /**
     * Last activity started while no ad was showing; this is the activity passed to
     * showAdIfAvailable.
     */
    var currentActivity: Activity? = null

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        val installedApks: HashSet<*> = MultiDexHelper.installedApks
        Log.i("MultiDex", "Installing application")
        // On such VMs nothing is installed and "install done" is not logged.
        if (MultiDexHelper.vmHasMultidexSupport) {
            Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.")
        } else {
            try {
                // A RuntimeException here is treated as a test context: the method returns early
                // and skips the install.
                val applicationInfo: ApplicationInfo? = try {
                    getApplicationInfo()
                } catch (e: RuntimeException) {
                    Log.w("MultiDex",
                        "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                        e)
                    null
                }
                if (applicationInfo == null) {
                    Log.i("MultiDex",
                        "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.")
                    return
                }
                // Dex files are installed from the APK at sourceDir, using the app data directory.
                MultiDexHelper.installDexes(this, File(applicationInfo.sourceDir), File(applicationInfo.dataDir))
            } catch (e: Exception) {
                Log.e("MultiDex", "MultiDex installation failure", e)
                // Any failure is logged and rethrown as a RuntimeException that carries the
                // original message.
                throw RuntimeException("MultiDex installation failed (" + e.message + ").")
            }
            Log.i("MultiDex", "install done")
        }
    }

    override fun setApplicationID(): String {
        return "com.example.audioapp"
    }

    override fun setProductID(): String {
        return "YOUR_PRODUCT_ID"
    }

    override fun onCreate() {
        super<Application>.onCreate()
        // Activities cannot start before Application.onCreate returns, so appState is assigned
        // below before onActivityStarted can read it.
        registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        val state = AdState()
        state.admobAppOpenAd = null
        state.mobileadsappopenad = null
        state.loading = false
        state.showingAds = false
        state.loadTime = 0L
        state.context = applicationContext
        appState = state
        prefsHolder = DispatchHolder(applicationContext)
        FirebaseAnalytics.getInstance(applicationContext)

        // The VM policy is built with no checks enabled and replaces whatever VM policy was set
        // before.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())

        try {
            // Database File
            val dbHelper = DatabaseHelper(applicationContext)
            val database = dbHelper.writableDatabase
            // Database setup errors are printed and startup continues.
            dbHelper.onCreate(database)
            dbHelper.loadAboutInfo()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // OneSignal Initialization
        val oneAppId = getString(R.string.onesignal_app_id)
        OneSignal.initWithContext(this, oneAppId)
        // The permission request runs as a suspend block started with NotificationCallback as its
        // continuation, which receives its result or failure.
        suspend { OneSignal.getNotifications()
            .requestPermission(false) }.startCoroutine(NotificationCallback())

        AdapterClickListener(applicationContext).init()

        // Night Mode Theme
        try {
            val enableOrDisableFirstOpen = true
            val context = applicationContext
            ContextHelper(context)
            // Mode 0 is MODE_PRIVATE.
            val sharedPreferences = context.getSharedPreferences("setting_app", 0)
            sharedPreferences.edit()
            // Because the flag is true, theme syncing runs when "firstopen" is true or not stored
            // yet.
            if (enableOrDisableFirstOpen == sharedPreferences.getBoolean("firstopen", true)) {
                val themeEngine = ThemeEngine(applicationContext)
                // Masking keeps only the night bits; UI_MODE_NIGHT_UNDEFINED matches neither
                // branch, so the theme is left unchanged.
                val currentNightMode = this.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                when (currentNightMode) {
                    Configuration.UI_MODE_NIGHT_NO -> {
                        // Night mode is not active, we are using day theme
                        if (themeEngine.getThemePage() != 0) {
                            themeEngine.setThemeMode(false)
                            themeEngine.setThemePage(0)
                        }
                    }
                    Configuration.UI_MODE_NIGHT_YES -> {
                        // Night mode is active, we are using night theme
                        if (themeEngine.getThemePage() != 2) {
                            themeEngine.setThemeMode(true)
                            themeEngine.setThemePage(2)
                        }
                    }
                }
            }
        } catch (ignore: Exception) {
            ignore.printStackTrace()
        }
    }

    /**
     * On new activity created
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    /**
     * On show current activity
     */
    override fun onActivityStarted(activity: Activity) {
        // While an ad is showing, the previous activity stays recorded instead of the one that
        // displays the ad.
        if (!appState!!.showingAds) {
            currentActivity = activity
        }
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    // Loads the open ad when enabled and the user still gets ads
    fun showAdIfNeeded(activity: Activity) {
        // Loads unless the user is subscribed and ads are off: isSubscribed true with isAds false
        // skips it, and any other pair, including neither key stored, loads. A null holder also
        // skips it.
        if (AppConfig.openAdsEnabled) {
            val holder = prefsHolder
            if (holder != null && (!(holder.sharedPreferences as SharedPreferences).getBoolean("isSubscribed", false)
                        || (prefsHolder!!.sharedPreferences as SharedPreferences).getBoolean("isAds", true))) {
                appState!!.loadAd(activity)
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    // Shows the open ad when enabled, not suppressed and the user still gets ads
    override fun onStart(owner: LifecycleOwner) {
        if (AppConfig.openAdsEnabled) {
            if (!AppConfig.openAdsSuppressed) {
                if (!(prefsHolder!!.sharedPreferences as SharedPreferences).getBoolean("isSubscribed", false)
                    || (prefsHolder!!.sharedPreferences as SharedPreferences).getBoolean("isAds", true)) {
                    // currentActivity can still be null here if no activity has started while ads
                    // were not showing; it is passed on as is.
                    appState!!.showAdIfAvailable(currentActivity)
                }
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }
}
