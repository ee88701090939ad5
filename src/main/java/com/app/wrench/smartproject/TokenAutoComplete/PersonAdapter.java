/*
 * Supplies the rows of a Person suggestion list: matchesFilter decides whether a person fits the
 * typed text, and getView fills one row per match from the layout given at construction, showing
 * the login name and user name.
 */
package com.app.wrench.smartproject.TokenAutoComplete;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.app.wrench.smartproject.R;

/**
 * The suggestion list of the user fields: login name over user name, matched on the start of
 * either.
 */
public class PersonAdapter extends FilteredArrayAdapter<Person> {
    private @LayoutRes
    int layoutId;

    public PersonAdapter(Context context, @LayoutRes int layoutId, Person[] people) {
        super(context, layoutId, people);
        this.layoutId = layoutId;
    }

    @Override
    protected boolean matchesFilter(Person person, String filterChars) {
        // Lowering both sides makes the match case-insensitive: typing "ad" matches a login name
        // "ADMIN".
        filterChars = filterChars.toLowerCase();
        // String.valueOf turns a null name into the text "null", so a missing field is compared as
        // that text rather than throwing.
        return String.valueOf(person.getName()).toLowerCase().startsWith(filterChars) ||
                String.valueOf(person.getUserName()).toLowerCase().startsWith(filterChars);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // A recycled row is reused as it is; only a new one is inflated, with the parent used for
        // layout params but not attached to it.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(layoutId, parent, false);
        }
        Person person = getItem(position);
        ((TextView) convertView.findViewById(R.id.name)).setText(person.getName());
        ((TextView) convertView.findViewById(R.id.username)).setText(person.getUserName());
        // Users carry no mail address here
        convertView.findViewById(R.id.email).setVisibility(View.GONE);
        return convertView;
    }
}
