// Stand-in for an obfuscated library's builder (missing): it keeps the n9.n1 target set on it.
package o9;

import n9.n1;

public class i_2 implements b_2 {
    public n1 n;
}
