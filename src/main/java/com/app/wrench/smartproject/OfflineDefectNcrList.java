/*
 * Lists the offline record kinds (snag, issue, quality non-conformance and safety non-conformance)
 * found in the local database's object-master table, each with an icon and its stored caption.
 * `onCreate` fills three lists in step, one entry per recognised row, and hands them to the
 * adapter. Tapping a row looks up the projects linked to that kind. With exactly one project it
 * opens the record list for that project directly; otherwise it opens a project picker.
 */
package com.app.wrench.smartproject;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectAndNcrDatabase;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectModuleProjectLint;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.ObjectMaster;

import java.util.ArrayList;
import java.util.List;

public class OfflineDefectNcrList extends BaseActivityNavigation {

    ActionBar actionBar;
    List objectTypes;
    ArrayList iconResIds;
    List objectMasters;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_defect_ncr_list);

        preferences = getSharedPreferences("mypref", 0);

        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        commonService = new CommonService();
        objectTypes = new ArrayList();
        iconResIds = new ArrayList();
        objectMasters = new ArrayList();
        // Replaces the empty list created just above with the rows returned by the offline
        // database, in the order the query gives them.
        objectMasters = DefectAndNcrDatabase.getInstance(OfflineDefectNcrList.this).defectAndNcrDao().getObjectMasterList();
        ArrayList captions = new ArrayList();
            // Each matching branch appends to all three lists, so index i means the same row in
            // each. Rows whose type matches none of the four kinds are skipped, so adapter
            // positions need not equal positions in `objectMasters`. A kind that appears in two
            // master rows produces two list rows.
            for (int i = 0; i < objectMasters.size(); i++) {
                if (((ObjectMaster) objectMasters.get(i)).getOBJECT_TYPE() == EnumeratorValues.Objects.Snag.getObjects()) {
                    iconResIds.add(R.drawable.snag);
                    objectTypes.add(EnumeratorValues.Objects.Snag.getObjects());
                    captions.add(((ObjectMaster) objectMasters.get(i)).getCAPTION());
                } else if (((ObjectMaster) objectMasters.get(i)).getOBJECT_TYPE() == EnumeratorValues.Objects.Issues.getObjects()) {
                    iconResIds.add(R.drawable.ic_issue_snag);
                    objectTypes.add(EnumeratorValues.Objects.Issues.getObjects());
                    captions.add(((ObjectMaster) objectMasters.get(i)).getCAPTION());
                } else if (((ObjectMaster) objectMasters.get(i)).getOBJECT_TYPE() == EnumeratorValues.Objects.NCRQuality.getObjects()) {
                    iconResIds.add(R.drawable.ic_snag_quality_not_good);
                    objectTypes.add(EnumeratorValues.Objects.NCRQuality.getObjects());
                    captions.add(((ObjectMaster) objectMasters.get(i)).getCAPTION());
                } else if (((ObjectMaster) objectMasters.get(i)).getOBJECT_TYPE() == EnumeratorValues.Objects.NCRSafety.getObjects()) {
                    iconResIds.add(R.drawable.ic_snag_safety_shield);
                    objectTypes.add(EnumeratorValues.Objects.NCRSafety.getObjects());
                    captions.add(((ObjectMaster) objectMasters.get(i)).getCAPTION());
                }
            }

        RecyclerView rv = findViewById(R.id.ncr_recycler_view);
        rv.setHasFixedSize(true);
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // The three lists are passed uncast. Their element types are `String`, `Integer` and
        // `Integer` only because of the branches above.
        NcrAdapter adapter = new NcrAdapter(captions, iconResIds, objectTypes);
        rv.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.exit2, R.anim.enter2);
    }

    /**
     * Binds one row per caption. It stores the lists it is given directly and relies on all three
     * having the same length and order.
     */
    public class NcrAdapter extends RecyclerView.Adapter<NcrAdapter.ViewHolder> {

        ArrayList icons;
        ArrayList captions;
        List objectTypes;

        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView icon;
            TextView name;
            RelativeLayout rowLayout;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                icon = itemView.findViewById(R.id.img);
                name = itemView.findViewById(R.id.tv_name);
                rowLayout = itemView.findViewById(R.id.relative_ncr);
            }
        }

        public NcrAdapter(ArrayList<String> cp, ArrayList<Integer> ir, List<Integer> ot) {
            captions = cp;
            icons = ir;
            objectTypes = ot;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ncr_row, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
            // This catch only covers setting the icon, text and listener. Anything thrown later
            // inside `onClick` is not handled here.
            try {
                holder.icon.setImageResource((Integer) icons.get(position));
                holder.name.setText((CharSequence) captions.get(position));
                holder.rowLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The linked projects are queried again on every tap, so the choice of
                        // destination reflects the database at click time.
                        List<DefectModuleProjectLint> defectModuleProjectLintList = DefectAndNcrDatabase.getInstance(OfflineDefectNcrList.this).defectAndNcrDao().getDefectModuleProjectLintList((Integer) objectTypes.get(position));
                        if (defectModuleProjectLintList != null) {
                            // Example: one linked project jumps straight to that project's records
                            // using its order id. With zero or three projects, or a null result,
                            // the user goes to the project picker instead.
                            if (defectModuleProjectLintList.size() == 1) {
                                intentToOfflineSnagIssueNcListActivity(defectModuleProjectLintList, (Integer) objectTypes.get(position),(String) captions.get(position));
                            } else {
                                intentToProjectListActivity((String)captions.get(position), (Integer) objectTypes.get(position));
                            }
                        }else {
                            intentToProjectListActivity((String)captions.get(position), (Integer) objectTypes.get(position));
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            // The icon and type lists have the same length as the captions, as filled in
            // `onCreate`.
            return captions.size();
        }
    }

    /**
     * Called only when the lookup returned exactly one row, so element 0 is the single linked
     * project.
     */
    private void intentToOfflineSnagIssueNcListActivity(List<DefectModuleProjectLint> list, int objectT, String headingCaption) {
        String orderId, projectDescription, projectNumber;
        // The numeric order id is turned into a String, which matches how `order_id` is read with
        // `getString` by the creation screen in this document.
        orderId = list.get(0).getORDER_ID() + "";
        projectNumber = list.get(0).getPROJECT_ID();
        projectDescription = list.get(0).getPROJECT_DESC();
        int objectType;

        objectType = objectT;
        Intent intent = new Intent(OfflineDefectNcrList.this, OfflineSnagIssueNcListActivity.class);
        intent.putExtra("order_id", orderId);
        intent.putExtra("project_number", projectNumber);
        intent.putExtra("project_description", projectDescription);
        intent.putExtra("headingCaption",headingCaption);
        intent.putExtra("objectType", objectType);
        startActivity(intent);
        // Forward navigation uses `enter`/`exit`, while back presses use the reversed
        // `exit2`/`enter2` pair.
        overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    /**
     * Each of the four kinds sets a `From` list name along with the type and heading. A type
     * matching none of them would start the picker with no extras, which cannot happen from this
     * adapter's rows.
     */
    private void intentToProjectListActivity(String headingCaption, int objectType) {
        Intent intent = new Intent(OfflineDefectNcrList.this, OfflineDefectNcrProjectListActivity.class);
        if (objectType == EnumeratorValues.Objects.Snag.getObjects()) {
            intent.putExtra("From", getString(R.string.Str_Snag_List));
            intent.putExtra("objectType", objectType);
            intent.putExtra("headingCaption",headingCaption);
        }
        if (objectType == EnumeratorValues.Objects.Issues.getObjects()) {
            intent.putExtra("From", getString(R.string.Str_Issue_List));
            intent.putExtra("objectType", objectType);
            intent.putExtra("headingCaption",headingCaption);
        }
        if (objectType == EnumeratorValues.Objects.NCRSafety.getObjects()) {
            intent.putExtra("From", getString(R.string.Str_Safety_Non_Conformance));
            intent.putExtra("objectType", objectType);
            intent.putExtra("headingCaption",headingCaption);
        }
        if (objectType == EnumeratorValues.Objects.NCRQuality.getObjects()) {
            intent.putExtra("From", getString(R.string.Str_Quality_Non_Conformance));
            intent.putExtra("objectType", objectType);
            intent.putExtra("headingCaption",headingCaption);
        }
        startActivity(intent);
        overridePendingTransition(R.anim.enter, R.anim.exit);
    }
}
