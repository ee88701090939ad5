/*
 * Filters a private copy of the starting objects, while the adapter's own list holds only the
 * current matches. performFiltering runs on the filter's worker thread and collects each object
 * the subclass accepts. publishResults then replaces the shown list on the main thread. Every pass
 * starts from the full copy, so both narrowing and widening the text work: deleting characters
 * brings back objects that a longer query had removed.
 */
package com.app.wrench.smartproject.TokenAutoComplete;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The suggestion list of a token field: the subclass decides which objects match the typed
 * text.
 */
public abstract class FilteredArrayAdapter<T> extends ArrayAdapter<T> {
    private final List<T> originalObjects;
    private Filter filter;

    public FilteredArrayAdapter(Context context, @LayoutRes int resource, T[] objects) {
        // Two separate lists are needed. The adapter's list is emptied and refilled on each
        // publish, and if it were originalObjects the source would be lost. A bare Arrays.asList
        // list is fixed-size, so clear() on it would throw UnsupportedOperationException.
        super(context, resource, new ArrayList<>(Arrays.asList(objects)));
        this.originalObjects = new ArrayList<>(Arrays.asList(objects));
    }

    /**
     * True when the object is to be suggested for the typed text.
     */
    protected abstract boolean matchesFilter(T object, String filterChars);

    @NonNull
    @Override
    public Filter getFilter() {
        // The filter is created once on first request and reused afterwards.
        if (filter == null) {
            filter = new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    List<T> matches = new ArrayList<>();
                    // A null constraint, as from a cleared field, becomes "". Which objects match
                    // "" is up to matchesFilter.
                    String filterChars = constraint == null ? "" : constraint.toString();
                    for (T object : originalObjects) {
                        if (matchesFilter(object, filterChars)) {
                            matches.add(object);
                        }
                    }
                    FilterResults results = new FilterResults();
                    results.values = matches;
                    results.count = matches.size();
                    return results;
                }

                @Override
                @SuppressWarnings("unchecked")
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    clear();
                    if (results.values != null) {
                        addAll((List<T>) results.values);
                    }
                    notifyDataSetChanged();
                }
            };
        }
        return filter;
    }
}
