// Stand-in for the push SDK's value supplier.
package messaging;

public interface ResultSupplier {
    Object get() throws Exception;
}
