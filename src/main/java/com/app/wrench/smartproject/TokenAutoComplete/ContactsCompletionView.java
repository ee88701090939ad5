package com.app.wrench.smartproject.TokenAutoComplete;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.wrench.smartproject.R;

/**
 * Token field of the user fields of snags, issues and NCRs (approver, closure, notify,
 * rectification). A user who has already approved or closed shows as a closed token.
 */
public class ContactsCompletionView extends TokenCompleteTextView<Person> {

    public ContactsCompletionView(Context context) {
        super(context);
    }

    public ContactsCompletionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContactsCompletionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected View getViewForObject(Person person) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        TextView token;
        if (person.getApprovedStatus() == 1) {
            token = (TextView) inflater.inflate(R.layout.contact_token_closed, (ViewGroup) getParent(), false);
        } else {
            token = (TextView) inflater.inflate(R.layout.contact_token, (ViewGroup) getParent(), false);
            token.setTextColor(Color.parseColor("#95a6c8"));
            token.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_person_blue, 0, 0, 0);
        }
        token.setText(person.getUserName());
        return token;
    }

    @Override
    protected Person defaultObject(String completionText, String tag) {
        // Only users from the suggestions can be chosen, so typed text makes no token
        return null;
    }

    @Override
    public boolean shouldIgnoreToken(Person token) {
        // A user already held is not added twice
        for (Person person : getObjects()) {
            if (String.valueOf(person.getName()).equalsIgnoreCase(token.getName())) {
                return true;
            }
        }
        return false;
    }
}
