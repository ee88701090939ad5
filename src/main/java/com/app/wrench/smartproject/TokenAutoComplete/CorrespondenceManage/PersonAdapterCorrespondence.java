/*
 * Adapter for the suggestion list. It filters people by a case-insensitive prefix of their login
 * name, user name or mail id, then fills each row from the layout given at construction. It shows
 * or hides the user-name and mail rows depending on whether the person is an external mail and
 * whether a mail id is present.
 */
package com.app.wrench.smartproject.TokenAutoComplete.CorrespondenceManage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.TokenAutoComplete.FilteredArrayAdapter;

/**
 * This is the suggestion list, displaying a list of people.
 */
public class PersonAdapterCorrespondence extends FilteredArrayAdapter<PersonCorrespondence> {
    /**
     * The layout that getView inflates for rows it can't recycle.
     */
    private @LayoutRes
    int layoutId;

    public PersonAdapterCorrespondence(Context context, @LayoutRes int layoutId, PersonCorrespondence[] people) {
        super(context, layoutId, people);
        this.layoutId = layoutId;
    }

    @Override
    protected boolean matchesFilter(PersonCorrespondence person, String filterChars) {
        // The filter is lowercased once here, and each field is lowercased per call. So "Jo"
        // matches login "john.d" or a mail id starting with "jo", but not the user name "Ajo".
        filterChars = filterChars.toLowerCase();
        //this covers matching login names, user names or mail ids
        return  person.getLoginName().toLowerCase().startsWith(filterChars) ||
                person.getUserName().toLowerCase().startsWith(filterChars) ||
                person.getMailId().toLowerCase().startsWith(filterChars);
    }

    @Override
    public View getView(final int position, View convertView, @NonNull ViewGroup parent) {
        // Rows are recycled, and a new one is inflated only when none is passed in.
        if (convertView == null) {
            LayoutInflater l = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = l.inflate(layoutId, parent, false);
        }

        PersonCorrespondence p = getItem(position);

        TextView textView = (TextView) convertView.findViewById(R.id.name);
        textView.setText(p.getLoginName());

        TextView subTextView = (TextView) convertView.findViewById(R.id.username);
        subTextView.setText(p.getUserName());


        // Every branch sets visibility explicitly because a recycled row keeps the visibility left
        // by the person it showed before. External-mail persons keep only the login-name line.
        if (p.getExternalMail() == true) {
            ((TextView) convertView.findViewById(R.id.email)).setVisibility(View.GONE);
            ((TextView) convertView.findViewById(R.id.username)).setVisibility(View.GONE);
        }else {
            // An empty mail id hides the email line but shows login and user name. Otherwise all
            // three are shown and the mail id is written into the email line.
            if (p.getMailId().equalsIgnoreCase("")) {
                ((TextView) convertView.findViewById(R.id.name)).setVisibility(View.VISIBLE);
                ((TextView) convertView.findViewById(R.id.username)).setVisibility(View.VISIBLE);
                ((TextView) convertView.findViewById(R.id.email)).setVisibility(View.GONE);
            } else {
                ((TextView) convertView.findViewById(R.id.name)).setVisibility(View.VISIBLE);
                ((TextView) convertView.findViewById(R.id.email)).setVisibility(View.VISIBLE);
                ((TextView) convertView.findViewById(R.id.username)).setVisibility(View.VISIBLE);
                ((TextView) convertView.findViewById(R.id.email)).setText(p.getMailId());
            }
        }

        return convertView;
    }

}
