// Stand-in for the yazeed44 ImagePicker fork's MultiplePicker (not served): a Picker whose
// builder allows several items (up to the limits set on it).
package net.yazeed44.imagepicker.util;

import android.content.Context;

public class MultiplePicker extends Picker {

    MultiplePicker(Builder b) { super(b); }

    public static class MultipleBuilder extends Builder {
        public MultipleBuilder(Context context, PickListener listener) {
            super(context, listener);
        }

        @Override
        public MultiplePicker build() { return new MultiplePicker(this); }
    }
}
