/*
 * Shared string keys and labels; USER_DATA and DATA name levels of the database path MyAlertDialog
 * deletes from.
 */
package com.calvenor.mymoneybag.util;

public class Constants {

    public static final String COST = "Cost";
    public static final String DEPOSIT = "Deposit";
    public static final String DATA = "data";
    public static final String APP_VERSION = "app_version";
    public static final String USER_DATA = "user data";
    public static final String USER = "user";
}
