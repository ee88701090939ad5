/*
 * Lets the user enter correspondence recipients as tokens. Each chosen PersonCorrespondence is
 * drawn as an inflated chip. Text the user types without picking a suggestion becomes a fallback
 * person, and the page name decides which recipient field that person gets. A person whose login
 * name and user type match a token already present is ignored. The base TokenCompleteTextView
 * calls these hooks, and simulateSelectingPersonFromList feeds a person through the same
 * conversion-and-replace steps from code.
 */
package com.app.wrench.smartproject.TokenAutoComplete.CorrespondenceManage;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.annotation.NonNull;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.TokenAutoComplete.TokenCompleteTextView;
import com.app.wrench.smartproject.TokenAutoComplete.TokenTextView;

public class ContactsCompletionViewCorrespondence extends TokenCompleteTextView<PersonCorrespondence> {
    
    /**
     * Holds the connection from the latest onCreateInputConnection call and stays null until the
     * system first asks for one.
     */
    InputConnection inputConnection;
    PersonCorrespondence personToIgnore;

    public ContactsCompletionViewCorrespondence(Context context) {
        super(context);
    }

    public ContactsCompletionViewCorrespondence(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContactsCompletionViewCorrespondence(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected View getViewForObject(PersonCorrespondence person) {

        LayoutInflater l = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Passing the parent with attachToRoot false lets the layout resolve its params without
        // adding the chip to the parent. The cast needs contact_token's root to be a
        // TokenTextView.
        TokenTextView view = (TokenTextView) l.inflate(R.layout.contact_token, (ViewGroup) getParent(), false);
        // This blue-grey matches the unselected colour in TokenTextViewCorrespondence.setSelected,
        // so new chips look like deselected ones.
        view.setTextColor(Color.parseColor("#95a6c8"));
        view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_person_blue, 0, 0, 0);
        view.setText(person.getUserName());

        return view;
    }

    @Override
    protected PersonCorrespondence defaultObject(String typingObject, String pageName) {
        // Page names are compared ignoring case, so "correspondencepagecc" gives "Cc". Any other
        // page gets an empty recipient field and user type 1 instead of the ExternalMail type.
        if(pageName.equalsIgnoreCase("CorrespondencePageTo")) {
            return new PersonCorrespondence(typingObject, typingObject, -2, -1, typingObject,
                    true, "To", EnumeratorValues.CorrespondenceUserType.ExternalMail.getCorrespondenceUserType(), 0, 1, "", "Suggestion", "possible");
        }
        else if(pageName.equalsIgnoreCase("CorrespondencePageCc")) {
            return new PersonCorrespondence(typingObject, typingObject, -2, -1, typingObject,
                    true, "Cc", EnumeratorValues.CorrespondenceUserType.ExternalMail.getCorrespondenceUserType(), 0, 1, "", "Suggestion", "possible");
        }
        else if(pageName.equalsIgnoreCase("CorrespondencePageBcc")) {
            return new PersonCorrespondence(typingObject, typingObject, -2, -1, typingObject,
                    true, "Bcc", EnumeratorValues.CorrespondenceUserType.ExternalMail.getCorrespondenceUserType(), 0, 1, "", "Suggestion", "possible");
        }
        else {
            return new PersonCorrespondence(typingObject, typingObject, -2, -1, typingObject,
                    true, "", 1, 0, 1, "", "Suggestion", "possible");
        }
    }

    @Override
    public InputConnection onCreateInputConnection(@NonNull EditorInfo outAttrs) {
        // Keeps the base class's connection before returning it.
        inputConnection = super.onCreateInputConnection(outAttrs);
        return inputConnection;
    }

    void setPersonToIgnore(PersonCorrespondence person) {
        this.personToIgnore = person;
    }

    @Override
    public boolean shouldIgnoreToken(PersonCorrespondence token) {
        // A token is ignored when one with the same login name and user type is already present
        Boolean CheckPerson = false;
        // Linear scan of the current tokens, comparing login names ignoring case and user types
        // with Integer.equals. With "JDoe" of type 3 present, "jdoe" of type 3 is ignored, but
        // "jdoe" of type 1 is kept.
        for (int i = 0; i < this.getObjects().size(); i++) {
            if (this.getObjects().get(i).getLoginName().equalsIgnoreCase(token.getLoginName()) &&
                    this.getObjects().get(i).getUserType().equals(token.getUserType())) {
                CheckPerson = true;
            }
        }
        return CheckPerson;
    }

    public void simulateSelectingPersonFromList(PersonCorrespondence person) {
        // The person is converted first, and only then is the current completion text replaced.
        convertSelectionToString(person);
        replaceText(currentCompletionText());
    }
}
