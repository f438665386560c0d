// Stand-in for the image loader's object pool type.
package pools;

public class InstancePool {
}
