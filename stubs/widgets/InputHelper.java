// Stand-in for the emoji support's edit-text helpers: it keeps the context or EditText it is built on.
package widgets;

import android.content.Context;
import android.widget.EditText;

public class InputHelper {
    public Context context;
    public EditText editText;

    public InputHelper(Context context) {
        this.context = context;
    }

    public InputHelper(EditText editText) {
        this.editText = editText;
    }
}
