// Stand-in for the image loader's data fetcher (p7.e_2).
package p7;

public interface e_2 {
}
