// Stand-in for the crash reporter's file filter (jk.a_2): names ending in a suffix.
package jk;

public class a_2 implements java.io.FilenameFilter {
    public final String suffix;

    public a_2(String suffix, int kind) {
        this.suffix = suffix;
    }

    public boolean accept(java.io.File dir, String name) {
        return name.endsWith(suffix);
    }
}
