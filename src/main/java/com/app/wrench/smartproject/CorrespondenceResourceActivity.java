/*
 * Shows the To, Cc and Bcc recipients of a correspondence as three collapsible, searchable lists,
 * and lets the user open the members of a group recipient in a CorrespondenceResourceDialog.
 * onCreate reads three Gson-encoded lists from the "mypref" SharedPreferences and splits the
 * stored recipient rows by their recipient type string into three lists. Each list gets its own
 * adapter, and one search box filters all three at once. Touching the right-hand arrow on a group
 * row calls loadCorrespondenceResourceDialog, which picks its member list from
 * personCorrespondenceList or recipientsGlobal according to the "From" extra. Connectivity changes
 * arrive through a receiver that is registered in onResume and unregistered in onPause, and they
 * are shown in a snackbar.
 */
package com.app.wrench.smartproject;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.TokenAutoComplete.CorrespondenceManage.PersonCorrespondence;
import com.app.wrench.smartproject.customDataClasses.Correspondencepage.CorrespondenceRecipientCustom;
import com.app.wrench.smartproject.model.Documents.CorrespondenceRecipients;
import com.app.wrench.smartproject.view.CorrespondenceResourceActivityView;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for the three section labels, as the connectivity listener that
 * drives the snackbar, and as the screen's view contract.
 */
public class CorrespondenceResourceActivity extends AppCompatActivity implements View.OnClickListener, ConnectivityReceiver.ConnectivityReceiverListener, CorrespondenceResourceActivityView {
    private static final String TAG = "CorrespondenceResourceA";


    /**
     * Name of the preferences file that holds the recipient lists; onBackPressed also removes one
     * key from this same file.
     */
    public static final String mypreference = "mypref";
    SharedPreferences preferences;
    SharedPreferences.Editor preferencesEditor;
    EditText searchEditText;
    /**
     * Read from the intent extras in onCreate; the methods shown here do not read them again.
     */
    int projectId, restrictUsersOnSameOrigin, genealogyKey;
    /**
     * Compared case-insensitively with "Correspondence create" and "Correspondence Details" to
     * choose which member source and dialog mode loadCorrespondenceResourceDialog uses; any other
     * value opens no dialog.
     */
    String from;
    CorrespondenceResourceAdapterTo toAdapter;
    CorrespondenceResourceAdapterCc ccAdapter;
    CorrespondenceResourceAdapterBcc bccAdapter;
    RelativeLayout toLayout, ccLayout, bccLayout;
    RecyclerView toRecycler, ccRecycler, bccRecycler;
    RecyclerView.LayoutManager toLayoutManager, ccLayoutManager, bccLayoutManager;
     TextView toLabel;
     TextView ccLabel;
     TextView bccLabel;
     Toolbar toolbar;
    /**
     * Raw lists, cast at each use: the three per-type lists hold CorrespondenceRecipientCustom
     * rows, recipientCustomList holds every stored row, personCorrespondenceList holds
     * PersonCorrespondence members and recipientsGlobal holds CorrespondenceRecipients members.
     */
    List toRecipients, ccRecipients, bccRecipients,
            recipientCustomList,personCorrespondenceList,recipientsGlobal;
    /**
     * Assigned in onCreate after the toolbar listener is set up; the listener reads it only on a
     * click, by which time it is assigned.
     */
    CommonService commonService;

    private NestedScrollView recipient_scroll;
    /**
     * Kept between calls so that a later "connected" event can update and dismiss the snackbar
     * that an earlier "offline" event created.
     */
    private Snackbar snackbar = null;
    private TextView textViewSnackBar = null;
    private ConnectivityReceiver connectivityReceiver;



