/*
 * Suggestion-list adapter for the reassign token field. matchesFilter decides which PersonReassign
 * entries stay for the typed text, and getView fills a row of the given layout with login name,
 * user name and mail id. Which of those views show depends on the external-mail flag and on
 * whether a mail id exists.
 */
package com.app.wrench.smartproject.TokenAutoComplete.ReassignManage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.TokenAutoComplete.FilteredArrayAdapter;

public class PersonAdapterReassign extends FilteredArrayAdapter<PersonReassign> {

    /**
     * Kept so that getView can inflate the same row layout that was passed to the superclass.
     */
    @LayoutRes private int layoutId;

    public PersonAdapterReassign(Context context, @LayoutRes int layoutId, PersonReassign[] people) {
        super(context, layoutId, people);
        this.layoutId = layoutId;

    }

    /**
     * The mask is lowercased once, then tested as a prefix of login name, user name and mail id in
     * turn, so mask "ad" matches login "Admin". getMailId must not return null here.
     */
    @Override
    protected boolean matchesFilter(PersonReassign person, String mask) {
        mask = mask.toLowerCase();
        return person.getLoginName().toLowerCase().startsWith(mask) || person.getUserName().toLowerCase().startsWith(mask)
                || person.getMailId().toLowerCase().startsWith(mask);
    }




    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // Rows are reused, so the branches below set visibility again instead of relying on a
        // freshly inflated state.
        if (convertView == null) {
            LayoutInflater l = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = l.inflate(layoutId, parent, false);
        }
        PersonReassign p = getItem(position);
        ((TextView)convertView.findViewById(R.id.name)).setText(p.getLoginName());
        ((TextView)convertView.findViewById(R.id.username)).setText(p.getUserName());
        // External entries show only the login name. An empty mail id hides just the email view.
        // Otherwise the email text is filled in and all three views show.
        if(p.getExternalMail() == true){
            ((TextView)convertView.findViewById(R.id.email)).setVisibility(View.GONE);
            ((TextView)convertView.findViewById(R.id.username)).setVisibility(View.GONE);

        }else if (p.getMailId().equalsIgnoreCase("")){
            ((TextView)convertView.findViewById(R.id.name)).setVisibility(View.VISIBLE);
            ((TextView)convertView.findViewById(R.id.username)).setVisibility(View.VISIBLE);
            ((TextView)convertView.findViewById(R.id.email)).setVisibility(View.GONE);
        }else{
            ((TextView)convertView.findViewById(R.id.name)).setVisibility(View.VISIBLE);
            ((TextView)convertView.findViewById(R.id.email)).setVisibility(View.VISIBLE);
            ((TextView)convertView.findViewById(R.id.username)).setVisibility(View.VISIBLE);
            ((TextView)convertView.findViewById(R.id.email)).setText(p.getMailId());
        }



        return convertView;
    }

}
