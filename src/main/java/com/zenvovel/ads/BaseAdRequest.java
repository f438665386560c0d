/*
 * Holds the shared request payload that ad and config requests send to the server. Each nested
 * model sits in its own field, and its JSON key comes from @SerializedName, so the keys stay fixed
 * even if a Java field is renamed. Callers fill the fields through the setters before the object
 * goes out as a request body. ConfigFetcher also hands this object to RequestDataCollector to be
 * filled.
 */
package com.zenvovel.ads;

import com.google.gson.annotations.SerializedName;
import com.zenvovel.ads.consent.models.ConsentData;

import java.util.List;

public class BaseAdRequest extends BaseConfig {

    @SerializedName("app")
    private App app;

    @SerializedName("apps")
    private List<InstalledApp> apps;

    /**
     * The "battery" key holds a DeviceInfo object; the annotation, not the field type, decides
     * where it appears in the JSON.
     */
    @SerializedName("battery")
    private DeviceInfo battery;

    @SerializedName("cellular")
    private CellularInfo cellular;

    @SerializedName("consent")
    private ConsentData consent;

    @SerializedName("device")
    private DeviceDetails device;

    @SerializedName("google")
    private GoogleAppId google;

    @SerializedName("location")
    private UserLocation location;

    @SerializedName("mediation")
    private Mediation mediation;

    @SerializedName("network")
    private NetworkDetails network;

    @SerializedName("user")
    private UserData user;

    /**
     * Only battery, cellular, location, network, user and apps have getters. The app, consent,
     * device, google and mediation fields can be set but not read back through this class.
     */
    public final DeviceInfo getBattery() {
        return this.battery;
    }

    public final CellularInfo getCellular() {
        return this.cellular;
    }

    public final UserLocation getLocation() {
        return this.location;
    }

    public final NetworkDetails getNetwork() {
        return this.network;
    }

    public final UserData getUser() {
        return this.user;
    }

    public final List<InstalledApp> getApps() {
        return this.apps;
    }

    /**
     * The list reference is stored as given, so later changes to the caller's list show up in the
     * request.
     */
    public final void setApps(List<InstalledApp> list) {
        this.apps = list;
    }

    public final void setApp(App appInfo) {
        this.app = appInfo;
    }

    public final void setBattery(DeviceInfo deviceInfo) {
        this.battery = deviceInfo;
    }

    public final void setCellular(CellularInfo cellularInfo) {
        this.cellular = cellularInfo;
    }

    public final void setConsent(ConsentData consentData) {
        this.consent = consentData;
    }

    public final void setDevice(DeviceDetails deviceDetails) {
        this.device = deviceDetails;
    }

    public final void setGoogle(GoogleAppId googleAppId) {
        this.google = googleAppId;
    }

    public final void setLocation(UserLocation userLocation) {
        this.location = userLocation;
    }

    public final void setMediation(Mediation mediation) {
        this.mediation = mediation;
    }

    public final void setNetwork(NetworkDetails networkDetails) {
        this.network = networkDetails;
    }

    public final void setUser(UserData userData) {
        this.user = userData;
    }

}
