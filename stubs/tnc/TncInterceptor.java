// Stand-in for the ad SDK's TNC (traffic control) interceptor; the ad service is not rebuilt, so it only holds its app id.
package tnc;

public class TncInterceptor {
    public int appId;
}
