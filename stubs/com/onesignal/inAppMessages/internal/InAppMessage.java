// Stand-in for OneSignal push: an in-app message record.
package com.onesignal.inAppMessages.internal;

public class InAppMessage {}
