// Stand-in for a disk cache's error flag.
package kr;

public class DiskCache {
    public boolean hasErrors;
}
