package com.calvenor.mymoneybag.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Today's month and date as database keys. A key may not hold / . # $ [ ], so the date is written
 * with dashes.
 */
public class Utils {

    public String getCurrentMonthName() {
        return new SimpleDateFormat("MMMM", Locale.ENGLISH).format(new Date());
    }

    public String getCurrentDate() {
        return new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(new Date());
    }
}
