/*
 * Shows a SublimePicker in a dialog and relays the picker's outcome through an optional Callback.
 * onCreateView builds the picker from options read out of the fragment's arguments and hands it
 * mListener. Each listener method forwards to the callback when one is set, then dismisses the
 * dialog. The callback is set apart from the arguments with setCallback, so it must be set on the
 * instance that is shown.
 */
package vn.renlerio.kidsonline.teacher.utils.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.appeaser.sublimepickerlibrary.SublimePicker;
import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;
import com.appeaser.sublimepickerlibrary.helpers.SublimeListenerAdapter;
import com.appeaser.sublimepickerlibrary.helpers.SublimeOptions;
import com.appeaser.sublimepickerlibrary.recurrencepicker.SublimeRecurrencePicker;

/**
 * Dialog hosting a SublimePicker set up from the SublimeOptions in the "SUBLIME_OPTIONS" argument.
 * The picker's result or cancel goes to the callback, then the dialog closes.
 */
public class SublimePickerFragment extends DialogFragment {

    /**
     * Null until setCallback is called; a null callback drops the picker's outcome, but the dialog
     * still closes.
     */
    private Callback mCallback;

    private final SublimeListenerAdapter mListener = new SublimeListenerAdapter() {
        @Override
        public void onCancelled() {
            if (mCallback != null) mCallback.onCancelled();
            // Runs whether or not a callback is set, so cancelling always closes the dialog.
            dismiss();
        }

        @Override
        public void onDateTimeRecurrenceSet(SublimePicker sublimeMaterialPicker, SelectedDate selectedDate,
                                            int hourOfDay, int minute,
                                            SublimeRecurrencePicker.RecurrenceOption recurrenceOption,
                                            String recurrenceRule) {
            if (mCallback != null) {
                // Only the chosen values are passed on; the picker instance itself is not.
                mCallback.onDateTimeRecurrenceSet(selectedDate, hourOfDay, minute, recurrenceOption, recurrenceRule);
            }
            dismiss();
        }
    };

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        SublimePicker sublimePicker = new SublimePicker(requireContext());
        // Null when the fragment has no arguments or no entry under that key; the null is then
        // passed as it is to initializePicker.
        SublimeOptions options = getArguments() != null ? getArguments().getParcelable("SUBLIME_OPTIONS") : null;
        // Wiring mListener here is what routes the picker's set and cancel events back to this
        // dialog.
        sublimePicker.initializePicker(options, mListener);
        return sublimePicker;
    }

    public interface Callback {
        void onCancelled();

        void onDateTimeRecurrenceSet(SelectedDate selectedDate, int hourOfDay, int minute,
                                     SublimeRecurrencePicker.RecurrenceOption recurrenceOption,
                                     String recurrenceRule);
    }
}
