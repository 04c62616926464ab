/*
 * Binds a list of DataModel entries to rows, one row per entry, showing date, type, amount,
 * category and note. The caller's list is held by reference, so counts and bindings read it as it
 * stands, and edits to it appear only after the caller notifies the adapter. The entry's type also
 * picks the icon drawn above the type text.
 */
package com.calvenor.mymoneybag.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calvenor.mymoneybag.R;
import com.calvenor.mymoneybag.model.DataModel;

import java.util.ArrayList;

public class ThisMonthAdapter extends RecyclerView.Adapter<ThisMonthAdapter.MyViewHolder> {
    private Context context;
    /**
     * Held by reference; each position passed to onBindViewHolder indexes straight into this list.
     */
    private ArrayList<DataModel> dataModels;

    public ThisMonthAdapter(Context context, ArrayList<DataModel> dataModels) {
        this.context = context;
        this.dataModels = dataModels;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(context).inflate(R.layout.this_month_row, parent, false);
        return new MyViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        holder.dateTV.setText(dataModels.get(position).getDate());

        // Only a type equal to the deposit string gets the add icon, and any other type gets the
        // minus icon. Both branches set an icon, so a recycled holder never keeps the previous
        // row's icon.
        if (dataModels.get(position).getType().equals(context.getApplicationContext().getString(R.string.deposit)))
            holder.typeTv.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_action_add, 0, 0);
        else
            holder.typeTv.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_action_minus, 0, 0);

        holder.typeTv.setText(dataModels.get(position).getType());
        // String.valueOf is needed because setText with a bare int looks the number up as a
        // resource id.
        holder.amountTv.setText(String.valueOf(dataModels.get(position).getAmount()));
        holder.categoryTv.setText(dataModels.get(position).getCategory());
        holder.noteTv.setText(dataModels.get(position).getNote());

    }

    @Override
    public int getItemCount() {
        return dataModels.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView dateTV;
        TextView typeTv;
        TextView amountTv;
        TextView categoryTv;
        TextView noteTv;


        public MyViewHolder(@NonNull View view) {
            super(view);
            dateTV = view.findViewById(R.id.thisMonthDateTV);
            typeTv = view.findViewById(R.id.thisMonthTypeTv);
            amountTv = view.findViewById(R.id.thisMonthAmountTv);
            categoryTv = view.findViewById(R.id.thisMonthCategoryTv);
            noteTv = view.findViewById(R.id.thisMonthNoteTv);
        }
    }


}
