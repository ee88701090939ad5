/*
 * Token-entry text field for picking reassignment recipients. Each chosen PersonReassign shows as
 * an inflated chip labelled with its user name, and an entry whose login name matches one already
 * chosen is skipped. Free text that matches no person becomes an external-mail PersonReassign
 * tagged To, Cc or blank. TokenCompleteTextView calls these overrides while the user types and
 * picks.
 */
package com.app.wrench.smartproject.TokenAutoComplete.ReassignManage;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.annotation.NonNull;

import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.TokenAutoComplete.TokenCompleteTextView;
import com.app.wrench.smartproject.TokenAutoComplete.TokenTextView;

public class ContactsCompletionViewReassign extends TokenCompleteTextView<PersonReassign> {

     /**
      * Holds the connection made by the last onCreateInputConnection call; it is null until the
      * framework asks for a connection.
      */
     InputConnection inputConnection;

    PersonReassign personToIgnore;

    public ContactsCompletionViewReassign(Context context) {
        super(context);
    }

    /**
     * Login names are compared without regard to case, so with "JDoe" already chosen a new "jdoe"
     * is ignored; an empty selection ignores nothing.
     */
    @Override
    public boolean shouldIgnoreToken(PersonReassign pers) {
        // Ignore a token whose login name is already among the selected objects
        Boolean value = false;
        for (int i=0; i<getObjects().size(); i++){
            if(getObjects().get(i).getLoginName().equalsIgnoreCase(pers.getLoginName())){
                value = true;
            }

        }
        return value;

    }

    public ContactsCompletionViewReassign(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContactsCompletionViewReassign(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Inflating with attach set to false uses the parent only for layout parameters and returns
     * the chip unattached; its label is the user name rather than the login name.
     */
    @Override
    protected View getViewForObject(PersonReassign person) {

        LayoutInflater l = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        TokenTextView token = (TokenTextView) l.inflate(R.layout.contact_token, (ViewGroup) getParent(), false);
        token.setTextColor(Color.parseColor("#95a6c8"));
        token.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_person_blue, 0, 0, 0);
        token.setText( person.getUserName());
        return token;

    }

    @Override
    public InputConnection onCreateInputConnection(@NonNull EditorInfo outAttrs) {
        inputConnection = super.onCreateInputConnection(outAttrs);
        return inputConnection;
    }

    void setPersonToIgnore(PersonReassign person) {
        personToIgnore = person;
    }

    public void simulateSelectingPersonFromList(PersonReassign person) {
        convertSelectionToString(person);
        replaceText(currentCompletionText());

    }

    /**
     * The typed text fills user name, login name and mail id alike, and the external flag is true.
     * The tag is matched without regard to case, so "reassigncc" yields "Cc" and any other tag
     * yields an empty from value.
     */
    @Override
    protected PersonReassign defaultObject(String completionText, String tag) {
        // Build an external-mail person from typed text; the tag decides the recipient kind
        if (tag.equalsIgnoreCase("ReassignTo")) {
            return new PersonReassign( completionText, completionText, -2, -1, completionText, true, "To");
        }else if (tag.equalsIgnoreCase("ReassignCc")){
            return new PersonReassign(completionText, completionText, -2, -1, completionText, true, "Cc");
        }else{
            return new PersonReassign(completionText, completionText, -2, -1, completionText, true, "");
        }

    }
}
