/*
 * Plain holder for one cell of a day strip: year, month, day and a weekday label, all strings,
 * plus a flag for the current day. It is not a Room entity and has no state beyond its fields.
 */
package com.meldedex.data.entitys;

/**
 * One day of the check-in strip; month and day are two-digit strings, as GrowthCheckInEntity
 * stores them.
 */
public class DayEntity {

    private String year;
    private String month;
    private String day;
    private String week;
    /**
     * false by default, so only a cell a caller explicitly marks counts as today.
     */
    private boolean today;

    public String getDay() {
        return day;
    }

    public String getMonth() {
        return month;
    }

    public String getWeek() {
        return week;
    }

    public String getYear() {
        return year;
    }

    public boolean isToday() {
        return today;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setToday(boolean today) {
        this.today = today;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
