// Stand-in for the accessibility action command (ViewCommand).
package accessibility;

public interface ViewCommand {
    boolean perform(android.view.View view);
}
