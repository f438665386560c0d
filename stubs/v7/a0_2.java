// Stand-in for the image loader's uri model loader (v7.a0_2) over a fetcher factory.
package v7;

public class a0_2 implements p {
    public final z_2 factory;

    public a0_2(z_2 factory) {
        this.factory = factory;
    }
}
