/*
 * Reruns a list of bindings after each edit of the watched field. It passes every binding,
 * together with the field's current text, the field and the host, to the static p3_2.f with the
 * stored binder. Only afterTextChanged does any work.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.filter2.Binding;

import binding.Host;

import com.adcolony.sdk.p3_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import widgets.EditField;

public final class TextChangeWatcher implements TextWatcher {
    public final List bindings;
    public final p3_2 binder;
    public final EditField editText;
    public final Host host;

    public TextChangeWatcher(Host host, p3_2 binder, EditField editText, ArrayList bindings) {
        this.bindings = bindings;
        this.binder = binder;
        this.editText = editText;
        this.host = host;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (s != null) {
            Iterator it = this.bindings.iterator();
            while (it.hasNext()) {
                // The text is read from editText again for every binding rather than taken from s,
                // so each call sees the field's content at that moment.
                p3_2.f(this.binder, (Binding) it.next(), String.valueOf(this.editText.getText()), this.editText, this.host);
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {}
}
