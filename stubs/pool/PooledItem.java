// Stand-in for the item kept in PlayerBase's pool (a queue of up to 20).
package pool;

public class PooledItem {}
