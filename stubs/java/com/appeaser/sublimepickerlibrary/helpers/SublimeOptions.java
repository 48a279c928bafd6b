// Stand-in for SublimePicker's SublimeOptions (com.appeaser, not served): what the picker shows,
// passed to it in fragment arguments.
package com.appeaser.sublimepickerlibrary.helpers;

import android.os.Parcel;
import android.os.Parcelable;

public class SublimeOptions implements Parcelable {
    /**
     * Only the date picker exists in this stub; the library's Picker also has time and
     * repeat-option pickers.
     */
    public enum Picker { DATE_PICKER }

    public static final int ACTIVATE_DATE_PICKER = 1;
    private Picker pickerToShow = Picker.DATE_PICKER;
    private int displayOptions = ACTIVATE_DATE_PICKER;
    private boolean canPickDateRange;
    private String title;

    public SublimeOptions() {
    }

    public void setPickerToShow(Picker p) { pickerToShow = p; }

    public void setDisplayOptions(int options) { displayOptions = options; }

    public void setCanPickDateRange(boolean can) { canPickDateRange = can; }

    public boolean canPickDateRange() { return canPickDateRange; }

    public void setTitle(String t) { title = t; }

    public String getTitle() { return title; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        p.writeInt(pickerToShow.ordinal());
        p.writeInt(displayOptions);
        p.writeInt(canPickDateRange ? 1 : 0);
        p.writeString(title);
    }

    public static final Creator<SublimeOptions> CREATOR = new Creator<SublimeOptions>() {
        @Override
        public SublimeOptions createFromParcel(Parcel p) {
            SublimeOptions o = new SublimeOptions();
            o.pickerToShow = Picker.values()[p.readInt()];
            o.displayOptions = p.readInt();
            o.canPickDateRange = p.readInt() == 1;
            o.title = p.readString();
            return o;
        }

        @Override
        public SublimeOptions[] newArray(int n) { return new SublimeOptions[n]; }
    };
}
