// Stand-in for an obfuscated library's target type (missing); no members are called.
package n9;

public class n1 {}
