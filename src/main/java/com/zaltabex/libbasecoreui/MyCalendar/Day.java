/*
 * Immutable date value made of three final ints set once by the constructor. It has no range
 * check, so a month of 13 or a day of 0 is kept as given.
 */
package com.zaltabex.libbasecoreui.MyCalendar;

/**
 * A calendar day; month is 1-12.
 */
public class Day {
    private final int year;
    private final int month;
    private final int day;

    public Day(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }
}
