/*
 * Shows this month's entries in a vertical list. onCreateView inflates the layout and takes the
 * list from the hosting MainActivity, then setRecycler hands that list to ThisMonthAdapter. The
 * host is cast to MainActivity, so the fragment only works inside that activity.
 */
package com.calvenor.mymoneybag.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvenor.mymoneybag.MainActivity;
import com.calvenor.mymoneybag.R;
import com.calvenor.mymoneybag.adapter.ThisMonthAdapter;
import com.calvenor.mymoneybag.model.DataModel;

import java.util.ArrayList;

public class ThisMonthFragment extends Fragment {

    private RecyclerView recyclerView;
    private ThisMonthAdapter thisMonthAdapter;
    private ArrayList<DataModel> arrayList;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_this_month, container, false);

        recyclerView=view.findViewById(R.id.thisMonthRecyclerView);
        MainActivity mainActivity= (MainActivity) getActivity();
        // setRecycler must come after this line, since the adapter is built on arrayList and would
        // otherwise get null.
        arrayList=mainActivity.sendThisMonthData();

        setRecycler();

        return view;
    }

    private void setRecycler() {

        thisMonthAdapter = new ThisMonthAdapter(getActivity(), arrayList);
        // Vertical with reverseLayout false, so list index 0 is drawn at the top.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(thisMonthAdapter);
        thisMonthAdapter.notifyDataSetChanged();
    }


}
