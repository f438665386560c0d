// Stand-in for the ad SDK's TNC start flag.
package tnc;

public final class TncState {
    public static boolean started;
}
