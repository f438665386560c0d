// Stand-in for a serial descriptor.
package cr;

public interface g {}
