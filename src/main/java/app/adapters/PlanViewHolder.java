/*
 * Holder for a plan row. Its name, price, days, currency, radio button and container views are
 * looked up once in the constructor, so binding code can read the final fields instead of calling
 * findViewById again.
 */
package app.adapters;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdavio.shahjaleel.R;

public final class PlanViewHolder extends RecyclerView.ViewHolder {
    public final TextView packName, price, days, currency;
    public final RadioButton radioButton;
    public final RelativeLayout planLayout;

    public PlanViewHolder (View view) {
        super(view);
        packName = view.findViewById(R.id.textPackName);
        price = view.findViewById(R.id.textPrice);
        days = view.findViewById(R.id.textDay);
        currency = view.findViewById(R.id.textCurrency);
        radioButton = view.findViewById(R.id.radioButton);
        planLayout = view.findViewById(R.id.lytPlan);
    }
}
