// Stand-in for a Consumer: accepts a value.
package events;

public interface EventSink {
    void accept(Object value);
}
