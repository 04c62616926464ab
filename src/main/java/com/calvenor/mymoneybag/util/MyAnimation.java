/*
 * Plays one-time slide-in animations on four views of the given activity: the header, the tab area
 * and the floating button from the right, and the chart from the left. All four start together;
 * the button takes 2000 ms and the others 1000 ms. Call this after the activity's layout is set,
 * because the views are looked up by id.
 */
package com.calvenor.mymoneybag.util;

import android.app.Activity;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.calvenor.mymoneybag.R;

public class MyAnimation {

    public void animateMyViews(Activity activity)
    {

        YoYo.with(Techniques.SlideInRight)
                .duration(1000)
                .repeat(0)
                .playOn(activity.findViewById(R.id.headerCardView));

        YoYo.with(Techniques.SlideInLeft)
                .duration(1000)
                .repeat(0)
                .playOn(activity.findViewById(R.id.chartCardView));

        YoYo.with(Techniques.SlideInRight)
                .duration(1000)
                .repeat(0)
                .playOn(activity.findViewById(R.id.tabRL));

        YoYo.with(Techniques.SlideInRight)
                .duration(2000)
                .repeat(0)
                .playOn(activity.findViewById(R.id.custom_fab));
    }
}
