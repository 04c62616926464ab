/*
 * Supplies the fixed category names offered for deposits and for costs. Each call builds a new
 * array, so a caller may change its copy without affecting later calls. Both lists end with Other,
 * and both contain House Rent.
 */
package com.calvenor.mymoneybag.util;

public class Categories {

    public String[] getDepositArray() {
        return new String[]{
                "Salary",
                "Bonus",
                "Bill",
                "Business Profit",
                "Sell",
                "Vehicle Rent",
                "House Rent",
                "Donation",
                "Bank Profit",
                "Other"
        };
    }

    public String[] getCostArray() {
        return new String[]{
                "Shopping",
                "Medicine",
                "Food",
                "Transport",
                "Credit Card Bill",
                "House Rent",
                "Utility Bill",
                "Ripearing",
                "Household",
                "Other"
        };
    }

}
