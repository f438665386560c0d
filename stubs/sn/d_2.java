// Stand-in for an error logger.
package sn;

public interface d_2 {
    void c(Exception e);
}
