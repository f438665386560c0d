// Stand-in for the image loader's local uri fetcher factory (v7.z_2).
package v7;

public interface z_2 {
    p7.e_2 m(android.net.Uri uri);
}
