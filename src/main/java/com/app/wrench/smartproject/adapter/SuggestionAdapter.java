/*
 * Shows a list of suggestion strings as tappable rows and passes the tapped string to the listener
 * given at construction. The list can be swapped with updateSuggestions, which rebinds every row.
 */
package com.app.wrench.smartproject.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.R;

import java.util.List;

public class SuggestionAdapter extends RecyclerView.Adapter<SuggestionAdapter.ViewHolder> {

    /**
     * Not final because updateSuggestions replaces the whole reference.
     */
    private List<String> suggestions;
    private final OnSuggestionClickListener onSuggestionClickListener;

    public interface OnSuggestionClickListener {
        void onSuggestionClick(String suggestion);
    }

    public SuggestionAdapter(List<String> suggestions, OnSuggestionClickListener listener) {
        this.suggestions = suggestions;
        this.onSuggestionClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_suggestion_lauyout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String suggestion = suggestions.get(position);
        holder.suggestionText.setText(suggestion);
        // The handler captures the bound string, not the position, so the callback gets the text
        // shown in the row; with a null listener a tap does nothing.
        holder.suggestionText.setOnClickListener(view -> {
            if (onSuggestionClickListener != null) {
                onSuggestionClickListener.onSuggestionClick(suggestion);
            }
        });
    }

    @Override
    public int getItemCount() {
        return suggestions.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView suggestionText;

        ViewHolder(View itemView) {
            super(itemView);
            suggestionText = itemView.findViewById(R.id.suggestion_text);
        }
    }

    // Method to update suggestions
    public void updateSuggestions(List<String> newSuggestions) {
        // Stores the caller's list reference, so changes the caller later makes to that list show
        // up on the next bind.
        this.suggestions = newSuggestions;
        // Rebinds every row, since no range of changed items is known.
        notifyDataSetChanged();
    }
}
