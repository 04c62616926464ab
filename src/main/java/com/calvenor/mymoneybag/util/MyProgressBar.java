/*
 * Wraps two separate loading dialogs: a plain ProgressDialog shown with showProgressBar and closed
 * with dismissProgress, and a SweetAlert progress dialog shown with customProgress and closed with
 * customProgressDismiss. Each show builds a new dialog into its field, so a dismiss closes only
 * the latest one.
 */
package com.calvenor.mymoneybag.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.calvenor.mymoneybag.R;

import dmax.dialog.SpotsDialog;

public class MyProgressBar {

    private Context context;
    private String message = "";
    private ProgressDialog loading;
    private SpotsDialog spotsDialog;

    private SweetAlertDialog pDialog;

    public MyProgressBar(Context context, String message) {
        this.context = context;
        this.message = message;
    }

    public void showProgressBar() {
        loading = new ProgressDialog(context);
        loading.setCancelable(true);
        loading.setMessage(message);
        loading.setProgressStyle(-1);
        // This later call overrides setCancelable(true), so back presses and outside taps do not
        // close the dialog.
        loading.setCancelable(false);
        loading.show();
    }

    public void dismissProgress() {
        if (loading != null)
            loading.dismiss();
    }

    public void customProgress() {

        pDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#007DFF"));
        pDialog.setTitleText("Loading...");
        pDialog.getProgressHelper().setRimColor(ContextCompat.getColor(context, R.color.colorPrimary));
        pDialog.setCancelable(false);
        pDialog.show();

    }

    public void customProgressDismiss() {
        // customProgress must have run first, since pDialog is null until then.
        pDialog.dismiss();
    }
}
