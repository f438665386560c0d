// Stand-in for an obfuscated div binder part (i_2, missing); no members are called.
package com.adcolony.sdk;

public class i_2 {}
