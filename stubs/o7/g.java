// Stand-in for the image loader's options (o7.g).
package o7;

public class g {
}
