/*
 * Requests the soft keyboard for an EditText and moves focus to it, in an order chosen by which
 * constructor built the object.
 */
package app.ui.home;

import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class ShowKeyboardRunnable implements Runnable {
    // 0: show the keyboard, then focus; otherwise focus, then show the keyboard
    public final int mode;

    public final EditText editText;
    public final InputMethodManager inputMethodManager;

    /**
     * Argument order picks the mode: (manager, field) sets mode 0, which is the form
     * ActionClickListener uses.
     */
    public ShowKeyboardRunnable(InputMethodManager inputMethodManager, EditText editText) {
        mode = 0;
        this.inputMethodManager = inputMethodManager;
        this.editText = editText;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                InputMethodManager inputMethodManager = this.inputMethodManager;
                EditText editText = this.editText;
                // Flag 0 passes no extra showSoftInput options.
                inputMethodManager.showSoftInput(editText, 0);
                editText.requestFocus();
                return;
            default:
                EditText editText2 = this.editText;
                editText2.requestFocus();
                this.inputMethodManager.showSoftInput(editText2, 0);
                return;
        }
    }
    /**
     * The reversed (field, manager) order sets mode 1, which focuses before showing.
     */
    public ShowKeyboardRunnable(EditText et, InputMethodManager imm) {
        mode = 1;
        editText = et;
        inputMethodManager = imm;
    }
}
