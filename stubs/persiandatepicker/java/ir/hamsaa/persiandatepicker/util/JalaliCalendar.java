/*
 * Part of the stand-in for the persian date picker library (ir.hamsaa.persiandatepicker, served by
 * no registry here): Jalali <-> Gregorian conversion through the Julian day number, with the Jalali
 * leap years of the 33-year cycles and their break years (valid for Jalali years -61 to 3177).
 */
package ir.hamsaa.persiandatepicker.util;

public final class JalaliCalendar {

    /** Jalali years at which the leap cycle restarts. */
    private static final int[] BREAKS = {-61, 9, 38, 199, 426, 686, 756, 818, 1111, 1181, 1210,
            1635, 2060, 2097, 2192, 2262, 2324, 2394, 2456, 3178};

    private JalaliCalendar() {
    }

    public static int monthLength(int jalaliYear, int jalaliMonth) {
        if (jalaliMonth <= 6) return 31;
        if (jalaliMonth <= 11) return 30;
        return jalCal(jalaliYear)[0] == 0 ? 30 : 29;
    }

    public static int jalaliToJulianDay(int jy, int jm, int jd) {
        int[] r = jalCal(jy);
        return gregorianToJulianDay(r[1], 3, r[2]) + (jm - 1) * 31 - jm / 7 * (jm - 7) + jd - 1;
    }

    /** {year, month, day} in the Jalali calendar. */
    public static int[] julianDayToJalali(int jdn) {
        int gy = julianDayToGregorian(jdn)[0];
        int jy = gy - 621;
        int[] r = jalCal(jy);
        // days since 1 Farvardin of jy
        int k = jdn - gregorianToJulianDay(gy, 3, r[2]);
        if (k >= 0) {
            if (k <= 185) {
                return new int[]{jy, 1 + k / 31, k % 31 + 1};
            }
            k -= 186;
        } else {
            // still in the previous Jalali year (Dey to Esfand)
            jy--;
            k += 179;
            if (r[0] == 1) k++;
        }
        return new int[]{jy, 7 + k / 30, k % 30 + 1};
    }

    public static int gregorianToJulianDay(int gy, int gm, int gd) {
        int d = (gy + (gm - 8) / 6 + 100100) * 1461 / 4 + (153 * ((gm + 9) % 12) + 2) / 5 + gd - 34840408;
        return d - (gy + 100100 + (gm - 8) / 6) / 100 * 3 / 4 + 752;
    }

    /** {year, month (1 = January), day} in the Gregorian calendar. */
    public static int[] julianDayToGregorian(int jdn) {
        int j = 4 * jdn + 139361631;
        j = j + (4 * jdn + 183187720) / 146097 * 3 / 4 * 4 - 3908;
        int i = j % 1461 / 4 * 5 + 308;
        int gd = i % 153 / 5 + 1;
        int gm = i / 153 % 12 + 1;
        int gy = j / 1461 - 100100 + (8 - gm) / 6;
        return new int[]{gy, gm, gd};
    }

    /**
     * {years since the last leap year (0: jy is leap), the Gregorian year jy starts in, the day of
     * March that 1 Farvardin falls on}.
     */
    private static int[] jalCal(int jy) {
        if (jy < BREAKS[0] || jy >= BREAKS[BREAKS.length - 1]) {
            throw new IllegalArgumentException("Invalid Jalali year " + jy);
        }
        int gy = jy + 621;
        int leapJ = -14;
        int jp = BREAKS[0];
        int jump = 0;
        for (int i = 1; i < BREAKS.length; i++) {
            int jm = BREAKS[i];
            jump = jm - jp;
            if (jy < jm) break;
            leapJ += jump / 33 * 8 + jump % 33 / 4;
            jp = jm;
        }
        int n = jy - jp;
        // leap years from AD 621 to the start of jy, in each calendar
        leapJ += n / 33 * 8 + (n % 33 + 3) / 4;
        if (jump % 33 == 4 && jump - n == 4) leapJ++;
        int leapG = gy / 4 - (gy / 100 + 1) * 3 / 4 - 150;
        int march = 20 + leapJ - leapG;
        if (jump - n < 6) n = n - jump + (jump + 4) / 33 * 33;
        int leap = ((n + 1) % 33 - 1) % 4;
        if (leap == -1) leap = 4;
        return new int[]{leap, gy, march};
    }
}
