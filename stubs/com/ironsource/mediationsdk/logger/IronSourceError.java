// Stand-in for the IronSource ad error (ads are not rebuilt).
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}
