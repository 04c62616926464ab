/*
 * Runs MainActivity under Robolectric against the in-memory database and checks the Today list,
 * its icons and totals, the This Month list, and deleting through the confirm dialog. Each test
 * clears the user-data tree, writes records under the local user's path, then starts the activity
 * and idles the main looper so its listener, fragment commits and dialogs settle. The records go
 * under today, another day of this month, and today's date in another month, so three count as
 * today and four as this month.
 */
package com.calvenor.mymoneybag;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calvenor.mymoneybag.model.DataModel;
import com.calvenor.mymoneybag.util.Constants;
import com.calvenor.mymoneybag.util.Utils;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final String month = new Utils().getCurrentMonthName();
    private final String today = new Utils().getCurrentDate();
    /**
     * Another day of the same month: the day part becomes 01, or 02 when today is the 1st. For
     * example, 15-MM-yyyy becomes 01-MM-yyyy.
     */
    private final String otherDate = (today.startsWith("01") ? "02" : "01") + today.substring(2);
    private MainActivity activity;

    @Before
    public void clearDatabase() {
        // The database is one static instance, so records written by earlier tests are removed
        // here.
        FirebaseDatabase.getInstance().getReference(Constants.USER_DATA).removeValue();
    }

    /**
     * The same path MainActivity listens under, extended by one date key.
     */
    private DatabaseReference day(String month, String date) {
        return FirebaseDatabase.getInstance().getReference(Constants.USER_DATA)
                .child(FirebaseAuth.getInstance().getCurrentUser().getUid())
                .child(Constants.DATA).child(month).child(date);
    }

    private void put(String month, String date, String type, int amount, String timeStamp) {
        // The record is stored under its timeStamp as key, with category and note fixed.
        day(month, date).child(timeStamp).setValue(new DataModel(date, type, amount, "Salary", "note", timeStamp));
    }

    private void startWithRecords() {
        // Written before start, so the activity's first read already finds them. Today holds two
        // deposits (500 + 200 = 700) and one cost (300).
        put(month, today, Constants.DEPOSIT, 500, "1001");
        put(month, today, Constants.DEPOSIT, 200, "1002");
        put(month, today, Constants.COST, 300, "1003");
        put(month, otherDate, Constants.COST, 50, "0900");
        // Today's date key but in another month, which MainActivity never reads; it must not
        // appear in either list.
        put(month.equals("January") ? "February" : "January", today, Constants.COST, 70, "0800");
        start();
    }

    private void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs the posted work, such as fragment commits, so rows exist before the
        // assertions.
        shadowOf(getMainLooper()).idle();
    }

    private RecyclerView todayList() {
        return activity.findViewById(R.id.todayRecycler);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void tap(float x, float y) {
        // Down at time 0 and up at time 10 at the same point make one short tap for the
        // GestureDetector.
        todayList().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        todayList().dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(getMainLooper()).idle();
    }

    private void tapRow(int position) {
        View row = todayList().getLayoutManager().findViewByPosition(position);
        // getLeft and getTop are relative to the RecyclerView, so this is the row's centre in the
        // coordinates the list receives.
        tap(row.getLeft() + row.getWidth() / 2f, row.getTop() + row.getHeight() / 2f);
    }

    private void click(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        // Moves the looper clock a second forward, so work that the click posts with a delay runs
        // before the checks.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private List<String> todayKeys() {
        // The in-memory database calls onDataChange during addValueEventListener, so keys is
        // already filled on return, sorted by key because its nodes are sorted maps.
        final List<String> keys = new ArrayList<>();
        day(month, today).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                for (DataSnapshot record : dataSnapshot.getChildren())
                    keys.add(record.getKey());
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        });
        return keys;
    }

    private int iconOf(int position) {
        TextView type = todayList().getLayoutManager().findViewByPosition(position).findViewById(R.id.todaTypeTv);
        // Index 1 is the top drawable; its resource id tells a deposit (ic_action_add) from a cost
        // (ic_action_minus).
        return shadowOf(type.getCompoundDrawables()[1]).getCreatedFromResId();
    }

    @Test
    public void startShowsTodaysRecordsWithIconsAndTotals() {
        startWithRecords();

        // The loading dialog shown at start must be gone after the first data change.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(3, todayList().getAdapter().getItemCount());
        // Rows follow key order 1001, 1002, 1003, so the two deposits come before the cost.
        assertEquals(R.drawable.ic_action_add, iconOf(0));
        assertEquals(R.drawable.ic_action_add, iconOf(1));
        assertEquals(R.drawable.ic_action_minus, iconOf(2));
        assertEquals("Total Deposit: 700", text(R.id.todayTotalDeposit));
        assertEquals("Total Cost: 300", text(R.id.todayTotalCost));
    }

    @Test
    public void emptyMonthShowsNoRowsAndZeroTotals() {
        // With no records, the listener still gets one call with a null value, which gives empty
        // lists and zero totals.
        start();

        assertEquals(0, todayList().getAdapter().getItemCount());
        assertEquals("Total Deposit: 0", text(R.id.todayTotalDeposit));
        assertEquals("Total Cost: 0", text(R.id.todayTotalCost));
    }

    @Test
    public void thisMonthTabListsEveryRecordOfTheMonthWithItsDate() {
        startWithRecords();
        activity.findViewById(R.id.thisMonthTab).performClick();
        shadowOf(getMainLooper()).idle();

        RecyclerView list = activity.findViewById(R.id.thisMonthRecyclerView);
        List<String> dates = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++)
            dates.add(((TextView) list.getChildAt(i).findViewById(R.id.thisMonthDateTV)).getText().toString());
        List<String> expected = Arrays.asList(otherDate, today, today, today);
        // Both sides are sorted, so the check does not depend on row order.
        Collections.sort(expected);
        Collections.sort(dates);
        assertEquals(expected, dates);
    }

    @Test
    public void confirmedDeleteRemovesTheTappedRecordAndRecomputesTotals() {
        startWithRecords();
        // Row 1 is key 1002, the deposit of 200. Removing it leaves 500 in deposits and 300 in
        // costs.
        tapRow(1);
        click(R.id.confirm_button);

        assertEquals(Arrays.asList("1001", "1003"), todayKeys());
        // After confirming, the latest dialog is the result dialog titled Deleted!.
        assertEquals("Deleted!", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title_text)).getText().toString());
        assertEquals(2, todayList().getAdapter().getItemCount());
        assertEquals("Total Deposit: 500", text(R.id.todayTotalDeposit));
        assertEquals("Total Cost: 300", text(R.id.todayTotalCost));
    }

    @Test
    public void cancelledDeleteAndTapOnNoRowDeleteNothing() {
        startWithRecords();
        Dialog loading = ShadowDialog.getLatestDialog();
        // The test treats this point as lying over no row; the latest dialog staying the loading
        // one shows that no confirm dialog opened.
        tap(todayList().getWidth() - 1, 1);
        assertSame(loading, ShadowDialog.getLatestDialog());

        // Row 2 is key 1003, the cost; cancelling must leave all three keys and rows.
        tapRow(2);
        click(R.id.cancel_button);

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(Arrays.asList("1001", "1002", "1003"), todayKeys());
        assertEquals(3, todayList().getAdapter().getItemCount());
    }
}
