// Stand-in for the div layout's input field view (missing): a plain EditText.
package widgets;

import android.content.Context;
import android.widget.EditText;

public class EditField extends EditText {
    public EditField(Context context) {
        super(context);
    }
}
