package vn.renlerio.kidsonline.teacher.utils;

import android.text.TextUtils;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

/**
 * Case-insensitive "contains" filter for adapters. It searches the full list (source) and hands
 * the matches to onFilterDone; an empty query gives the full list back. With a null source the
 * shown list (data) is searched instead.
 */
public abstract class CustomFilter<T> extends Filter {
    private final List<T> data;
    private final List<T> source;

    public CustomFilter(List<T> data, List<T> source) {
        this.data = data;
        this.source = source;
    }

    public abstract String getStringToFilter(T element);

    public abstract void onFilterDone(List<T> filterResult);

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        List<T> all = source != null ? source : data;
        List<T> result = new ArrayList<>();
        if (all != null) {
            String query = constraint == null ? "" : constraint.toString().trim().toLowerCase();
            for (T element : all) {
                String text = getStringToFilter(element);
                if (TextUtils.isEmpty(query) || (text != null && text.toLowerCase().contains(query))) {
                    result.add(element);
                }
            }
        }
        FilterResults results = new FilterResults();
        results.values = result;
        results.count = result.size();
        return results;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        onFilterDone((List<T>) results.values);
    }
}
