// Stand-in for a size update (jb.SizeInfo) handed to the main thread.
package jb;

public class SizeInfo {}
