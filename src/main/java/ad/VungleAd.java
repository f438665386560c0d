/*
 * Wraps the first entry of a JSON "ads" array as serializable ad content, keeping its placement
 * reference id and its JSON text. A c_2 model is rebuilt from that stored text whenever one is
 * needed, and the placement id lookup goes through that rebuild.
 */
package ad;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.google.gson.JsonParser;

public final class VungleAd extends AdContent {

    public final String placementReferenceId;

    public final String adJson;


    public VungleAd(JsonObject json, String[] placementIds) {
        this.placementIds = placementIds;
        // Only element 0 is kept, and a missing or empty "ads" array makes construction fail.
        JsonElement ad = json.getAsJsonArray("ads").get(0);
        this.placementReferenceId = ad.getAsJsonObject().get("placement_reference_id").getAsString();
        this.adJson = ad.getAsJsonObject().toString();
    }

    public final com.vungle.warren.model.c_2 toVungleAd() {
        JsonObject json = JsonParser.parseString(adJson).getAsJsonObject();
        com.vungle.warren.model.c_2 ad = new com.vungle.warren.model.c_2(json);
        ad.P = this.placementReferenceId;
        ad.N = true;
        return ad;
    }

    @Override
    public final String getPlacementId() {
        // Each call parses the stored JSON again and builds a fresh model just to read this value.
        return toVungleAd().e();
    }

    @Override
    public final int getType() {
        return 2;
    }
}
