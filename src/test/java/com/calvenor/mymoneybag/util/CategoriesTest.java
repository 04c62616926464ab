/*
 * Checks that Categories gives ten deposit names and ten cost names, starting with Salary and
 * Shopping. It also checks that each call returns a new array, so writing into one returned array
 * does not show up in later calls.
 */
package com.calvenor.mymoneybag.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import org.junit.Test;

public class CategoriesTest {

    @Test
    public void eachListHoldsTenNamesInANewArrayEachCall() {
        Categories categories = new Categories();
        String[] deposit = categories.getDepositArray();
        String[] cost = categories.getCostArray();
        deposit[0] = "changed";

        assertEquals(10, deposit.length);
        assertEquals(10, cost.length);
        assertEquals("Salary", categories.getDepositArray()[0]);
        assertEquals("Shopping", cost[0]);
        assertNotSame(cost, categories.getCostArray());
    }
}
