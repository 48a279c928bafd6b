// Stand-in for the yazeed44 ImagePicker fork's SinglePicker (not served): a Picker whose builder
// starts in single-selection mode.
package net.yazeed44.imagepicker.util;

import android.content.Context;

public class SinglePicker extends Picker {

    SinglePicker(Builder b) { super(b); }

    public static class SingleBuilder extends Builder {
        public SingleBuilder(Context context, PickListener listener) {
            super(context, listener);
            singleImage();
        }

        @Override
        public SinglePicker build() { return new SinglePicker(this); }
    }
}
