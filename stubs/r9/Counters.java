// Stand-in for a set of counters (r9.Counters) handed to the main thread.
package r9;

public class Counters {}