    /**
     * Gathers the members of one tapped group row and shows them in a dialog. Create mode passes
     * the matches as the dialog's first list and null as the second; details mode does the
     * reverse, and the last argument names the mode.
     */
    private void  loadCorrespondenceResourceDialog(CorrespondenceRecipientCustom correspondenceRecipientCustom)
    {
        // Create mode: a PersonCorrespondence matches when its user type id equals the row's group
        // id and its "from" string equals the row's recipient type. That second test is
        // case-sensitive, so "To" does not match "to", unlike the equalsIgnoreCase checks used
        // elsewhere.
        if(from.equalsIgnoreCase("Correspondence create"))
        {
            List<PersonCorrespondence> tempresources=new ArrayList<>();

            for(PersonCorrespondence resource: (List<PersonCorrespondence>)personCorrespondenceList)
            {
                if(resource.getUserTypeId().equals(correspondenceRecipientCustom.getGroupId())&&
                        resource.getFrom().equals(correspondenceRecipientCustom.getRecipientType()))
                {
                    tempresources.add(resource);
                }

            }
            CorrespondenceResourceDialog correspondenceResourceDialog = new CorrespondenceResourceDialog(CorrespondenceResourceActivity.this,
                    tempresources,
                    null,
                    "Correspondence Create");
            correspondenceResourceDialog.show();
        }
        // The two mode strings differ, so at most one of the two blocks runs for any value of
        // from.
        if(from.equalsIgnoreCase("Correspondence Details"))
        {

            List<CorrespondenceRecipients> tempresources=new ArrayList<>();
            // Starts at the To value, so a recipient type string other than To, Cc or Bcc is
            // treated as To.
            int recipientType= EnumeratorValues.CorrespondenceRecipientType.To.getCorrespondenceRecipientType();

            // Converts the row's type string to the numeric type stored on
            // CorrespondenceRecipients. For example, "cc" matches "Cc" case-insensitively and
            // selects the Cc enumerator value.
            if (correspondenceRecipientCustom.getRecipientType().equalsIgnoreCase("To")) {
                recipientType = EnumeratorValues.CorrespondenceRecipientType.To.getCorrespondenceRecipientType();
            }
            if (correspondenceRecipientCustom.getRecipientType().equalsIgnoreCase("Cc")) {
                recipientType = EnumeratorValues.CorrespondenceRecipientType.Cc.getCorrespondenceRecipientType();
            }
            if (correspondenceRecipientCustom.getRecipientType().equalsIgnoreCase("Bcc")) {
                recipientType = EnumeratorValues.CorrespondenceRecipientType.Bcc.getCorrespondenceRecipientType();
            }


            // Details mode: a member matches when its user group id equals the row's group id
            // (compared with equals) and its numeric recipient type equals the converted value
            // (compared with ==).
            for(CorrespondenceRecipients resource: (List<CorrespondenceRecipients>) recipientsGlobal)
            {
                if(resource.getUserGroupId().equals(correspondenceRecipientCustom.getGroupId())&&
                resource.getRecipientType()==recipientType)
                {
                    tempresources.add(resource);
                }

            }
            CorrespondenceResourceDialog correspondenceResourceDialog = new CorrespondenceResourceDialog(CorrespondenceResourceActivity.this,
                    null,
                    tempresources,
                    "Correspondence Details");
            correspondenceResourceDialog.show();
        }
    }


