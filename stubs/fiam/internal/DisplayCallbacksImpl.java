// Stand-in for Firebase In-App Messaging's display callbacks implementation (messaging is not rebuilt).
package fiam.internal;

import fiam.api.DismissType;
import fiam.api.DisplayCallbacks;

public class DisplayCallbacksImpl implements DisplayCallbacks {
    public void dismiss(DismissType type) { }
}
