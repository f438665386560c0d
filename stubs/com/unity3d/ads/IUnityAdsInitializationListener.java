// Stand-in for Unity Ads: setup callbacks (none is read).
package com.unity3d.ads;

public interface IUnityAdsInitializationListener {}
