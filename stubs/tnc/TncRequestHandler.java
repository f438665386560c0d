// Stand-in for the ad SDK's TNC request handler.
package tnc;

public class TncRequestHandler {
}
