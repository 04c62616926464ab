/*
 * Holds one record's fields, set only by the constructor and read through getters, with no way to
 * change them afterwards.
 */
package com.calvenor.mymoneybag.model;

/**
 * One money record. timeStamp is its key in the database, under its month and date.
 */
public class DataModel {

    private String date;
    /**
     * The tests set this to Constants.DEPOSIT or Constants.COST.
     */
    private String type;
    /**
     * A whole number; the tests expect deposits of 500 and 200 under one day to show as a total of
     * 700.
     */
    private int amount;
    private String category;
    private String note;
    private String timeStamp;

    public DataModel(String date, String type, int amount, String category, String note, String timeStamp) {
        this.date = date;
        this.type = type;
        this.amount = amount;
        this.category = category;
        this.note = note;
        this.timeStamp = timeStamp;
    }

    public String getDate() {
        return date;
    }

    public String getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }

    public String getCategory() {
        return category;
    }

    public String getNote() {
        return note;
    }

    public String getTimeStamp() {
        return timeStamp;
    }
}
