/*
 * Stands in for ir.hamsaa.persiandatepicker.api.PersianPickerDate of the persian date picker library
 * (served by no registry here): a picked Jalali date and the same day in the Gregorian calendar.
 */
package ir.hamsaa.persiandatepicker.api;

import ir.hamsaa.persiandatepicker.util.JalaliCalendar;

public class PersianPickerDate {

    private final int persianYear;
    private final int persianMonth;
    private final int persianDay;
    private final int gregorianYear;
    private final int gregorianMonth;
    private final int gregorianDay;

    public PersianPickerDate(int persianYear, int persianMonth, int persianDay) {
        this.persianYear = persianYear;
        this.persianMonth = persianMonth;
        this.persianDay = persianDay;
        int[] gregorian = JalaliCalendar.julianDayToGregorian(
                JalaliCalendar.jalaliToJulianDay(persianYear, persianMonth, persianDay));
        this.gregorianYear = gregorian[0];
        this.gregorianMonth = gregorian[1];
        this.gregorianDay = gregorian[2];
    }

    public int getPersianYear() {
        return persianYear;
    }

    public int getPersianMonth() {
        return persianMonth;
    }

    public int getPersianDay() {
        return persianDay;
    }

    public int getGregorianYear() {
        return gregorianYear;
    }

    /** 1 for January. */
    public int getGregorianMonth() {
        return gregorianMonth;
    }

    public int getGregorianDay() {
        return gregorianDay;
    }
}
