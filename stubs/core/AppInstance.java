// Stands in for the Firebase app instance type (not rebuilt).
package core;

public class AppInstance {
    // Firebase apps collect data by default unless the app turns it off.
    public boolean isDefaultEnabled() {
        return true;
    }
}
