/*
 * Builds a package description from JSON: name, version and main entry, a list of resource
 * entries, and an optional archive record. parse fills every field and then returns the object
 * only if name, version and main are all non-empty, and null otherwise, so callers must check for
 * null.
 */
package resource.manifest;

import android.text.TextUtils;
import android.util.Pair;

import dispatch.DispatchHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PackageManifest {

    public String name;
    public String version;
    public String main;

    /**
     * After parse this is never null. getResourceList also replaces null with an empty list for
     * objects built by other means.
     */
    public List resources;
    /**
     * Stays null when the JSON has no resources_archive object.
     */
    public DispatchHolder resourcesArchive;

    public static PackageManifest parse(JSONObject jSONObject) {
        PackageManifest packageManifest = new PackageManifest();
        // optString yields an empty string for a missing key, which isValid rejects. For example,
        // JSON without "main" makes parse return null.
        packageManifest.name = jSONObject.optString("name");
        packageManifest.version = jSONObject.optString("version");
        packageManifest.main = jSONObject.optString("main");
        JSONArray optJSONArray = jSONObject.optJSONArray("resources");
        ArrayList resourceList = new ArrayList<>();
        // A missing or empty resources array leaves an empty list, not null.
        if (optJSONArray != null && optJSONArray.length() > 0) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                JSONObject jSONObject2 = optJSONArray.optJSONObject(i);
                ResourceEntry resourceEntry = new ResourceEntry();
                resourceEntry.url = jSONObject2.optString("url");
                resourceEntry.md5 = jSONObject2.optString("md5");
                // optInt gives 0 when level is absent.
                resourceEntry.level = jSONObject2.optInt("level");
                resourceList.add(resourceEntry);
            }
        }
        packageManifest.resources = resourceList;
        if (jSONObject.has("resources_archive")) {
            JSONObject optJSONObject = jSONObject.optJSONObject("resources_archive");
            if (optJSONObject != null) {
                // The archive's url goes into holder and its md5 into data. If a map object is
                // present, its entries go into extra as key/value pairs.
                DispatchHolder builder = new DispatchHolder(19, false);
                builder.holder = optJSONObject.optString("url");
                builder.data = optJSONObject.optString("md5");
                JSONObject optJSONObject2 = optJSONObject.optJSONObject("map");
                if (optJSONObject2 != null) {
                    Iterator<String> keys = optJSONObject2.keys();
                    ArrayList pairs = new ArrayList<>();
                    // Pairs follow the JSONObject's key iterator order, and optString turns
                    // non-string values into text.
                    while (keys.hasNext()) {
                        String next = keys.next();
                        pairs.add(new Pair(next, optJSONObject2.optString(next)));
                    }
                    builder.extra = pairs;
                }
                packageManifest.resourcesArchive = builder;
            }
        }
        if (packageManifest.isValid()) {
            return packageManifest;
        }
        return null;
    }

    public final List getResourceList() {
        List list = this.resources;
        if (list == null) {
            this.resources = new ArrayList();
        }
        return this.resources;
    }

    public final boolean isValid() {
        // Example: name "a", version "1" and main "" gives false, because all three must be
        // non-empty.
        return (TextUtils.isEmpty(this.main) || TextUtils.isEmpty(this.version) || TextUtils.isEmpty(this.name)) ? false : true;
    }
}
