package com.calvenor.mymoneybag.util;

/**
 * Fired after the removal task completes successfully; a failed removal does not fire it.
 */
public interface OnDeleteListner {

    void onDeleted();
}
