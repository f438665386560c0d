/*
 * Ties an app id to the TNC registry's per-app config and manager. init must run first: it takes
 * the app id from the callback, hands it to the interceptor created by ClientConfig.build, flags
 * the config as configured, and builds its environment and manager once under the config's lock.
 * refresh then has the manager load its local config and fetch a new one, depending on the running
 * process. The two request factories wrap the HttpClient that ClientConfig.build stored in config.
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.sdk.component.utils.r_2;

import http.HttpClient;

import player.ValueHolder;

import request.BodyRequest;
import request.ParamRequest;

import tnc.TncConfig;
import tnc.TncEnvironment;
import tnc.TncInterceptor;
import tnc.TncRegistry;
import tnc.TncRequestHandler;
import tnc.TncState;

import java.util.HashMap;

public final class TncController {
    public int appId;
    public HttpClient config;
    public TncInterceptor tncService;

    public final void init(Context context, com.bytedance.sdk.openadsdk.n.b_2 callback) {
        int id = appId = callback.e();
        TncInterceptor interceptor = tncService;
        // tncService is null when ClientConfig.build ran with retryOnFailure off, so the id
        // reaches an interceptor only when one exists.
        if (interceptor != null) {
            interceptor.appId = id;
        }
        TncRegistry registry = TncRegistry.getInstance();
        int i = appId;
        registry.getClass();
        // These registry writes repeat on every init call and sit outside the lock; only the
        // environment setup below is guarded to run once per config.
        TncRegistry.getConfig(i).configured = true;
        TncRegistry registry2 = TncRegistry.getInstance();
        int i2 = appId;
        registry2.getClass();
        TncRegistry.getConfig(i2).adapter = callback;
        TncRegistry registry3 = TncRegistry.getInstance();
        int i3 = appId;
        registry3.getClass();
        TncConfig tncConfig = TncRegistry.getConfig(i3);
        boolean isMainProcess = r_2.c(context);
        // Locking the shared config stops two concurrent init calls for the same app id from both
        // building an environment; the initialized flag then makes later calls skip the block.
        synchronized (tncConfig) {
            if (!tncConfig.initialized) {
                tncConfig.context = context;
                tncConfig.isMainProcess = isMainProcess;
                int i4 = tncConfig.appId;
                TncEnvironment environment = new TncEnvironment();
                environment.context = context;
                environment.isMainProcess = isMainProcess;
                environment.appId = i4;
                environment.requestHandler = new TncRequestHandler();
                tncConfig.environment = environment;
                // Probe values come from preferences only when the r_2.c check is true; otherwise
                // the config keeps whatever probeCmd and probeVersion it already held.
                if (isMainProcess) {
                    SharedPreferences sharedPreferences = context.getSharedPreferences(tncConfig.prefsName(), 0);
                    tncConfig.probeCmd = sharedPreferences.getInt("tnc_probe_cmd", 0);
                    tncConfig.probeVersion = sharedPreferences.getLong("tnc_probe_version", 19700101000L);
                }
                ValueHolder.logDebug("TNCManager", "initTnc, isMainProc: " + isMainProcess + " probeCmd: " + tncConfig.probeCmd + " probeVersion: " + tncConfig.probeVersion);
                TncRegistry registry4 = TncRegistry.getInstance();
                int i5 = tncConfig.appId;
                Context context2 = tncConfig.context;
                registry4.getClass();
                tncConfig.manager = TncRegistry.getManager(i5, context2);
                tncConfig.initialized = true;
            }
        }
    }

    /**
     * Sets the global started flag, then runs the load-and-fetch pair in up to two passes. The
     * first runs for a process named with a :push or :pushservice suffix, or when z is true and
     * the r_2.c check fails; the second runs whenever r_2.c passes, so a suffixed process that
     * also passes it does both.
     */
    public final void refresh(Context context, boolean z) {
        TncState.started = true;
        String a = r_2.a(context);
        if ((a != null && (a.endsWith(":push") || a.endsWith(":pushservice"))) || !r_2.c(context) && z) {
            TncRegistry registry = TncRegistry.getInstance();
            int i = appId;
            registry.getClass();
            TncRegistry.getManager(i, context).loadLocalConfig();
            TncRegistry registry2 = TncRegistry.getInstance();
            int i2 = appId;
            registry2.getClass();
            TncRegistry.getManager(i2, context).fetchConfig(false);
        }
        if (!r_2.c(context)) {
            return;
        }
        TncRegistry registry3 = TncRegistry.getInstance();
        int i3 = appId;
        registry3.getClass();
        TncRegistry.getManager(i3, context).loadLocalConfig();
        TncRegistry registry4 = TncRegistry.getInstance();
        int i4 = appId;
        registry4.getClass();
        TncRegistry.getManager(i4, context).fetchConfig(false);
    }

    /**
     * The parameter map starts empty and encoding off; config must already be set by
     * ClientConfig.build, or the request receives null.
     */
    public final ParamRequest newRequestConfig() {
        ParamRequest request = new ParamRequest(config);
        request.encoded = false;
        request.params = new HashMap();
        return request;
    }

    /**
     * The body starts null and is left for the caller to fill.
     */
    public final BodyRequest newResponseConfig() {
        BodyRequest request = new BodyRequest(config);
        request.body = null;
        return request;
    }
}
