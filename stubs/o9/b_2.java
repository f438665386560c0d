// Stand-in for an obfuscated library's builder interface (missing); no members are called.
package o9;

public interface b_2 {}
