/*
 * Lists subscription plans held as JSON objects, one row each, and keeps a single choice in the
 * activity's selectedIndex: a tap stores the row's position and rebinds every row so only that
 * radio button stays checked.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

import java.util.ArrayList;

import com.galdavio.shahjaleel.R;

import galdavio.shahjaleel.activity.BillingSubscribeActivity;

/** The subscription plan rows (PlanViewHolder): the plan's name, duration, price and currency; a tap chooses the plan. */
public final class PlanAdapter extends RecyclerView.Adapter<PlanViewHolder> {
    public final ArrayList plans;

    public final BillingSubscribeActivity activity;

    public PlanAdapter(BillingSubscribeActivity activity, ArrayList plans) {
        this.activity = activity;
        this.plans = plans;
    }

    @Override
    public PlanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlanViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_plan, parent, false));
    }

    @Override
    public void onBindViewHolder(PlanViewHolder holder, int position) {
        // Entries must be JSONObjects; optString gives an empty string for a missing key, so such
        // a field shows blank.
        JSONObject plan = (JSONObject) plans.get(position);
        holder.packName.setText(plan.optString("plan_name"));
        holder.days.setText(plan.optString("plan_duration"));
        holder.price.setText(plan.optString("plan_price"));
        holder.currency.setText(plan.optString("currency_code"));
        holder.radioButton.setChecked(activity.selectedIndex == position);
        holder.planLayout.setOnClickListener(v -> {
            activity.selectedIndex = holder.getAbsoluteAdapterPosition();
            // Rebinding all rows clears the old radio: with selectedIndex 0, tapping row 2 sets 2
            // and only row 2 shows checked.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return plans.size();
    }
}
