/*
 * Starts on the Today tab and listens to the signed-in user's node for the current month, where
 * each child is a date key holding one child per record. Every data change empties both lists and
 * fills them again from that snapshot. It then dismisses the loading dialog and rebuilds the
 * fragment of the last chosen tab. Tab clicks only swap fragments and read nothing from the
 * database.
 */
package com.calvenor.mymoneybag;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.calvenor.mymoneybag.fragment.ThisMonthFragment;
import com.calvenor.mymoneybag.fragment.TodayFragment;
import com.calvenor.mymoneybag.model.DataModel;
import com.calvenor.mymoneybag.util.Constants;
import com.calvenor.mymoneybag.util.MyAnimation;
import com.calvenor.mymoneybag.util.MyProgressBar;
import com.calvenor.mymoneybag.util.Utils;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

/**
 * Reads this month's records of the signed-in user and keeps them in two lists, refilled in place
 * on each change: every record of the month, and those under today's date. The fragments show
 * those lists; the shown one is built anew after each change.
 */
public class MainActivity extends FragmentActivity {

    private final ArrayList<DataModel> todayData = new ArrayList<>();
    private final ArrayList<DataModel> thisMonthData = new ArrayList<>();
    /**
     * Remembers the last chosen tab, so a data change rebuilds that tab's fragment and does not
     * fall back to Today; it starts true, so Today shows first.
     */
    private boolean showToday = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        new MyAnimation().animateMyViews(this);

        findViewById(R.id.todayTab).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFragment(true);
            }
        });
        findViewById(R.id.thisMonthTab).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFragment(false);
            }
        });

        // Dismissed in both onDataChange and onCancelled, and nothing here shows it again, so it
        // only covers the first load.
        final MyProgressBar myProgressBar = new MyProgressBar(this, "Loading...");
        myProgressBar.customProgress();
        // The path is USER_DATA / uid / DATA / English month name, e.g. "March" for any day in
        // March; getCurrentUser() must not be null here.
        FirebaseDatabase.getInstance().getReference(Constants.USER_DATA)
                .child(FirebaseAuth.getInstance().getCurrentUser().getUid())
                .child(Constants.DATA).child(new Utils().getCurrentMonthName())
                .addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                        // Read on every change, so after midnight the next change files records
                        // under the new day.
                        String today = new Utils().getCurrentDate();
                        // Cleared rather than replaced, because sendTodayData and
                        // sendThisMonthData hand out these same list objects.
                        todayData.clear();
                        thisMonthData.clear();
                        // Each child of the month node is a date key in dd-MM-yyyy form, the same
                        // form getCurrentDate gives. A record under the date key equal to today
                        // goes into both lists, and any other record goes only into thisMonthData.
                        for (DataSnapshot date : dataSnapshot.getChildren())
                            for (DataSnapshot record : date.getChildren()) {
                                DataModel dataModel = record.getValue(DataModel.class);
                                thisMonthData.add(dataModel);
                                if (today.equals(date.getKey()))
                                    todayData.add(dataModel);
                            }
                        myProgressBar.customProgressDismiss();
                        // Rebuilds the tab last chosen, so the new fragment reads the refilled
                        // lists.
                        showFragment(showToday);
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {
                        // Only the dialog goes. If this comes before any data, no fragment has
                        // been added yet, so the screen stays empty until a tab is clicked.
                        myProgressBar.customProgressDismiss();
                    }
                });
    }

    /**
     * Every call commits a replace with a new fragment, even for the tab already shown: true gives
     * Today and false gives This Month.
     */
    private void showFragment(boolean today) {
        showToday = today;
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragmentContainer, today ? new TodayFragment() : new ThisMonthFragment())
                .commit();
    }

    /**
     * Returns the field itself, so callers see it cleared and refilled on each data change.
     */
    public ArrayList<DataModel> sendTodayData() {
        return todayData;
    }

    public ArrayList<DataModel> sendThisMonthData() {
        return thisMonthData;
    }
}
