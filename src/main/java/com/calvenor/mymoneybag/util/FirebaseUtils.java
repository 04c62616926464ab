/*
 * updateFirebaseData takes no arguments, and its body runs no statements.
 */
package com.calvenor.mymoneybag.util;

public class FirebaseUtils {

    public void updateFirebaseData()
    {
    }
}
