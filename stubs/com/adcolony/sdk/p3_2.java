// Stand-in for two obfuscated library classes under one name: a div input binder (its static apply
// step is a library internal nothing in the app reaches, so it does nothing) and Google
// datatransport's Transport (a named transport with its encoding and payload transformer).
package com.adcolony.sdk;

import app.filter2.Binding;
import binding.Host;
import widgets.EditField;

public class p3_2 {
    public String name;
    public Object encoding, transformer;

    public p3_2() {
    }

    public p3_2(String name, Object encoding, Object transformer) {
        this.name = name;
        this.encoding = encoding;
        this.transformer = transformer;
    }

    public static void f(p3_2 binder, Binding binding, String text, EditField field, Host host) {}
}
