package vn.renlerio.kidsonline.teacher.utils.listener;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher for lambdas: only the final text matters, so just afterTextChanged is left to
 * implement.
 */
public interface OnTextSetListener extends TextWatcher {

    @Override
    default void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Only the text after the change is of interest.
    }

    @Override
    default void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only the text after the change is of interest.
    }

    @Override
    void afterTextChanged(Editable s);
}
