// Stand-in for gRPC's ClientCall (streams2.g2_2).
package streams2;

public abstract class g2_2 {}
