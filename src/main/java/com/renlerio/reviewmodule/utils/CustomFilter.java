/*
 * Android Filter that keeps the items of tempList whose text, taken from getStringToFilter,
 * contains every query word in order, ignoring case. Android runs performFiltering off the main
 * thread and then publishResults on it, which hands the result to onFilterDone. An empty query
 * restores the full list.
 */
package com.renlerio.reviewmodule.utils;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

public abstract class CustomFilter<T> extends Filter {

    /**
     * The full source list; mainList holds the result of the latest filtering.
     */
    private final List<T> tempList;
    private List<T> mainList;

    public CustomFilter(List<T> mainList, List<T> tempList) {
        this.mainList = mainList;
        this.tempList = tempList;
    }

    @Override
    protected FilterResults performFiltering(CharSequence charSequence) {
        // An empty query returns tempList itself rather than a copy.
        if (charSequence.toString().isEmpty()) {
            mainList = tempList;
        } else {
            List<T> resultList = new ArrayList<>();

            String regEx = getRegEx(charSequence);
            for (T object : tempList) {
                // The contains check drops items equal to one already kept.
                if (getStringToFilter(object).matches(regEx) && !resultList.contains(object)) {
                    resultList.add(object);
                }

            }

            mainList = resultList;
        }


        FilterResults filterResults = new FilterResults();
        filterResults.values = mainList;
        return filterResults;
    }

    @Override
    protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
        mainList = (ArrayList<T>) filterResults.values;
        onFilterDone(mainList,charSequence);
    }


    // case-insensitive pattern matching all words of the query in order
    private String getRegEx(CharSequence charSequence) {
        // The query "ann b" becomes "(?i).*ann.*b.*.*", which matches "Joanna Bell" but not "Bob
        // Anderson", since the words must appear in that order.
        StringBuilder regex = new StringBuilder("(?i).*");
        String[] words = charSequence.toString().split("\\s");
        for (String item : words) {
            regex.append(item);
            regex.append(".*");
        }
        regex.append(".*");

        return regex.toString();
    }

    public abstract void onFilterDone(List<T> results, CharSequence charSequence);

    public abstract String getStringToFilter(T object);
}
