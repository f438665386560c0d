// Stand-in for an obfuscated div binder part (v_2, missing); no members are called.
package androidx.appcompat.widget;

public class v_2 {}
