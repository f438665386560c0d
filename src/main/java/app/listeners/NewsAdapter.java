/*
 * Click listener whose behavior is fixed by the option index given at construction.
 */
package app.listeners;

import android.view.View;

import app.dialogs.AppDialogs;

/**
 * Indices 0 to 2 call handleClick. Index 3 and any higher index dismiss AppDialogs.dialog.
 */
public final class NewsAdapter implements View.OnClickListener {

    public final int optionIndex;

    public NewsAdapter(int optionIndex) {
        this.optionIndex = optionIndex;
    }

    @Override
    public final void onClick(View v) {
        switch (optionIndex) {
            case 0:
                handleClick(v);
                break;
            case 1:
                handleClick(v);
                break;
            case 2:
                handleClick(v);
                break;
            case 3:
                // AppDialogs.dialog is a static field, so every listener with index 3 or higher
                // dismisses the same dialog. If it is null, dismiss throws NullPointerException.
                AppDialogs.dialog.dismiss();
                break;
            default:
                AppDialogs.dialog.dismiss();
                break;
        }
    }

    private void handleClick(View view) {
    }

}
