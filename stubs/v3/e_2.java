// Stand-in for the webkit compat message port (v3.e_2) over its boundary port.
package v3;

public class e_2 {
    public org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface c;
}
