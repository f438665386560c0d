package app.adapters;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

import java.util.ArrayList;

import galdavio.shahjaleel.activity.BillingSubscribeActivity;

/** The subscription plan rows: one line each with the plan's name, duration and price; a tap chooses the plan. */
public final class PlanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList plans;

    public final BillingSubscribeActivity activity;

    public PlanAdapter(BillingSubscribeActivity activity, ArrayList plans) {
        this.activity = activity;
        this.plans = plans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        JSONObject plan = (JSONObject) plans.get(position);
        ((TextView) holder.itemView).setText(plan.optString("plan_name") + " - " + plan.optString("plan_duration") + " - "
                + plan.optString("plan_price") + " " + plan.optString("currency_code"));
        holder.itemView.setActivated(activity.selectedIndex == position);
        holder.itemView.setOnClickListener(v -> {
            activity.selectedIndex = holder.getAbsoluteAdapterPosition();
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return plans.size();
    }
}
