// Stand-in for an obfuscated div binder part (l_2, missing); no members are called.
package androidx.room;

public class l_2 {}
