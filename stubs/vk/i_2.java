// Stand-in for the analytics connector (vk.i_2): logs an event with its parameters.
package vk;

public class i_2 {
    public final java.util.List<String> events = new java.util.ArrayList<>();

    public void c(String name, android.os.Bundle params) {
        events.add(name);
    }
}
