// Stand-in for the com.zenvovel.ads SDK: the SDK's remote configuration (only its mediation networks are read).
package com.zenvovel.ads;

public class AppConfig {
    public java.util.List<com.zenvovel.ads.mediation.models.NetworkConfig> networks;
}
