/*
 * Binds DataModel entries to cards that show type, amount, category and note, with no date.
 * TodayFragment lays the cards out horizontally. The list comes from the caller by reference, and
 * the entry's type picks an add or minus icon drawn above the type text.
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

public class TodayAdapter extends RecyclerView.Adapter<TodayAdapter.MyViewHolder> {
    private Context context;
    private ArrayList<DataModel> dataModels;
    public TodayAdapter(Context context, ArrayList<DataModel> dataModels) {
        this.context=context;
        this.dataModels=dataModels;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layout= LayoutInflater.from(context).inflate(R.layout.today_row,parent,false);
        return new MyViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // As in the month list, only an exact match with the deposit string gets the add icon and
        // everything else gets the minus icon. Setting an icon in both branches clears any icon
        // left by a recycled holder.
        if (dataModels.get(position).getType().equals(context.getApplicationContext().getString(R.string.deposit)))
            holder.typeTv.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_action_add, 0, 0);
        else
            holder.typeTv.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_action_minus, 0, 0);

        holder.typeTv.setText(dataModels.get(position).getType());
        // String.valueOf is needed because setText with a bare int would look the number up as a
        // resource id.
        holder.amountTv.setText(String.valueOf(dataModels.get(position).getAmount()));
        holder.categoryTv.setText(dataModels.get(position).getCategory());
        holder.noteTv.setText(dataModels.get(position).getNote());

    }

    @Override
    public int getItemCount() {
        return dataModels.size();
    }

    /**
     * Caches the four views of a today_row so binding does not search the layout again for each
     * position.
     */
    class MyViewHolder extends RecyclerView.ViewHolder
    {
        TextView typeTv;
        TextView amountTv;
        TextView categoryTv;
        TextView noteTv;

        public MyViewHolder(@NonNull View view) {
            super(view);
            typeTv=view.findViewById(R.id.todaTypeTv);
            amountTv=view.findViewById(R.id.todayAmountTv);
            categoryTv=view.findViewById(R.id.todayCategoryTv);
            noteTv=view.findViewById(R.id.todayNoteTv);
        }
    }

    interface OnItemClickListener
    {
        void OnItemClicked(DataModel dataModel);
    }
}
