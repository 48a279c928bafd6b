// Stand-in for SublimePicker's SublimeRecurrencePicker (com.appeaser, not served). Only its
// RecurrenceOption type is used; this picker offers no repeat choice, so results never repeat.
package com.appeaser.sublimepickerlibrary.recurrencepicker;

public class SublimeRecurrencePicker {
    public enum RecurrenceOption { DOES_NOT_REPEAT }
}
