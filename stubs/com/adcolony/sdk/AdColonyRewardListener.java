// Stand-in for the AdColony SDK's reward listener.
package com.adcolony.sdk;

public interface AdColonyRewardListener {
}
