/*
 * Holds one AdmobAdHelper as an AppConfig subtype, in a final field.
 */
package app.view.model;

public final class AdmobConfig extends AppConfig {
    public final AdmobAdHelper value;

    public AdmobConfig(AdmobAdHelper admobAdHelper) {
        this.value = admobAdHelper;
    }
}
