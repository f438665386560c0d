// Stand-in for an obfuscated library's one-argument callback interface (missing).
package ib;

public interface h_2 {
    void invoke(Object obj);
}
