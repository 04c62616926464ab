/*
 * Shows two SweetAlert dialogs over an Activity: a delete confirmation that removes one entry from
 * Firebase Realtime Database, and an update prompt that opens a link. On confirm, the entry's path
 * is built from the signed-in user, the month, the date and the entry's timestamp. When the
 * removal finishes, the same dialog turns into an error or a success message, and only on success
 * is the registered OnDeleteListner told. The listener is read at that point, so it may be set
 * after showDeleteDialog is called.
 */
package com.calvenor.mymoneybag.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.calvenor.mymoneybag.model.DataModel;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public class MyAlertDialog {

    public Activity context;
    /**
     * Optional; when it is left null, a successful delete only shows the message.
     */
    private OnDeleteListner onDeleteListner;

    private FirebaseDatabase database;
    private DatabaseReference myRef;

    public MyAlertDialog(Activity context) {
        this.context = context;

    }

    public void setOnDeleteListner(OnDeleteListner onDeleteListner) {
        this.onDeleteListner = onDeleteListner;
    }

    public void showDeleteDialog(final DataModel dataModel, final String monthName, final String date) {
        new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("Are you sure want to delete?")
                .setContentText("Won't be able to recover this file!")
                .setConfirmText("Yes,delete it!")
                .setCancelText("No")
                .showCancelButton(true)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(final SweetAlertDialog sDialog) {

                        database=FirebaseDatabase.getInstance();
                        // The path is user data / uid / data / month / date / timestamp, so the
                        // month and date passed in must match where the entry was stored, or
                        // another node is targeted. getCurrentUser returns null when nobody is
                        // signed in, which makes this line throw.
                        myRef = database.getReference(Constants.USER_DATA).child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child(Constants.DATA).child(monthName).child(date).child(dataModel.getTimeStamp());
                        myRef.removeValue().addOnCompleteListener(new OnCompleteListener<Void>() {
                            @Override
                            public void onComplete(@NonNull Task<Void> task) {
                                if (!task.isSuccessful()) {
                                    // Reuses the open dialog, and clearing the confirm listener
                                    // means OK no longer starts another removal.
                                    sDialog.setTitleText("Not deleted!")
                                            .setContentText("Could not delete, please try again.")
                                            .setConfirmText("OK")
                                            .setConfirmClickListener(null)
                                            .showCancelButton(false)
                                            .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                                    // Returns here so the listener is not told about a failed
                                    // removal.
                                    return;
                                }

                                sDialog.setTitleText("Deleted!")
                                        .setContentText("Deleted successfully!")
                                        .setConfirmText("OK")
                                        .setConfirmClickListener(null)
                                        .showCancelButton(false)
                                        .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);

                                if (onDeleteListner != null)
                                    onDeleteListner.onDeleted();
                            }
                        });


                    }
                })
                .show();
    }

    /**
     * Confirm passes url to goToPlayStore.
     */
    public void showAppVersionDialog(final String url)
    {
        new SweetAlertDialog(context)
                .setTitleText("Update your app.")
                .setContentText("A new version available.")
                .showCancelButton(true)
                .setCancelText("Cancel")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {

                        goToPlayStore(url);

                    }
                })
                .show();


    }

    private void goToPlayStore(String url) {
        final String appPackageName = context.getPackageName();

        try {
            // The given link is tried first. If no installed app can open it, the fallback opens
            // this app's store page, built from its package name.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException anfe) {
            // No app handles the given link, fall back to the store page of this app
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        }

    }
}
