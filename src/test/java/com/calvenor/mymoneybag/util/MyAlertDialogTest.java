/*
 * Checks that the confirm button of the update dialog starts a view intent for the given URL. It
 * also checks that, when starting that intent fails and only the store link can be resolved, the
 * store link is opened instead.
 */
package com.calvenor.mymoneybag.util;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.calvenor.mymoneybag.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MyAlertDialogTest {

    private static final String URL = "https://example.com/mymoneybag";

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private Intent confirmUpdate() {
        new MyAlertDialog(activity).showAppVersionDialog(URL);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        shadowOf(getMainLooper()).idle();
        // Gives the intent the confirm click started, or null if it started none.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void updateConfirmOpensTheUrl() {
        Intent intent = confirmUpdate();

        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(URL, intent.getDataString());
    }

    @Test
    public void updateConfirmOpensTheStorePageWhenNothingOpensTheUrl() {
        Uri store = Uri.parse("market://details?id=" + activity.getPackageName());
        ResolveInfo storeApp = new ResolveInfo();
        storeApp.activityInfo = new ActivityInfo();
        storeApp.activityInfo.packageName = "store";
        storeApp.activityInfo.name = "store.Details";
        // Registers an app for the store link only, so of the two intents only that one resolves.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, store), storeApp);
        // With checks on, starting an intent that no activity resolves throws
        // ActivityNotFoundException, so here the URL intent fails.
        shadowOf(activity.getApplication()).checkActivities(true);

        assertEquals(store, confirmUpdate().getData());
    }
}
