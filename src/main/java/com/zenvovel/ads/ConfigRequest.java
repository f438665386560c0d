/*
 * Concrete request type for the sdk/config endpoint; it adds nothing to the fields inherited from
 * BaseAdRequest.
 */
package com.zenvovel.ads;

public final class ConfigRequest extends BaseAdRequest {

    public ConfigRequest() { }
}
