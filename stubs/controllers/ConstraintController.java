// Stand-in for the work scheduler's constraint controller: it keeps the tracked state and tells its callback.
package controllers;

public class ConstraintController {
    public Object currentValue;
    public Object callback;

    public void updateCallback(Object callback, Object state) {
    }
}
