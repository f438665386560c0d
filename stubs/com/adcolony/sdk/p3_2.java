// Stand-in for a div input binder (obfuscated, missing); its static apply step is a library
// internal nothing in the app reaches, so it does nothing.
package com.adcolony.sdk;

import app.filter2.Binding;
import binding.Host;
import widgets.EditField;

public class p3_2 {
    public static void f(p3_2 binder, Binding binding, String text, EditField field, Host host) {}
}
