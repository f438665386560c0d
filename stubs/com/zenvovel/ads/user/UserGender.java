// Stand-in for the com.zenvovel.ads SDK: a user's gender (no values are set here).
package com.zenvovel.ads.user;

public enum UserGender {}
