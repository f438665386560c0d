// Stand-in for the com.zenvovel.ads SDK: an ad result (no ad ever loads, so none is built).
package com.zenvovel.ads;

public class AdResult {}
