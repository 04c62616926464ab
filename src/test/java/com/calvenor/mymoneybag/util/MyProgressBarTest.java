/*
 * Checks both dialogs of MyProgressBar. The plain ProgressDialog shows the message given to the
 * constructor, stays up when back is pressed, and closes on dismissProgress. customProgress shows
 * a SweetAlertDialog titled Loading... with a rim in the primary colour, which closes on
 * customProgressDismiss.
 */
package com.calvenor.mymoneybag.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.TextView;

import com.calvenor.mymoneybag.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.pedant.SweetAlert.SweetAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MyProgressBarTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final MyProgressBar myProgressBar = new MyProgressBar(activity, "Saving...");

    @Test
    public void progressBarShowsTheMessageIgnoresBackAndDismisses() {
        // Called before any show; the test expects this not to throw.
        myProgressBar.dismissProgress();
        myProgressBar.showProgressBar();
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
        // Back is pressed while the dialog shows, and the next check expects it to stay up.
        loading.onBackPressed();

        assertTrue(loading.isShowing());
        assertEquals("Saving...", shadowOf(loading).getMessage().toString());
        myProgressBar.dismissProgress();
        assertFalse(loading.isShowing());
    }

    @Test
    public void customProgressShowsLoadingInThePrimaryColourAndDismisses() {
        myProgressBar.customProgress();
        SweetAlertDialog pDialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();

        assertTrue(pDialog.isShowing());
        // The object was built with "Saving...", yet the title is expected to be "Loading...", so
        // customProgress does not use the constructor's message.
        assertEquals("Loading...", ((TextView) pDialog.findViewById(R.id.title_text)).getText().toString());
        assertEquals(activity.getColor(R.color.colorPrimary), pDialog.getProgressHelper().getRimColor());
        myProgressBar.customProgressDismiss();
        assertFalse(pDialog.isShowing());
    }
}
