package com.calvenor.mymoneybag.util;

/**
 * Fired after the removal task completes, whether or not it succeeded.
 */
public interface OnDeleteListner {

    void onDeleted();
}
