/*
 * Shows today's entries in a horizontal list, with a deposit total and a cost total above it, and
 * offers deletion on tap. onCreateView takes the list from the hosting MainActivity and sums the
 * amounts by type. setRecycler then prints the totals, attaches TodayAdapter and adds a tap
 * listener that opens the delete dialog for the tapped entry.
 */
package com.calvenor.mymoneybag.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvenor.mymoneybag.MainActivity;
import com.calvenor.mymoneybag.R;
import com.calvenor.mymoneybag.adapter.TodayAdapter;
import com.calvenor.mymoneybag.model.DataModel;
import com.calvenor.mymoneybag.util.MyAlertDialog;
import com.calvenor.mymoneybag.util.OnDeleteListner;
import com.calvenor.mymoneybag.util.Utils;

import java.util.ArrayList;

public class TodayFragment extends Fragment {
    private RecyclerView recyclerView;
    private TextView totalDepositTV;
    private TextView totalCostTV;
    private ArrayList<DataModel> arrayList;
    /**
     * Running sums of the amounts, kept as fields so setRecycler can print them after onCreateView
     * computes them.
     */
    private int totalDeposit=0;
    private int totalCost=0;
    private TodayAdapter todayAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_today, container, false);

        recyclerView = view.findViewById(R.id.todayRecycler);
        totalDepositTV = view.findViewById(R.id.todayTotalDeposit);
        totalCostTV = view.findViewById(R.id.todayTotalCost);
        MainActivity mainActivity = (MainActivity) getActivity();
        arrayList = mainActivity.sendTodayData();

        // Reset first because a fragment object can outlive its view. When the view is rebuilt,
        // onCreateView runs again on the same fields and would otherwise add every amount a second
        // time.
        totalCost = 0;
        totalDeposit = 0;

        // Each entry goes to exactly one total: a type equal to the deposit string adds to
        // deposits, and anything else adds to costs. For deposits of 500 and 200 and one cost of
        // 100, the totals end at 700 and 100.
        for (int i = 0; i < arrayList.size(); i++)
            if (arrayList.get(i).getType().equals(getString(R.string.deposit)))
                totalDeposit = totalDeposit + arrayList.get(i).getAmount();
            else totalCost = totalCost + arrayList.get(i).getAmount();


        setRecycler();


        return view;
    }

    private void setRecycler() {

        totalDepositTV.setText(getString(R.string.today_total_deposit) + ": " + totalDeposit);
        totalCostTV.setText(getString(R.string.today_total_cost) + ": " + totalCost);

        todayAdapter = new TodayAdapter(getActivity(), arrayList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(todayAdapter);
        todayAdapter.notifyDataSetChanged();

        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // The tap position indexes the same arrayList the adapter shows, so it picks out
                // the tapped entry.
                DataModel dataModel=arrayList.get(position);

                MyAlertDialog myAlertDialog=new MyAlertDialog(getActivity());
                // Month name and date come from the current day, so the database path removed is
                // the one for today.
                myAlertDialog.showDeleteDialog(dataModel,new Utils().getCurrentMonthName(),new Utils().getCurrentDate());
                myAlertDialog.setOnDeleteListner(new OnDeleteListner() {
                    @Override
                    public void onDeleted() {

                    }
                });

            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));

    }

}
