// Stands in for the filter type app.collection.ObjectAcceptor extends (flow.Filter, missing).
package flow;

public interface Filter {
}
