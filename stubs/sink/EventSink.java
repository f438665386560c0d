// Stand-in for the div layout's event sink (missing); no members are called.
package sink;

public class EventSink {}
