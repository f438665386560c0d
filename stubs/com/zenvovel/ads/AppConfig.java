// Stand-in for the com.zenvovel.ads SDK: the SDK's remote configuration (no fields are read here).
package com.zenvovel.ads;

public class AppConfig {}
