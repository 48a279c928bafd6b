/*
 * A horizontal layout built in code from a search icon and a borderless single-line EditText that
 * takes the remaining width and its hint from the layout XML. Every edit runs onQueryChanged,
 * which passes the previous and the new text to the query listener, records the new text as the
 * previous one, and then filters the attached list's adapter with the trimmed text. Focus changes
 * of the text field go to a separate focus listener. The listeners and the list may be set or
 * replaced at any time, since each one is checked for null when an event arrives.
 */
package vn.renlerio.kidsonline.teacher.utils.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.utils.UIUtil;
import vn.renlerio.kidsonline.teacher.utils.listener.OnTextSetListener;

/**
 * Search box (icon plus one-line text field). Each change of the query goes to the query listener
 * and, once a list is attached, to the Filterable adapter of that list.
 */
public class FloatingSearchView extends LinearLayout {

    private final EditText edtQuery;
    private RecyclerView recyclerView;
    private OnQueryChangeListener onQueryChangeListener;
    private OnFocusChangeListener onFocusChangeListener;
    /**
     * Starts empty, so the first change reports "" as the old query.
     */
    private String oldQuery = "";

    public FloatingSearchView(Context context) {
        this(context, null);
    }

    public FloatingSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) UIUtil.dpToPx(context, 8);
        setPadding(padding, 0, padding, 0);
        ImageView icon = new ImageView(context);
        icon.setImageResource(R.drawable.ic_search_black_24dp);
        addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        edtQuery = new EditText(context);
        edtQuery.setSingleLine(true);
        edtQuery.setInputType(InputType.TYPE_CLASS_TEXT);
        edtQuery.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        edtQuery.setBackground(null);
        // Reads android:hint from the XML attributes; the TypedArray has to be recycled once it
        // has been read.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
        edtQuery.setHint(a.getText(0));
        a.recycle();
        // A width of 0 with a weight of 1 makes the field fill the space left after the icon.
        addView(edtQuery, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        // The cast turns the method reference into an OnTextSetListener, whose defaults leave only
        // afterTextChanged to implement. This runs after every edit, including the setText in
        // clearQuery.
        edtQuery.addTextChangedListener((OnTextSetListener) this::onQueryChanged);
        edtQuery.setOnFocusChangeListener((v, hasFocus) -> {
            // With no focus listener set, focus changes are ignored.
            if (onFocusChangeListener == null) return;
            if (hasFocus) onFocusChangeListener.onFocus();
            else onFocusChangeListener.onFocusCleared();
        });
    }

    private void onQueryChanged(Editable editable) {
        String newQuery = editable.toString();
        if (onQueryChangeListener != null) {
            // The listener receives the untrimmed text, while the adapter filter below receives it
            // trimmed.
            onQueryChangeListener.onSearchTextChanged(oldQuery, newQuery);
        }
        oldQuery = newQuery;
        // The adapter is looked up on every change instead of being stored, and an adapter that is
        // not Filterable is skipped.
        if (recyclerView != null && recyclerView.getAdapter() instanceof Filterable) {
            ((Filterable) recyclerView.getAdapter()).getFilter().filter(newQuery.trim());
        }
    }

    /**
     * Filters whatever Filterable adapter the list holds when the query changes, so the adapter
     * may be replaced after attaching.
     */
    public void attachRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Attaches the list and also reports each query change to the listener.
     */
    public void attachRecyclerView(RecyclerView recyclerView, OnQueryChangeListener onQueryChangeListener) {
        attachRecyclerView(recyclerView);
        setOnQueryChangeListener(onQueryChangeListener);
    }

    public void setOnQueryChangeListener(OnQueryChangeListener onQueryChangeListener) {
        this.onQueryChangeListener = onQueryChangeListener;
    }

    /**
     * This overload takes the nested interface, so it does not replace View's own
     * setOnFocusChangeListener; its events come from the text field, not from this layout.
     */
    public void setOnFocusChangeListener(OnFocusChangeListener onFocusChangeListener) {
        this.onFocusChangeListener = onFocusChangeListener;
    }

    public void clearQuery() {
        // Setting empty text runs onQueryChanged, so the listener is told and the adapter is
        // filtered with an empty query.
        edtQuery.setText("");
    }

    /**
     * Takes the focus from the text field and hides the keyboard; the query stays.
     */
    public void clearSearchFocus() {
        edtQuery.clearFocus();
        // The keyboard is hidden through the text field's window token.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(edtQuery.getWindowToken(), 0);
    }

    public interface OnQueryChangeListener {
        void onSearchTextChanged(String oldQuery, String newQuery);
    }

    public interface OnFocusChangeListener {
        void onFocus();

        void onFocusCleared();
    }
}
