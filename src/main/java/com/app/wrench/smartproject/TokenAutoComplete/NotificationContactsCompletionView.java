/*
 * Turns chosen recipients into tokens and typed text into external recipients. getViewForObject
 * gives every token the same blue style, labelled with the typed address for external recipients
 * and the user name otherwise. defaultObject maps the field's tag to a To, Cc or Bcc label.
 * shouldIgnoreToken rejects a new token whose name matches one already held, ignoring case.
 */
package com.app.wrench.smartproject.TokenAutoComplete;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.wrench.smartproject.R;

/**
 * Token field of the To, Cc and Bcc recipients of the send notification dialog. Text typed
 * without picking a user becomes an external mail recipient of the field the tag names.
 */
public class NotificationContactsCompletionView extends TokenCompleteTextView<Person> {

    public NotificationContactsCompletionView(Context context) {
        super(context);
    }

    public NotificationContactsCompletionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NotificationContactsCompletionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected View getViewForObject(Person person) {
        // The cast requires the root of contact_token to be a TokenTextView, otherwise it throws
        // ClassCastException.
        TokenTextView token = (TokenTextView) LayoutInflater.from(getContext())
                .inflate(R.layout.contact_token, (ViewGroup) getParent(), false);
        token.setTextColor(Color.parseColor("#95a6c8"));
        token.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_person_blue, 0, 0, 0);
        token.setText(person.isExternalMail() ? person.getName() : person.getUserName());
        return token;
    }

    @Override
    protected Person defaultObject(String completionText, String tag) {
        String from;
        // Tags are compared ignoring case. Any other tag, such as "CorrespondencePageSubject",
        // gives the empty label. A null tag throws NullPointerException here.
        if (tag.equalsIgnoreCase("CorrespondencePageTo")) {
            from = "To";
        } else if (tag.equalsIgnoreCase("CorrespondencePageCc")) {
            from = "Cc";
        } else if (tag.equalsIgnoreCase("CorrespondencePageBcc")) {
            from = "Bcc";
        } else {
            from = "";
        }
        // The typed text fills both name arguments, so the token label and the duplicate check
        // both see the address as typed.
        Person person = new Person(completionText, completionText, -1, from, 0, 0);
        person.setExternalMail(true);
        return person;
    }

    @Override
    public boolean shouldIgnoreToken(Person token) {
        // A recipient already held in this field is not added twice
        for (Person person : getObjects()) {
            if (String.valueOf(person.getName()).equalsIgnoreCase(token.getName())) {
                return true;
            }
        }
        return false;
    }
}
