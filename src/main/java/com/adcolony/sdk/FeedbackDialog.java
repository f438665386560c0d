/*
 * Holds the pieces of one feedback dialog: the activity, a click helper, a holder and the two
 * dialogs, all assigned from outside after construction.
 */
package com.adcolony.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;

import app.database.AdapterClickListener;
import app.prefs.DispatchHolder;

/**
 * The player menu's feedback dialog (PlayerMenuClickListener fills its fields); the obfuscator put
 * it under this package. r() closes it, with the progress dialog that a_2 shows while a post runs.
 */
public final class FeedbackDialog {
    public final int kind;
    public Activity activity;
    public AdapterClickListener clickListener;
    public DispatchHolder holder;
    public ProgressDialog progressDialog;
    public Object dialog;

    public FeedbackDialog(int kind) {
        this.kind = kind;
    }

    /**
     * Both progressDialog and dialog must already be assigned, and dialog must be an
     * android.app.Dialog for the cast to hold; the progress dialog is dismissed first.
     */
    public void r() {
        progressDialog.dismiss();
        ((Dialog) dialog).dismiss();
    }
}
