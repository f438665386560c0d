// Stand-in for the ad SDK's TNC environment (context, process, app id, request handler).
package tnc;

import android.content.Context;

public class TncEnvironment {
    public Context context;
    public boolean isMainProcess;
    public int appId;
    public TncRequestHandler requestHandler;
}
