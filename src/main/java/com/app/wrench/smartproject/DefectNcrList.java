/*
 * Builds a menu of defect and nonconformance lists from module configuration JSON kept in shared
 * preferences, and opens SnagProjectListActivity with a "From" extra naming the chosen list.
 * onCreate turns modules 1002, 1003 and 1004 into display items with ids 0 to 3 and sorts them. It
 * then derives three lists by index: titles, icons and action codes, which NcrAdapter reads by the
 * same row position. Tapping the code-70 row may first run a control-settings request through
 * CommonServicePresenter, whose callbacks come back to this activity and navigate. onResume and
 * onPause register and release a connectivity receiver that drives an offline snackbar.
 */
package com.app.wrench.smartproject;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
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

import com.app.wrench.smartproject.customDataClasses.HomePage.ModuleDetailsCustom;
import com.app.wrench.smartproject.customDataClasses.ModuleNcrListsDisplayCustom;
import com.app.wrench.smartproject.interfaces.DefectChangeView;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DefectNcrList extends BaseActivityNavigation implements ConnectivityReceiver.ConnectivityReceiverListener, DefectChangeView {
    /**
     * Name of the SharedPreferences file that onCreate reads the module JSON from and that the
     * click handlers edit.
     */
    public static final String mypreference = "mypref";
    ConnectivityReceiver connectivityReceiver;
    /**
     * Display items built in onCreate; after sorting they supply the order of titles, icons and
     * action codes.
     */
    List ncrListItems;
    CommonService commonService8;
    List moduleDetails;
    ActionBar actionBar;
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    /**
     * Action codes kept at the same index as the titles and icons; the click handler reads the
     * code at the row's position to choose where to go.
     */
    List itemActionCodes;
    /**
     * Kept between connectivity events so that a later "connected" event can recolour and dismiss
     * the snackbar shown on disconnect; null until the first disconnect.
     */
    Snackbar snackbar = null;
    TextView snackbarText = null;


    /**
     * Shows one row per menu entry and turns a tap into navigation by looking up the row's action
     * code.
     */
    public class NcrAdapter extends RecyclerView.Adapter<NcrAdapter.ViewHolder> {
        ArrayList texts;
        ArrayList icons;
        List actionCodes;

        /**
         * The three lists are read at the same position, so they must match in length and order;
         * the row count comes from the titles alone.
         */
        public NcrAdapter(ArrayList<String> nameList, ArrayList<Integer> iconList, List<Integer> itemActionCodes) {
            texts = nameList;
            icons = iconList;
            actionCodes = itemActionCodes;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.ncr_row, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            try {
                // The lists are raw, so each element is cast to the type onCreate put in: an
                // Integer drawable id here, a String title below.
                holder.icon.setImageResource((Integer) icons.get(position));
                holder.nameView.setText((CharSequence) texts.get(position));
                holder.rowLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Code 70 needs the control settings first: until the stored flag is true,
                        // the presenter is asked for them and navigation happens later in one of
                        // its callbacks, not here.
                        if ((int) actionCodes.get(position) == 70) {
                            if (!prefs.getBoolean(getString(R.string.control_setting_thermax_api_called), false)) {
                                CommonServicePresenter commonServicePresenter = new CommonServicePresenter(DefectNcrList.this);
                                commonServicePresenter.getControlSettingsForThermax();
                            } else {
                                moveToIssueDefect();
                            }
                        } else {
                            // Edit-state keys are cleared so the list screen opens fresh; the keys
                            // for the specific list are removed below, and all removals go out in
                            // one apply.
                            prefsEditor = prefs.edit();
                            prefsEditor.remove("defectNcrEditPageStatus");
                            prefsEditor.remove("IssueDefectAndNcrDocumentDetailsEditEnabled");
                            prefsEditor.remove("SnagDefectAndNcrDocumentDetailsEditEnabled");
                            prefsEditor.remove("NcrDefectAndNcrDocumentDetailsEditEnabled");
                            Intent intent = new Intent(DefectNcrList.this, SnagProjectListActivity.class);
                            if ((int) actionCodes.get(position) == 69) {
                                intent.putExtra("From", getString(R.string.Str_Snag_List));
                                prefsEditor.remove("Snag Edit Page Loaded");
                                prefsEditor.remove("isSnagNumLoaded");
                            }
                            if ((int) actionCodes.get(position) == 79) {
                                intent.putExtra("From", getString(R.string.Str_Quality_Non_Conformance));
                                prefsEditor.remove("Ncr Edit Page Loaded");
                                prefsEditor.remove("isSnagNumLoaded");
                            }
                            if ((int) actionCodes.get(position) == 78) {
                                intent.putExtra("From", getString(R.string.Str_Safety_Non_Conformance));
                                prefsEditor.remove("Ncr Edit Page Loaded");
                                prefsEditor.remove("isSnagNumLoaded");
                            }
                            if ((int) actionCodes.get(position) == 70) {
                                intent.putExtra("From", getString(R.string.Str_Issue_List));
                                prefsEditor.remove("Issue Edit Page Loaded");
                                prefsEditor.remove("isSnagNumLoaded");
                            }
                            // The list screen starts after the preference edits are applied, and
                            // this menu finishes so it is removed from the back stack.
                            prefsEditor.apply();
                            startActivity(intent);
                            overridePendingTransition(R.anim.enter, R.anim.exit);
                            DefectNcrList.this.finish();
                        }
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            // Row count follows the titles list; icons and codes are assumed to be at least this
            // long.
            return texts.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView icon;
            TextView nameView;
            RelativeLayout rowLayout;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                // These ids come from the ncr_row layout inflated in onCreateViewHolder.
                icon = (ImageView) itemView.findViewById(R.id.img);
                nameView = (TextView) itemView.findViewById(R.id.tv_name);
                rowLayout = (RelativeLayout) itemView.findViewById(R.id.relative_ncr);
            }
        }
    }

    /**
     * Clears the shared edit-state keys and the Issue-specific ones, then opens the list screen
     * with the Issue list label and finishes; called from a tapped code-70 row once the flag is
     * set, and from both control-settings callbacks.
     */
    private void moveToIssueDefect() {
        prefsEditor = prefs.edit();
        prefsEditor.remove("defectNcrEditPageStatus");
        prefsEditor.remove("IssueDefectAndNcrDocumentDetailsEditEnabled");
        prefsEditor.remove("SnagDefectAndNcrDocumentDetailsEditEnabled");
        prefsEditor.remove("NcrDefectAndNcrDocumentDetailsEditEnabled");
        Intent intent = new Intent(DefectNcrList.this, SnagProjectListActivity.class);
        intent.putExtra("From", getString(R.string.Str_Issue_List));
        prefsEditor.remove("Issue Edit Page Loaded");
        prefsEditor.remove("isSnagNumLoaded");
        prefsEditor.apply();
        startActivity(intent);
        overridePendingTransition(R.anim.enter, R.anim.exit);
        DefectNcrList.this.finish();
    }

    @Override
    public void controlSettingsThermaxView(DataResponse response) {
        // The response is not read here; receiving it only leads on to the Issue list.
        moveToIssueDefect();
    }

    @Override
    public void controlSettingsThermaxViewError(String errorMessage) {
        // On error the flag is stored as true after navigating, so later taps on the code-70 row
        // skip the request and go straight to the list.
        moveToIssueDefect();
        prefsEditor = prefs.edit();
        prefsEditor.putBoolean(MyApplication.getAppContext().getString(R.string.control_setting_thermax_api_called), true);
        prefsEditor.apply();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_defect_ncr_list);
        // The same preferences object is used by the adapter and the callbacks, so it must be set
        // before any row can be tapped.
        prefs = this.getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        commonService8 = new CommonService();
        try {
            connectivityReceiver = new ConnectivityReceiver();
            ArrayList ncrListTitles = new ArrayList<String>();
            ArrayList ncrListIcons = new ArrayList<Integer>();
            itemActionCodes = new ArrayList<Integer>();
            moduleDetails = new ArrayList<>();
            ncrListItems = new ArrayList<>();
            Gson gson = new Gson();
            // With no stored key the JSON is null, Gson returns null for it, the module loop is
            // skipped and the menu is empty.
            String json = prefs.getString("moduleConfigurationInfoLists", null);
            Type type = new TypeToken<List<ModuleDetailsCustom>>() {
            }.getType();
            moduleDetails = gson.fromJson(json, type);
            prefsEditor = prefs.edit();
            if (moduleDetails != null) {
                for (int j = 0; j < moduleDetails.size(); j++) {
                    // Module 1004 gives two items, quality (id 2) and safety (id 3); the exact
                    // default name uses localised labels, any other name is split into the two
                    // labels.
                    if (((ModuleDetailsCustom) moduleDetails.get(j)).getMODULE_ID() == 1004) {
                        if (((ModuleDetailsCustom) moduleDetails.get(j)).getMODULE_NAME().equalsIgnoreCase("Safety and Nonconformance")) {
                            ModuleNcrListsDisplayCustom moduleItem = new ModuleNcrListsDisplayCustom();
                            moduleItem.setmName(getString(R.string.non_con_quality));
                            moduleItem.setmId(2);
                            // Labels are stored under nc_qlty_shared and nc_safety_shared in both
                            // branches, so the stored values match what the menu shows.
                            prefsEditor.putString("nc_qlty_shared", getString(R.string.non_con_quality));
                            ncrListItems.add(moduleItem);
                            moduleItem = new ModuleNcrListsDisplayCustom();
                            moduleItem.setmName(getString(R.string.str_non_con_safety));
                            moduleItem.setmId(3);
                            prefsEditor.putString("nc_safety_shared", getString(R.string.str_non_con_safety));
                            ncrListItems.add(moduleItem);
                        } else {
                            String name = ((ModuleDetailsCustom) moduleDetails.get(j)).getMODULE_NAME();
                            // A name without " and " keeps the localised labels.
                            // Example: "Alpha and Beta" gives safetyName "Alpha" (index 5), and
                            // qualityName starts at 5 + 5 = 10, giving "Beta".
                            int safetyStartPos = name.indexOf(" and ");
                            String safetyName = safetyStartPos >= 0 ? name.substring(0, safetyStartPos) : getString(R.string.str_non_con_safety);
                            int qualityStartPos = safetyStartPos + 5;
                            String qualityName = safetyStartPos >= 0 ? name.substring(qualityStartPos, name.length()) : getString(R.string.non_con_quality);
                            String module = safetyName + "\n" + qualityName;
                            ModuleNcrListsDisplayCustom moduleItem = new ModuleNcrListsDisplayCustom();
                            moduleItem.setmName(qualityName);
                            moduleItem.setmId(2);
                            prefsEditor.putString("nc_qlty_shared", qualityName);
                            ncrListItems.add(moduleItem);
                            moduleItem = new ModuleNcrListsDisplayCustom();
                            moduleItem.setmName(safetyName);
                            moduleItem.setmId(3);
                            prefsEditor.putString("nc_safety_shared", safetyName);
                            ncrListItems.add(moduleItem);
                        }
                        // commit writes synchronously and also flushes any edits made earlier on
                        // the same editor.
                        prefsEditor.commit();
                    }
                    // Module 1003 gives one item with id 1; only a renamed module stores its name
                    // under issue_shared, while the default name keeps the localised label and
                    // stores nothing.
                    if (((ModuleDetailsCustom) moduleDetails.get(j)).getMODULE_ID() == 1003) {
                        if (((ModuleDetailsCustom) moduleDetails.get(j)).getMODULE_NAME().equalsIgnoreCase("Issue")) {
                            ModuleNcrListsDisplayCustom moduleItem = new ModuleNcrListsDisplayCustom();
                            moduleItem.setmName(getString(R.string.Str_issue));
                            moduleItem.setmId(1);
                            ncrListItems.add(moduleItem);
                        } else {
                            ModuleNcrListsDisplayCustom moduleItem = new ModuleNcrListsDisplayCustom();
                            moduleItem.setmName(((ModuleDetailsCustom) moduleDetails.get(j)).getMODULE_NAME());
                            moduleItem.setmId(1);
                            prefsEditor.putString("issue_shared", ((ModuleDetailsCustom) moduleDetails.get(j)).getMODULE_NAME());
                            prefsEditor.apply();
                            ncrListItems.add(moduleItem);
                        }
                    }
                    // Module 1002 gives one item with id 0, following the same rule as 1003, with
                    // the renamed label stored under snag_shared.
                    if (((ModuleDetailsCustom) moduleDetails.get(j)).getMODULE_ID() == 1002) {
                        if (((ModuleDetailsCustom) moduleDetails.get(j)).getMODULE_NAME().equalsIgnoreCase("Snag")) {
                            ModuleNcrListsDisplayCustom moduleItem = new ModuleNcrListsDisplayCustom();
                            moduleItem.setmName(getString(R.string.Str_snag));
                            moduleItem.setmId(0);
                            ncrListItems.add(moduleItem);
                        } else {
                            ModuleNcrListsDisplayCustom moduleItem = new ModuleNcrListsDisplayCustom();
                            moduleItem.setmName(((ModuleDetailsCustom) moduleDetails.get(j)).getMODULE_NAME());
                            moduleItem.setmId(0);
                            prefsEditor.putString("snag_shared", ((ModuleDetailsCustom) moduleDetails.get(j)).getMODULE_NAME());
                            prefsEditor.apply();
                            ncrListItems.add(moduleItem);
                        }
                    }
                }
            }
            // Sorting uses the item class's own ordering and runs before icons and codes are
            // derived, so all three lists follow the sorted order.
            Collections.sort(ncrListItems);
            // Each item built above has id 0 to 3, so each gets one icon and one code: 0 gives the
            // snag icon and 69, 1 the issue icon and 70, 2 the quality icon and 79, 3 the safety
            // icon and 78.
            for (int j = 0; j < ncrListItems.size(); j++) {
                if (((ModuleNcrListsDisplayCustom) ncrListItems.get(j)).getmId() == 0) {
                    ncrListIcons.add(R.drawable.snag);
                    itemActionCodes.add(69);
                } else if (((ModuleNcrListsDisplayCustom) ncrListItems.get(j)).getmId() == 1) {
                    ncrListIcons.add(R.drawable.ic_issue_snag);
                    itemActionCodes.add(70);
                } else if (((ModuleNcrListsDisplayCustom) ncrListItems.get(j)).getmId() == 2) {
                    ncrListIcons.add(R.drawable.ic_snag_quality_not_good);
                    itemActionCodes.add(79);
                } else if (((ModuleNcrListsDisplayCustom) ncrListItems.get(j)).getmId() == 3) {
                    ncrListIcons.add(R.drawable.ic_snag_safety_shield);
                    itemActionCodes.add(78);
                }
            }

            RecyclerView recyclerView = findViewById(R.id.ncr_recycler_view);
            recyclerView.setHasFixedSize(true);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
            recyclerView.setLayoutManager(layoutManager);
            // Titles are read from the sorted items so they line up with the icons and codes at
            // each index.
            ArrayList moduleTitles = new ArrayList<String>();
            for (int k = 0; k < ncrListItems.size(); k++) {
                moduleTitles.add(((ModuleNcrListsDisplayCustom) ncrListItems.get(k)).getmName());
            }
            RecyclerView.Adapter adapter = new NcrAdapter(moduleTitles, ncrListIcons, itemActionCodes);
            recyclerView.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // A non-empty back_manage_from extra only finishes this screen; without it HomePage is
        // started first, with the reverse animation.
        if (getIntent().getStringExtra("back_manage_from") != null && !getIntent().getStringExtra("back_manage_from").equals("")) {
            DefectNcrList.this.finish();
        } else {
            startActivity(new Intent(this, HomePage.class));
            overridePendingTransition(R.anim.exit2, R.anim.enter2);
            DefectNcrList.this.finish();
        }
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Called through the listener that onResume registers with MyApplication.
        showSnack(isConnected);
    }

    private void showSnack(boolean isConnected) {
        int color;
        try {
            String message;
            if (isConnected) {
                message = getString(R.string.Str_Connected_To_Internet);
                color = getResources().getColor(R.color.white_new);
            } else {
                message = getString(R.string.Str_No_Internet_Connection);
                color = getResources().getColor(R.color.red);
            }
            // Each disconnect makes a new indefinite snackbar; a connect only updates the last
            // one, and does nothing if no disconnect has been shown yet.
            if (!isConnected) {
                snackbar = Snackbar.make(findViewById(R.id.defect_ncr_relative), message, Snackbar.LENGTH_INDEFINITE);
                View sbView = snackbar.getView();
                snackbarText = (TextView) sbView.findViewById(R.id.snackbar_text);
                snackbarText.setTextColor(color);
                snackbar.show();
            } else {
                if (snackbar != null) {
                    snackbar.setText(message);
                    snackbarText.setTextColor(color);
                    // Dismissal waits one second on a separate thread so the "connected" text
                    // stays visible briefly.
                    new Thread() {
                        public void run() {
                            try {
                                Thread.sleep(1000);
                                snackbar.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }.start();
                }
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    protected void onPause() {
        try {
            // Unregistering and nulling the receiver keeps a paused screen from getting broadcasts
            // and lets onResume register it again.
            if (connectivityReceiver != null) {
                unregisterReceiver(connectivityReceiver);
                connectivityReceiver = null;
            }
        } catch (Exception e) {
            e.getMessage();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // This activity becomes the listener the receiver reports to before the receiver is
            // registered for connectivity broadcasts.
            MyApplication.getInstance().setConnectivityListener(this);
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            // onPause clears the receiver, so a new one is needed after each pause
            if (connectivityReceiver == null) {
                connectivityReceiver = new ConnectivityReceiver();
            }
            registerReceiver(connectivityReceiver, filter);
        } catch (Exception e) {

        }

    }
}