    /**
     * Offline: builds a new indefinite snackbar on recipient_scroll with red text. Online: reuses
     * the existing snackbar, switches it to the connected message in white, then dismisses it
     * after one second. Any exception is only logged.
     */
    private void showSnack(boolean isConnected) {
        try{
            String message;
            int color;

            if (isConnected) {
                message = getString(R.string.Str_Connected_To_Internet);
                color = getResources().getColor(R.color.white_new);
            } else {
                message = getString(R.string.Str_No_Internet_Connection);
                color = getResources().getColor(R.color.red);
            }

            // Each offline event builds a fresh snackbar and overwrites the reference, so only the
            // newest snackbar is later updated and dismissed.
            if (!isConnected) {
                snackbar = Snackbar
                        .make(findViewById(R.id.recipient_scroll), message, Snackbar.LENGTH_INDEFINITE);
                View sbView = snackbar.getView();
                textViewSnackBar = sbView.findViewById(R.id.snackbar_text);
                textViewSnackBar.setTextColor(color);
                snackbar.show();
            } else {
                // If the screen was never offline there is no snackbar, so a "connected" event
                // shows nothing.
                if (snackbar != null) {
                    snackbar.setText(message);
                    textViewSnackBar.setTextColor(color);

                    // The one-second wait runs on a separate thread so that the UI thread is not
                    // blocked while the connected message stays on screen.
                    Thread thread = new Thread() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(1000);
                                snackbar.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    };
                    thread.start();

                }

            }
        }
        catch (Exception ex)
        {
            Log.d(TAG, "showSnack: " + ex.getMessage());
        }
    }


    /**
     * Default back handling runs first. The stored recipient list is then removed, so the next
     * time this screen opens it only sees a list that a caller has written again. The other two
     * preference keys read in onCreate are left in place.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        try {
            preferencesEditor = preferences.edit();
            preferencesEditor.remove("correspondenceRecipientCustomList");
            preferencesEditor.apply();
            // Plays the exit2/enter2 pair as the closing transition.
            overridePendingTransition(R.anim.exit2, R.anim.enter2);
        }
        catch (Exception ex)
        {
            Log.d(TAG, "onBackPressed: " + ex.getMessage());
        }
    }

    /**
     * Each label toggles only its own section's list. A collapsed list shows a right arrow and an
     * expanded list shows a down arrow on the label's left side; the label itself stays visible.
     */
    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.txt_to:
                    if (toRecycler.getVisibility() == View.VISIBLE) {
                        toLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_right, 0, 0, 0);
                        toRecycler.setVisibility(View.GONE);
                    } else {
                        toLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_down_new, 0, 0, 0);
                        toRecycler.setVisibility(View.VISIBLE);
                    }
                    break;
                case R.id.txt_cc:
                    if (ccRecycler.getVisibility() == View.VISIBLE) {
                        ccLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_right, 0, 0, 0);
                        ccRecycler.setVisibility(View.GONE);
                    } else {
                        ccLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_down_new, 0, 0, 0);
                        ccRecycler.setVisibility(View.VISIBLE);
                    }
                    break;
                case R.id.txt_bcc:
                    if (bccRecycler.getVisibility() == View.VISIBLE) {
                        bccLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_right, 0, 0, 0);
                        bccRecycler.setVisibility(View.GONE);
                    } else {
                        bccLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_down_new, 0, 0, 0);
                        bccRecycler.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
        catch (Exception ex)
        {
            Log.d(TAG, "onClick: " + ex.getMessage());
        }
    }

    /**
     * The content view is set before the try block, so the findViewById calls below can resolve.
     * Any exception after that point, such as missing extras, is logged and the rest of the setup
     * is skipped. In that case listeners may stay unattached and adapters may stay null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_correspondence_resource);
        try
        {

            // Same preferences file that onBackPressed cleans up.
            preferences = getSharedPreferences(mypreference, Context.MODE_PRIVATE);

            projectId = getIntent().getExtras().getInt("projectId");
            restrictUsersOnSameOrigin = getIntent().getExtras().getInt("restrictUsersOnSameOrigin");
            genealogyKey = getIntent().getExtras().getInt("genealogyKey");
            from = getIntent().getExtras().getString("From");

            toLayout = findViewById(R.id.relative_to);
            ccLayout = findViewById(R.id.relative_cc);
            bccLayout = findViewById(R.id.relative_bcc);

            toRecycler = findViewById(R.id.recycler_to);
            ccRecycler = findViewById(R.id.recycler_cc);
            bccRecycler = findViewById(R.id.recycler_bcc);

            searchEditText = findViewById(R.id.et_search);
            toolbar = findViewById(R.id.recipient_details_toolbar);

            toLabel = findViewById(R.id.txt_to);
            ccLabel = findViewById(R.id.txt_cc);
            bccLabel = findViewById(R.id.txt_bcc);
            recipient_scroll = findViewById(R.id.recipient_scroll);

            // Navigating back through the toolbar only happens when commonService reports a
            // connection; otherwise the tap does nothing.
            toolbar.setNavigationOnClickListener((v) -> {
                if(commonService.checkConnection())
                    onBackPressed();
            });


            // Each RecyclerView needs its own LayoutManager instance, because one manager cannot
            // serve two views.
            toLayoutManager = new LinearLayoutManager(this);
            ccLayoutManager = new LinearLayoutManager(this);
            bccLayoutManager = new LinearLayoutManager(this);

            toRecycler.setLayoutManager(toLayoutManager);
            ccRecycler.setLayoutManager(ccLayoutManager);
            bccRecycler.setLayoutManager(bccLayoutManager);
            toRecipients = new ArrayList();
            ccRecipients = new ArrayList();
            bccRecipients = new ArrayList();
            commonService = new CommonService();


            // Each missing key gives null from getString, and Gson returns null for null input,
            // which is why the null checks below replace those results with empty lists.
            Gson gson = new Gson();
            String recipientCustomString = preferences.getString("correspondenceRecipientCustomList", null);
            recipientCustomList = gson.fromJson(recipientCustomString, new TypeToken<ArrayList<CorrespondenceRecipientCustom>>() {
            }.getType());

            String recipientsGlobalString = preferences.getString("correspondenceRecipientsGlobal", null);
            recipientsGlobal = gson.fromJson(recipientsGlobalString, new TypeToken<ArrayList<CorrespondenceRecipients>>() {
            }.getType());

            String personCorrespondenceString = preferences.getString("personCorrespondenceListTemp", null);
            personCorrespondenceList = gson.fromJson(personCorrespondenceString, new TypeToken<ArrayList<PersonCorrespondence>>() {
            }.getType());

            if(personCorrespondenceList==null)
            {
                personCorrespondenceList = new ArrayList();
            }

            if (recipientCustomList == null) {
                recipientCustomList = new ArrayList();
            }
            if (recipientsGlobal == null) {
                recipientsGlobal = new ArrayList();
            }

            // Splits the rows by type string, ignoring case, so "TO" and "to" both go to the To
            // list. A row with any other type lands in none of the three lists.
            for (CorrespondenceRecipientCustom correspondenceRecipientCustom : (List<CorrespondenceRecipientCustom>) recipientCustomList) {
                if (correspondenceRecipientCustom.getRecipientType().equalsIgnoreCase("To")) {
                    toRecipients.add(correspondenceRecipientCustom);
                }
                if (correspondenceRecipientCustom.getRecipientType().equalsIgnoreCase("Cc")) {
                    ccRecipients.add(correspondenceRecipientCustom);
                }
                if (correspondenceRecipientCustom.getRecipientType().equalsIgnoreCase("Bcc")) {
                    bccRecipients.add(correspondenceRecipientCustom);
                }
            }
            // Sections with no rows are hidden completely and get no adapter. Their adapter fields
            // stay null, and the search listener checks for that.
            if (toRecipients.size() == 0) {
                toLayout.setVisibility(View.GONE);
            }
            if (ccRecipients.size() == 0) {
                ccLayout.setVisibility(View.GONE);
            }
            if (bccRecipients.size() == 0) {
                bccLayout.setVisibility(View.GONE);
            }
            // The adapter keeps a reference to toRecipients itself, so the section shows exactly
            // the rows collected above.
            if (toRecipients.size() > 0) {
                toAdapter = new CorrespondenceResourceAdapterTo(toRecipients);
                toRecycler.setAdapter(toAdapter);
                toAdapter.notifyDataSetChanged();
            }
            if (ccRecipients.size() > 0) {
                ccAdapter = new CorrespondenceResourceAdapterCc(ccRecipients);
                ccRecycler.setAdapter(ccAdapter);
                ccAdapter.notifyDataSetChanged();
            }
            if (bccRecipients.size() > 0) {
                bccAdapter = new CorrespondenceResourceAdapterBcc(bccRecipients);
                bccRecycler.setAdapter(bccAdapter);
                bccAdapter.notifyDataSetChanged();
            }
            // The query is lowercased once here, and each adapter lowercases the display names
            // before its contains test, so search ignores case. For example, typing "TEA" becomes
            // "tea" and matches a row displayed as "Site Team".
            searchEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Sends the same query to each non-null adapter, so all visible sections
                    // narrow together.
                    if (toAdapter != null) {
                        toAdapter.getFilter().filter(charSequence.toString().toLowerCase());
                    }
                    if (ccAdapter != null) {
                        ccAdapter.getFilter().filter(charSequence.toString().toLowerCase());
                    }
                    if (bccAdapter != null) {
                        bccAdapter.getFilter().filter(charSequence.toString().toLowerCase());
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
            // All three labels share this activity's onClick, which switches on the view id.
            toLabel.setOnClickListener(this);
            ccLabel.setOnClickListener(this);
            bccLabel.setOnClickListener(this);
        }
        catch (Exception ex)
        {
            Log.d(TAG, "onCreate: " + ex.getMessage());
        }
    }

    /**
     * Called through the listener set on MyApplication in onResume; it only forwards the state to
     * showSnack.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        showSnack(isConnected);
    }

    /**
     * Unregisters and clears the receiver so that onResume can register a fresh one. Exceptions
     * here are swallowed without logging.
     */
    @Override
    protected void onPause() {
        super.onPause();
        try {
            if (connectivityReceiver != null) {
                unregisterReceiver(connectivityReceiver);
                connectivityReceiver = null;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Registers for the CONNECTIVITY_CHANGE broadcast and makes this activity the application's
     * connectivity listener each time it resumes, which pairs with the unregister in onPause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        try
        {
            if (connectivityReceiver == null)
                connectivityReceiver = new ConnectivityReceiver();
            MyApplication.getInstance().setConnectivityListener(this);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            registerReceiver(connectivityReceiver, intentFilter);
        }
        catch (Exception ex)
        {

        }
    }

    /**
     * Adapter for the To section. It keeps the full row list and a filtered view of it, and its
     * filter also shows or hides toLayout.
     */
    private class CorrespondenceResourceAdapterTo extends RecyclerView.Adapter<CorrespondenceResourceActivity.ViewHolder> implements Filterable {
        private List<CorrespondenceRecipientCustom> correspondenceRecipientCustomListTo;
        private List<CorrespondenceRecipientCustom> mFilteredList;

        /**
         * Both fields start as the same list object, so before any search the adapter shows every
         * To row.
         */
        public CorrespondenceResourceAdapterTo(List<CorrespondenceRecipientCustom> correspondenceRecipientCustomListTo) {
            this.correspondenceRecipientCustomListTo = correspondenceRecipientCustomListTo;
            this.mFilteredList = correspondenceRecipientCustomListTo;
        }


        @NonNull
        @Override
        public CorrespondenceResourceActivity.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.correspondence_resource, parent, false);
            return new CorrespondenceResourceActivity.ViewHolder(view);
        }

        /**
         * Shows the display name and, for group rows, a right arrow, then installs the touch
         * handler that opens the member dialog.
         */
        @Override
        public void onBindViewHolder(@NonNull final CorrespondenceResourceActivity.ViewHolder holder,final int position) {
            try {
                holder.resourceName.setText(mFilteredList.get(position).getDisplayName());
                // The arrow drawable is only ever set and never cleared. Turning recycling off
                // keeps an arrow from a group row from reappearing on a reused holder for a plain
                // row.
                holder.setIsRecyclable(false);
                // A nonzero user type marks a group row. Rows with user type zero get no right
                // drawable, so the touch check below ignores them.
                if (mFilteredList.get(position).getUserType() != 0) {
                    holder.resourceName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_right, 0);
                }
                holder.resourceName.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // a touch on the right-hand arrow opens the group's members
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            if (holder.resourceName.getCompoundDrawables()[2] != null) {
                                // The touch counts only when it falls on the arrow: its raw X must
                                // be at or beyond the view's right edge minus the arrow's width.
                                // For example, with a right edge of 1000 and an arrow 48 wide,
                                // touches at X of 952 or more open the dialog.
                                if(event.getRawX() >= (holder.resourceName.getRight() - holder.resourceName.getCompoundDrawables()[2].getBounds().width())) {

                                    holder.resourceName.setLongClickable(false);
                                    // position was captured at bind time, but mFilteredList is
                                    // read at touch time, so the lookup uses whatever filter
                                    // result is current.
                                    loadCorrespondenceResourceDialog(mFilteredList.get(position));
                                    // Returning true consumes the touch, so the row's own touch
                                    // handling does not also see this press; other touches fall
                                    // through with false.
                                    return true;
                                }
                            }
                        }
                        return false;
                    }
                });
            }
            catch (Exception ex)
            {
                Log.d(TAG, "onBindViewHolder: " + ex.getMessage());
            }
        }

        @Override
        public int getItemCount() {
            // Counts the filtered view, not the full list, so a search shrinks the section.
            return mFilteredList.size();
        }

        @Override
        public Filter getFilter() {
            // A new Filter is built on each call. Filtering runs off the UI thread and
            // publishResults runs back on it, as Android's Filter does.
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence charSequence) {
                    String charString = charSequence.toString();
                    List<CorrespondenceRecipientCustom> result;
                    // An empty query returns the full list object itself, which restores the
                    // unfiltered view.
                    if (charString.isEmpty()) {
                        result = correspondenceRecipientCustomListTo;
                    } else {
                        List<CorrespondenceRecipientCustom> filteredList = new ArrayList<>();
                        for (CorrespondenceRecipientCustom correspondenceRecipientCustom : correspondenceRecipientCustomListTo) {
                            // Substring match on the lowercased display name; the query was
                            // already lowercased by the search listener.
                            if (correspondenceRecipientCustom.getDisplayName().toLowerCase().contains(charString)) {
                                filteredList.add(correspondenceRecipientCustom);
                            }
                        }
                        result = filteredList;
                    }
                    FilterResults filterResults = new FilterResults();
                    filterResults.values = result;
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                    // Replaces the shown rows, hides the whole To section when nothing matches,
                    // and reopens it when a later query matches again.
                    mFilteredList = (List<CorrespondenceRecipientCustom>) filterResults.values;
                    if (mFilteredList.size() == 0) {
                        toLayout.setVisibility(View.GONE);
                    } else {
                        if (toLayout.getVisibility() == View.GONE) {
                            toLayout.setVisibility(View.VISIBLE);
                        }
                    }
                    notifyDataSetChanged();
                }
            };
        }
    }

    /**
     * Same structure as the To adapter, but bound to the Cc rows and to ccLayout.
     */
    private class CorrespondenceResourceAdapterCc extends RecyclerView.Adapter<CorrespondenceResourceActivity.ViewHolder> implements Filterable {
        private List<CorrespondenceRecipientCustom> correspondenceRecipientCustomListCc;
        private List<CorrespondenceRecipientCustom> mFilteredList;

        public CorrespondenceResourceAdapterCc(List<CorrespondenceRecipientCustom> correspondenceRecipientCustomListCc) {
            this.correspondenceRecipientCustomListCc = correspondenceRecipientCustomListCc;
            // Shares the list object with the full-list field until the first non-empty search
            // replaces it.
            this.mFilteredList = correspondenceRecipientCustomListCc;
        }


        @NonNull
        @Override
        public CorrespondenceResourceActivity.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.correspondence_resource, parent, false);
            return new CorrespondenceResourceActivity.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final CorrespondenceResourceActivity.ViewHolder holder, final int position) {
            try {
                holder.resourceName.setText(mFilteredList.get(position).getDisplayName());
                // Disabling recycling keeps a group arrow set on one row from staying on a later
                // plain row.
                holder.setIsRecyclable(false);
                if (mFilteredList.get(position).getUserType() != 0) {
                    holder.resourceName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_right, 0);
                }

                holder.resourceName.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // a touch on the right-hand arrow opens the group's members
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            if (holder.resourceName.getCompoundDrawables()[2] != null) {
                                // Same arrow hit test as the To adapter: raw X at or past the
                                // right edge minus the arrow width.
                                if(event.getRawX() >= (holder.resourceName.getRight() - holder.resourceName.getCompoundDrawables()[2].getBounds().width())) {
                                    holder.resourceName.setLongClickable(false);
                                    loadCorrespondenceResourceDialog(mFilteredList.get(position));
                                    return true;
                                }
                            }
                        }
                        return false;
                    }
                });
            }
            catch (Exception ex)
            {
                Log.d(TAG, "onBindViewHolder: " + ex.getMessage());
            }
        }

        @Override
        public int getItemCount() {
            return mFilteredList.size();
        }

        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence charSequence) {
                    String charString = charSequence.toString();
                    List<CorrespondenceRecipientCustom> result;
                    // An empty query gives back the full Cc list.
                    if (charString.isEmpty()) {
                        result = correspondenceRecipientCustomListCc;
                    } else {
                        List<CorrespondenceRecipientCustom> filteredList = new ArrayList<>();
                        for (CorrespondenceRecipientCustom correspondenceRecipientCustom : correspondenceRecipientCustomListCc) {
                            if (correspondenceRecipientCustom.getDisplayName().toLowerCase().contains(charString)) {
                                filteredList.add(correspondenceRecipientCustom);
                            }
                        }
                        result = filteredList;
                    }
                    FilterResults filterResults = new FilterResults();
                    filterResults.values = result;
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                    // Hides ccLayout, label included, when the filter leaves no Cc rows, and shows
                    // it again once any row matches.
                    mFilteredList = (List<CorrespondenceRecipientCustom>) filterResults.values;
                    if (mFilteredList.size() == 0) {
                        ccLayout.setVisibility(View.GONE);
                    } else {
                        if (ccLayout.getVisibility() == View.GONE) {
                            ccLayout.setVisibility(View.VISIBLE);
                        }
                    }
                    notifyDataSetChanged();
                }
            };
        }
    }

    /**
     * Same structure as the To adapter, but bound to the Bcc rows and to bccLayout.
     */
    private class CorrespondenceResourceAdapterBcc extends RecyclerView.Adapter<CorrespondenceResourceActivity.ViewHolder> implements Filterable {
        private List<CorrespondenceRecipientCustom> correspondenceRecipientCustomListBcc;
        private List<CorrespondenceRecipientCustom> mFilteredList;

        public CorrespondenceResourceAdapterBcc(List<CorrespondenceRecipientCustom> correspondenceRecipientCustomListBcc) {
            this.correspondenceRecipientCustomListBcc = correspondenceRecipientCustomListBcc;
            this.mFilteredList = correspondenceRecipientCustomListBcc;
        }


        @NonNull
        @Override
        public CorrespondenceResourceActivity.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.correspondence_resource, parent, false);
            return new CorrespondenceResourceActivity.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final CorrespondenceResourceActivity.ViewHolder holder, final int position) {
            try {
                holder.resourceName.setText(mFilteredList.get(position).getDisplayName());
                holder.setIsRecyclable(false);
                // Only group rows, meaning a nonzero user type, get the arrow that the touch
                // handler checks for.
                if (mFilteredList.get(position).getUserType() != 0) {
                    holder.resourceName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_right, 0);
                }

                holder.resourceName.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // a touch on the right-hand arrow opens the group's members
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            if (holder.resourceName.getCompoundDrawables()[2] != null) {
                                if(event.getRawX() >= (holder.resourceName.getRight() - holder.resourceName.getCompoundDrawables()[2].getBounds().width())) {
                                    holder.resourceName.setLongClickable(false);
                                    // Opens the member dialog for the row currently at this
                                    // position in the filtered Bcc list.
                                    loadCorrespondenceResourceDialog(mFilteredList.get(position));
                                    return true;
                                }
                            }
                        }
                        return false;
                    }
                });
            }
            catch (Exception ex)
            {
                Log.d(TAG, "onBindViewHolder: " + ex.getMessage());
            }
        }

        @Override
        public int getItemCount() {
            return mFilteredList.size();
        }

        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence charSequence) {
                    String charString = charSequence.toString();
                    List<CorrespondenceRecipientCustom> result;
                    if (charString.isEmpty()) {
                        result = correspondenceRecipientCustomListBcc;
                    } else {
                        List<CorrespondenceRecipientCustom> filteredList = new ArrayList<>();
                        for (CorrespondenceRecipientCustom correspondenceRecipientCustom : correspondenceRecipientCustomListBcc) {
                            // Matches case-insensitively because both sides are lowercased by the
                            // time this test runs.
                            if (correspondenceRecipientCustom.getDisplayName().toLowerCase().contains(charString)) {
                                filteredList.add(correspondenceRecipientCustom);
                            }
                        }
                        result = filteredList;
                    }
                    FilterResults filterResults = new FilterResults();
                    filterResults.values = result;
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                    // Shows or hides the whole Bcc section according to whether the filtered list
                    // is empty, then redraws the rows.
                    mFilteredList = (List<CorrespondenceRecipientCustom>) filterResults.values;
                    if (mFilteredList.size() == 0) {
                        bccLayout.setVisibility(View.GONE);
                    } else {
                        if (bccLayout.getVisibility() == View.GONE) {
                            bccLayout.setVisibility(View.VISIBLE);
                        }
                    }
                    notifyDataSetChanged();
                }
            };
        }
    }

    /**
     * One holder type serves all three adapters; it wraps the single name TextView from the
     * correspondence_resource row layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView resourceName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            resourceName =  itemView.findViewById(R.id.resource_name);
        }
    }
}
