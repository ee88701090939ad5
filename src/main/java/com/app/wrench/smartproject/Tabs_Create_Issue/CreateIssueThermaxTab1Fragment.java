package com.app.wrench.smartproject.Tabs_Create_Issue;

import android.widget.ArrayAdapter;

import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.TokenAutoComplete.Person;
import com.app.wrench.smartproject.TokenAutoComplete.PersonAdapter;
import com.app.wrench.smartproject.model.DefectCreationModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The issue creation tab of the Thermax configuration: the custom view tab with the resolution
 * team as one more user field of the cards.
 */
public class CreateIssueThermaxTab1Fragment extends CreateIssueTab1DynamicFragment {
    ArrayAdapter<Person> adapterResolutionTeam;

    @Override
    void setList(List<DefectCreationModel> groups) {
        adapterResolutionTeam = new PersonAdapter(getContext(), R.layout.person_layout_defect, new Person[0]);
        parentAdapter.setList(this, groups, getContext(), defectObjectType, this, adapterApprover, adapterNotify,
                adapterAuthoriseClosure, false, new ArrayList<>(), new ArrayList<>(), new ArrayList<>(),
                adapterResolutionTeam, new ArrayList<>());
    }
}
