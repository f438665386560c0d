// Stand-in for appcompat's Toolbar listener wrapper: the toolbar it serves.
package te;

public class c_2 {
    public Object c;
}
