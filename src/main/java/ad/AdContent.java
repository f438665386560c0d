/*
 * Abstract serializable ad payload that carries its placement ids, a placement id lookup and a
 * numeric ad type.
 */
package ad;

import java.io.Serializable;

public abstract class AdContent implements Serializable {
    public String[] placementIds = new String[0];

    public abstract String getPlacementId();
    public abstract int getType();
}
