/*
 * Stands in for ir.hamsaa.persiandatepicker.api.PersianPickerListener of the persian date picker
 * library (served by no registry here): what a PersianDatePickerDialog reports.
 */
package ir.hamsaa.persiandatepicker.api;

public interface PersianPickerListener {

    /** The user confirmed a date. */
    void onDateSelected(PersianPickerDate persianPickerDate);

    /** The dialog closed without a date being confirmed. */
    void onDismissed();
}
