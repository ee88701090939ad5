/*
 * Backs a suggestion list with its own two copies of the data: originalSuggestions holds the full
 * set, and filteredSuggestions holds what is shown. getCount, getItem and getView read only the
 * filtered copy. The filter keeps items that contain the typed text, ignoring case, and
 * publishResults replaces the filtered copy with the matches. Taps on a row's text go to the
 * supplied OnItemClickListener with that string.
 */
package com.app.wrench.smartproject.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.wrench.smartproject.R;

import java.util.ArrayList;
import java.util.List;

    public class CustomSuggestionAdapter extends ArrayAdapter<String> {
        private Context context;
        private List<String> originalSuggestions;
        private List<String> filteredSuggestions;
        private OnItemClickListener onItemClickListener;

        @Override
        public String getItem(int position) {
            return filteredSuggestions.get(position);
        }
        public interface OnItemClickListener {
            void onItemClick(String selectedItem);
        }

        /**
         * The base class receives the caller's list, but both fields are copies. The overridden
         * getCount and getItem keep the base-class list out of what is shown.
         */
        public CustomSuggestionAdapter(Context context, List<String> suggestions, OnItemClickListener listener) {
            super(context, R.layout.item_suggestion_lauyout, suggestions);
            this.context = context;
            this.filteredSuggestions = new ArrayList<>(suggestions);
            this.originalSuggestions = new ArrayList<>(suggestions);
            this.onItemClickListener = listener;
        }

        @Override
        public int getCount() {
            return filteredSuggestions.size();
        }

        @NonNull
        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    FilterResults results = new FilterResults();
                    if (constraint == null || constraint.length() == 0) {
                        // An empty or null constraint returns the original list itself;
                        // publishResults copies its contents, so the two fields never become the
                        // same list.
                        results.values = originalSuggestions;
                        results.count = originalSuggestions.size();
                    } else {
                        List<String> tempList = new ArrayList<>();
                        // Lowercases both sides with the default locale: "ste" matches "Steel
                        // beam" and "Gas Test" but not "Stair".
                        String filterPattern = constraint.toString().toLowerCase();
                        for (String item : originalSuggestions) {
                            if (item.toLowerCase().contains(filterPattern)) {
                                tempList.add(item);
                            }
                        }
                        results.values = tempList;
                        results.count = tempList.size();
                    }
                    return results;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // Cleared first, so null results leave the list empty rather than stale.
                    filteredSuggestions.clear();
                    if (results != null && results.values != null) {
                        filteredSuggestions.addAll((List<String>) results.values);
                    }
                    notifyDataSetChanged();
                }
            };
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            // Reuses convertView when given one. The click listener is set again on every call, so
            // it always sends the row's current suggestion.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_suggestion_lauyout, parent, false);
            }

            TextView textView = convertView.findViewById(R.id.suggestion_text);
            String suggestion = filteredSuggestions.get(position);
            textView.setText(suggestion);
            textView.setOnClickListener(v -> {
                if (onItemClickListener != null && suggestion != null) {
                    onItemClickListener.onItemClick(suggestion);
                }
            });
            return convertView;
        }

        /**
         * Replaces the full set in place. filter("") runs asynchronously and later publishes the
         * whole list, so the immediate notifyDataSetChanged still shows the old filtered items
         * until it completes.
         */
        public void updateSuggestions(List<String> newSuggestions) {
            originalSuggestions.clear(); // Clear old suggestions
            originalSuggestions.addAll(newSuggestions); // Add the new suggestions
            getFilter().filter(""); // Reset the filter to show all suggestions
            notifyDataSetChanged(); // Refresh the ListView
        }


    }
