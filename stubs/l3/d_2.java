// Stand-in for the webkit compat message (l3.d_2): string or array-buffer data and its ports.
package l3;

public class d_2 {
    public final String data;
    public final byte[] arrayBuffer;
    public final v3.e_2[] ports;

    public d_2(String data, v3.e_2[] ports) {
        this.data = data;
        this.arrayBuffer = null;
        this.ports = ports;
    }

    public d_2(byte[] arrayBuffer, v3.e_2[] ports) {
        this.data = null;
        this.arrayBuffer = arrayBuffer;
        this.ports = ports;
    }
}
