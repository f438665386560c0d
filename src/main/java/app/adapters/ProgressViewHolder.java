/*
 * Holder for a progress row. Its seven ProgressBar fields are static, so every instance shares
 * them, and they stay null until some code assigns them.
 */
package app.adapters;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

public final class ProgressViewHolder extends RecyclerView.ViewHolder {
    public static ProgressBar progressBar1;
    public static ProgressBar progressBar2;
    public static ProgressBar progressBar3;
    public static ProgressBar progressBar4;
    public static ProgressBar progressBar5;
    public static ProgressBar progressBar6;
    public static ProgressBar progressBar7;

    public ProgressViewHolder(View view) {
        super(view);
    }
}
