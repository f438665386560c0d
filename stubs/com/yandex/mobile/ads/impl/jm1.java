// Stand-in for the ad SDK's div-layout extension handler (com.yandex.mobile.ads.impl.jm1) with the calls app.div.extensions.DivExtensionController makes.
package com.yandex.mobile.ads.impl;

import android.view.View;
import app.div.view.DivHostView;
import app.network.NetworkClient;
import app.view.model.ComponentModel;

public interface jm1 {
    boolean matches(ComponentModel div);

    void beforeBindView(DivHostView divView, NetworkClient resolver, View view, ComponentModel div);

    void bindView(DivHostView divView, NetworkClient resolver, View view, ComponentModel div);

    void unbindView(DivHostView divView, NetworkClient resolver, View view, ComponentModel div);
}
