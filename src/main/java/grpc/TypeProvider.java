/*
 * Implemented by anything that can report the UniqueTypeKey identifying it.
 */
package grpc;

public interface TypeProvider {
    UniqueTypeKey getTypeKey();
}
