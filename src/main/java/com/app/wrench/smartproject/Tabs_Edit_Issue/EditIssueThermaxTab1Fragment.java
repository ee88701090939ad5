package com.app.wrench.smartproject.Tabs_Edit_Issue;

import android.widget.ArrayAdapter;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.TokenAutoComplete.Person;
import com.app.wrench.smartproject.TokenAutoComplete.PersonAdapter;
import com.app.wrench.smartproject.model.DefectCreationModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The issue edit tab of the Thermax configuration: the custom view tab with the resolution team as
 * one more user field of the cards; images are deleted through
 * EditIssueThermaxTab1FragmentImageDeleteListener.
 */
public class EditIssueThermaxTab1Fragment extends EditIssueTab1DynamicFragment {
    ArrayAdapter<Person> adapterResolutionTeam;

    @Override
    void setList(List<DefectCreationModel> groups) {
        ArrayAdapter<Person> noUsers = new PersonAdapter(getContext(), R.layout.person_layout_defect, new Person[0]);
        adapterResolutionTeam = new PersonAdapter(getContext(), R.layout.person_layout_defect, new Person[0]);
        parentAdapter.setList(this, groups, getContext(), EnumeratorValues.Objects.Issues.getObjects(), this,
                noUsers, noUsers, noUsers, false, new ArrayList<>(), new ArrayList<>(), new ArrayList<>(),
                adapterResolutionTeam, new ArrayList<>());
    }
}
