// Stand-in for Firebase in-app messaging's clock type.
package timing;

public interface TimeSource {
}
