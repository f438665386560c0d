/*
 * Read-only view of app-wide setup state that callers pull from, bundling Android context and
 * handler with locale, consent, package settings and counters, plus a reset hook.
 */
package app.data2;

import android.content.Context;
import android.os.Handler;

import app.info.ConsentInfo;
import app.info.LocaleInfo;

import resource.manifest.PackageManifest;

public interface AppConfig {

    int getResourceList();

    void reset();

    ConsentInfo getConsent();

    Context getContext();

    int getFlags();

    String getAppId();

    LocaleInfo getLocale();

    int isValid();

    Handler getHandler();

    PackageManifest getSettings();

    int getRetryCount();
}
