/*
 * Marker interface that narrows ElementNode to an authority type and adds no members.
 */
package grpc;

public interface Authority extends ElementNode {
}
