// Stand-in for an obfuscated library's source type (missing); no members are called.
package o9;

public class a_2 {}
