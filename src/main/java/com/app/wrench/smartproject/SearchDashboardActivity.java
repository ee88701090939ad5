/*
 * Loads search results from the presenter and shows them in a list where tapping a row toggles it
 * out of, or back into, a selection that is later sent to the dashboard. On a successful response
 * the activity builds SearchAdapter1 over the result rows. sendList starts as a copy of those
 * rows, and deselected rows are replaced by null slots, so indices stay aligned with
 * sendList_clone. The floating filter button compacts sendList, saves it as JSON in shared
 * preferences and passes it to DashBoard. On the next visit, getCanceledIndex reads that saved
 * list and the attach listener re-clicks the rows that were left out, restoring the earlier
 * selection.
 */
package com.app.wrench.smartproject;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.model.DashBoard.ProjectRadarDetail;
import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectResponse;
import com.app.wrench.smartproject.model.DocumentSearch.SearchResultObjectInfo;
import com.app.wrench.smartproject.presenter.DocumentAddPresenter;
import com.app.wrench.smartproject.view.SearchDashboardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class SearchDashboardActivity extends BaseActivityNavigation  implements SearchDashboardView{
    /**
     * Rows to send to the dashboard, in the same order as the result list; a deselected row
     * becomes a null slot instead of being removed, so every index keeps matching sendList_clone
     * until the filter button compacts it.
     */
    private ArrayList<List<SearchResultObjectInfo>> sendList;
    /**
     * Copy of sendList that is never modified, used to find which row a null slot in sendList
     * stood for when it is selected again.
     */
    private ArrayList<List<SearchResultObjectInfo>> sendList_clone;

    FloatingActionButton filterButton;

  /**
   * Elements are read as ProjectRadarDetail by the adapter; a row shows its tick icon only when
   * some result's ORDER_ID matches one of their project ids.
   */
  ArrayList projectRadarList;
  DocumentAddPresenter presenter;
  CommonService commonService34;
  TransparentProgressDialog progressDialog25;
  ArrayList responseList;
  RecyclerView.LayoutManager layoutManager;

  RecyclerView recyclerView;
  SearchAdapter1 adapter;
  /**
   * Name of the private preferences file that stores the saved selection under the key
   * "filterList".
   */
  public static final String mypreference = "mypref";
  /**
   * Rows currently displayed; it starts as the full response list and is replaced by each filter
   * result, so adapter positions always index this list.
   */
  private ArrayList<List<SearchResultObjectInfo>> mFilteredList;
  /**
   * Index into sendList worked out by onClick; while a filter narrows the list, the adapter
   * position is remapped to the matching sendList index.
   */
  int selectedPosition;
    boolean isFirstLoad=true;
    /**
     * Set during filtering when at least one row matches, so the next click maps the filtered
     * position back to sendList.
     */
    boolean filterChanged=false;
    boolean isEnabled=true;
    /**
     * One-shot guards: each restore block in the attach and detach listeners runs only until it
     * has posted its re-click work once.
     */
    boolean attachPending=true;
    boolean detachPending=true;
    int lastPosition;
  /**
   * Adapter positions of rows missing from the saved selection, filled by getCanceledIndex and
   * replayed as clicks when rows attach.
   */
  List differenceList = new ArrayList();
  List intersectionList;
  List positionList;
  /**
   * Positions from differenceList that were not laid out when the attach replay ran; the detach
   * listener clicks them once they are on screen.
   */
  List missingPositions;
    ActionBar actionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_dashboard);

        actionBar=getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        commonService34=new CommonService();
        preferences =getSharedPreferences(mypreference, Context.MODE_PRIVATE);

        // Serializable extra supplied by the launching screen; it is passed straight to the
        // adapter and cast element by element to ProjectRadarDetail there.
        projectRadarList = (ArrayList) getIntent().getSerializableExtra("mylist");

        presenter=new DocumentAddPresenter(SearchDashboardActivity.this);
        progressDialog25=new TransparentProgressDialog((this));
        filterButton=(FloatingActionButton)findViewById(R.id.fab_filtr);
        missingPositions=new ArrayList();
        positionList=new ArrayList();
        // With no connection only a toast is shown; otherwise the current selection is compacted,
        // persisted and handed to DashBoard, and this screen finishes.
        filterButton.setOnClickListener(new View.OnClickListener() {
                                          @Override
                                          public void onClick(View v) {
                                              boolean isNetwork=commonService34.checkConnection();
                                              if(!isNetwork)
                                              {
                                                  commonService34.showToast(getString(R.string.Str_Show_Toast_Error), SearchDashboardActivity.this);

                                              } else if (sendList != null) {
                                                  Intent intent = new Intent(SearchDashboardActivity.this, DashBoard.class);
                                                  String.valueOf(sendList.size());
                                                  while (sendList.remove(null));
                                                  String.valueOf(sendList.size());
                                                  // The LinkedHashSet drops rows that are equal as
                                                  // lists while keeping first-seen order, and the
                                                  // result is copied back into sendList.
                                                  LinkedHashSet<List<SearchResultObjectInfo>> list_set=new LinkedHashSet<>();
                                                 list_set.addAll(sendList);
                                                 sendList.clear();
                                                 sendList.addAll(list_set);
                                                  // Persisting under "filterList" lets
                                                  // getCanceledIndex rebuild the same deselections the
                                                  // next time this screen loads.
                                                  saveSendArrayList(sendList,"filterList");
                                                  intent.putExtra("filterList",sendList);

                                                  startActivity(intent);
                                                  overridePendingTransition(R.anim.enter,R.anim.exit);
                                                  finish();
                                              }



                                          }
                                      });

         // Results are requested only when online; the progress dialog is dismissed by either
         // searchObjectValueResponse or searchObjectValueError.
         boolean isNetwork=commonService34.checkConnection();
         if(!isNetwork)
         {
             commonService34.showToast(getString(R.string.Str_Show_Toast_Error), SearchDashboardActivity.this);

         } else {
             progressDialog25.show();
             presenter.getSearchObjectPre();
         }
    }


    /**
     * Serialises the whole list, null slots included, to one JSON string stored under key; apply()
     * writes it asynchronously.
     */
    public void saveSendArrayList(ArrayList<List<SearchResultObjectInfo>>list,String key){
        SharedPreferences.Editor editor=preferences.edit();
        Gson gson=new Gson();
        String json=gson.toJson(list);
        editor.putString(key,json);
        editor.apply();
    }

    /**
     * Returns null when nothing is stored under key, because Gson turns a null string into null;
     * callers must check for that.
     */
    public ArrayList<List<SearchResultObjectInfo>> getArrayList(String key){
        Gson gson=new Gson();
        String json=preferences.getString(key,null);
        Type type=new TypeToken<ArrayList<List<SearchResultObjectInfo>>>(){}.getType();
        return  gson.fromJson(json,type);
    }

    /**
     * Goes back to DashBoard with the reverse animation and does not pass or save the current
     * selection.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent=new Intent(SearchDashboardActivity.this,DashBoard.class);
        startActivity(intent);
        overridePendingTransition(R.anim.exit2,R.anim.enter2);
        finish();
    }

    /**
     * Inflates the menu and styles its SearchView: white text, a tinted plate, no magnifier icon
     * and a white clear icon; it then wires live filtering.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_main, menu);
        MenuItem myActionMenuItem = menu.findItem(R.id.search);

        SearchView searchView = (SearchView) MenuItemCompat.getActionView(myActionMenuItem);
        searchView.setMaxWidth(Integer.MAX_VALUE);
           EditText searchEditText = (EditText) searchView.findViewById(R.id.search_src_text);
           searchEditText.setTextColor(getResources().getColor(R.color.white));
           searchEditText.setHintTextColor(getResources().getColor(R.color.background_page_color_lite));
           searchView.setQueryHint("Search...");
           View searchPlate =  searchView.findViewById(R.id.search_plate);
           searchPlate.getBackground().setColorFilter(getResources().getColor(R.color.background_page_color_lite), PorterDuff.Mode.MULTIPLY);
           searchView.setIconifiedByDefault(false);
           ImageView searchIcon = (ImageView)searchView.findViewById(R.id.search_mag_icon);
           searchIcon.setImageDrawable(null);
        ImageView icon = searchView.findViewById(R.id.search_close_btn);
        icon.setImageResource(R.drawable.ic_clear_black);
        icon.setColorFilter(ContextCompat.getColor(SearchDashboardActivity.this, R.color.white), PorterDuff.Mode.SRC_IN);
        AutoCompleteTextView autoCompleteTextView =
                searchView.findViewById(R.id.search_src_text);
        // The private TextView cursor field is set by reflection; any failure is ignored and the
        // default cursor stays.
        try {
            Field mCursorDrawableRes = TextView.class
                    .getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(autoCompleteTextView,
                    R.drawable.cursor); //Sets the custom cursor drawable through reflection
        } catch (Exception ignored) { }
           // Adds the listener that filters the adapter on every query change.
           search(searchView);
           return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);

    }

    private void postAndNotifyAdapter(final Handler handler, final RecyclerView recyclerView, final SearchDashboardActivity.SearchAdapter1 adapter) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!recyclerView.isComputingLayout()) {

                    for(int i=0;i<differenceList.size();i++){
                       int p=(int)differenceList.get(i);
                       RecyclerView.ViewHolder holder = null;
                        if(layoutManager.findViewByPosition(p)== null) {
                            holder = recyclerView.findViewHolderForAdapterPosition(p);
                            String.valueOf(holder);
                        }
                       else {
                            SearchDashboardActivity.SearchAdapter1.ViewHolder view = (SearchDashboardActivity.SearchAdapter1.ViewHolder) recyclerView.findViewHolderForLayoutPosition(p);
                            View txtSubject = view.itemView;
                            txtSubject.performClick();
                        }
                    }
                }
            }
        });
    }

    /**
     * Only the progress dialog is closed, so the list stays empty after an error.
     */
    @Override
    public void searchObjectValueError(String error) {
        progressDialog25.dismiss();
    }

    /**
     * Builds the list from the response rows; the adapter constructor also resets sendList and
     * sendList_clone to copies of these rows.
     */
    @Override
    public void searchObjectValueResponse(SearchObjectResponse response) {
        List<List<SearchResultObjectInfo>> mylist=response.getObjectSearchResults();
        responseList=new ArrayList();
        responseList.addAll(mylist);
        recyclerView=(RecyclerView)findViewById(R.id.search_recycler_view);
         adapter=new SearchAdapter1(responseList,projectRadarList);

        adapter.notifyDataSetChanged();
        // getCanceledIndex fills differenceList here, but the next line empties it again; the list
        // is refilled when onBindViewHolder calls getCanceledIndex as rows bind, which happens
        // before the attach listener below fires.
        adapter.getCanceledIndex();
        differenceList = new ArrayList();
        intersectionList = new ArrayList();
        for(Object i:differenceList){
            String.valueOf(i);
        }
        layoutManager =new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Re-click the rows of previously filtered entries once they become visible
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                // Runs only until its first restore run is posted; positions in differenceList
                // that are already laid out are clicked after a 1 ms post, so the clicks happen
                // outside the current layout pass.
                if(attachPending) {
                    for (int i : (List<Integer>) differenceList) {
                        String.valueOf(lastPosition);
                        lastPosition=i;
                        if (layoutManager.findViewByPosition(i) != null) {
                            Handler handler = new Handler();
                            // Clicking a row marks it deselected and nulls its sendList slot,
                            // replaying the saved deselection; rows not yet on screen are
                            // collected into missingPositions.
                            Runnable runnable = new Runnable() {
                                @Override
                                public void run() {
                                    for (int i : (List<Integer>) differenceList) {

                                        if (layoutManager.findViewByPosition(i) != null) {

                                            String.valueOf(i);
                                            RecyclerView.ViewHolder view = recyclerView.findViewHolderForAdapterPosition(i);
                                            View txtSubject = view.itemView;
                                            txtSubject.performClick();

                                        }
                                        if (layoutManager.findViewByPosition(i) == null) {
                                            String.valueOf(i);
                                            missingPositions.add(i);
                                        }
                                    }
                                }
                            };
                            handler.postDelayed(runnable, 1);
                            attachPending=false;
                        }
                    }
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // Gives rows that were off screen during the attach replay a second chance; once
                // scrolling puts such a position on screen, the missing positions are clicked one
                // time.
                if(detachPending) {
                    for (int i : (List<Integer>) missingPositions) {

                        String.valueOf(i);
                        if (layoutManager.findViewByPosition(i) != null) {
                            Handler handler = new Handler();
                            Runnable runnable = new Runnable() {
                                @Override
                                public void run() {
                                    for (int i : (List<Integer>) missingPositions) {

                                        if (layoutManager.findViewByPosition(i) != null) {
                                            RecyclerView.ViewHolder view = recyclerView.findViewHolderForAdapterPosition(i);
                                            View txtSubject = view.itemView;
                                            txtSubject.performClick();

                                        }
                                        if (layoutManager.findViewByPosition(i) == null) {
                                            String.valueOf(i);
                                        }
                                    }
                                }
                            };
                            handler.postDelayed(runnable, 1);
                            detachPending=false;
                        }
                    }
                }
            }
        });

        recyclerView.setAdapter(adapter);

        progressDialog25.dismiss();

    }

    /**
     * Adapter over the outer mFilteredList that also owns the click logic keeping sendList in step
     * with the rows the user deselects.
     */
    public class SearchAdapter1 extends RecyclerView.Adapter<SearchAdapter1.ViewHolder> implements Filterable {
        private ArrayList<List<SearchResultObjectInfo>> responseArrayList;
        private List<List<SearchResultObjectInfo>>filterList2;
        ArrayList projectRadarDetails;


        @Override
        @NonNull
        public SearchAdapter1.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.search_row, parent, false);

            SearchAdapter1.ViewHolder vh = new SearchAdapter1.ViewHolder(v);
            return vh;
        }

        /**
         * Every bind first reloads the saved selection through getCanceledIndex, then fills the
         * row text. Each row must have at least seven elements, because indices 2, 3 and 6 are
         * read.
         */
        @Override
        public void onBindViewHolder(@NonNull SearchAdapter1.ViewHolder holder, int position) {
           
             getCanceledIndex();

            // The text fields are set only when the property names match, so a row with other
            // names keeps whatever a recycled holder last showed.
            if(mFilteredList.get(position).get(2).getPropertyName().equalsIgnoreCase("ORDER_NO")){

                holder.projectIdText.setText(mFilteredList.get(position).get(2).getPropertyValue());
            }

            if(mFilteredList.get(position).get(3).getPropertyName().equalsIgnoreCase("ORDER_DESCRIPTION")){

                holder.descriptionText.setText(mFilteredList.get(position).get(3).getPropertyValue());
            }

            // The icon is set only when some row's ORDER_ID equals some radar project id. It shows
            // a close mark when this row's element 0 is flagged and a success mark otherwise; with
            // no match anywhere, the icon is left untouched.
            for(int i=0;i<mFilteredList.size();i++) {
                for (int j = 0; j < projectRadarDetails.size(); j++) {
                    if(mFilteredList.get(i).get(6).getPropertyName().equalsIgnoreCase("ORDER_ID")) {
                        String projectId= String.valueOf(((ProjectRadarDetail)projectRadarDetails.get(j)).getProjectId());
                    if ( mFilteredList.get(i).get(6).getPropertyValue().equals(projectId)) {

                        if (mFilteredList.get(position).get(0).isImageChanged) {
                            holder.tickImage.setImageResource(R.drawable.ic_close);

                        }
                        else{
                            holder.tickImage.setImageResource(R.drawable.ic_success);
                        }
                    }
                }
                }
            }
        }


        /**
         * mFilteredList and responseArrayList refer to the same list object, while sendList and
         * sendList_clone are new lists holding the same row objects. The row flags are therefore
         * shared by all of them.
         */
        public SearchAdapter1(ArrayList<List<SearchResultObjectInfo>> searchResults,ArrayList<ProjectRadarDetail> projectRadarDetails) {
            responseArrayList = searchResults;
            mFilteredList = searchResults;
            this.projectRadarDetails = projectRadarDetails;
            sendList = new ArrayList<>();
            sendList.addAll(mFilteredList);
            sendList_clone = new ArrayList<>();
            sendList_clone.addAll(mFilteredList);
        }

        /**
         * Returns the first displayed row whose ORDER_ID value equals orderId, ignoring case, or 0
         * when none matches.
         */
        private int getIndexByProperty(String orderId) {
            for (int i = 0; i < mFilteredList.size(); i += 1) {
                if (orderId.equalsIgnoreCase(mFilteredList.get(i).get(6).getPropertyValue())) {
                    String.valueOf(i);
                    return i;
                }
            }
            return 0;
        }

        // Compares the saved filter list with the current rows and stores the
        // positions that are not in the saved list into differenceList
        private void getCanceledIndex(){

            // Null when nothing has been saved yet, and then differenceList keeps its current
            // value.
            ArrayList<List<SearchResultObjectInfo>> list_sharedprefrence=getArrayList("filterList");

            if(list_sharedprefrence!=null &&!(list_sharedprefrence.isEmpty()) ) {
                List bList = new ArrayList();
                for (int i = 0; i < mFilteredList.size(); i++) {
                    for (int j = 0; j < list_sharedprefrence.size(); j++) {
                       if(mFilteredList.get(i).get(6).getPropertyName().equalsIgnoreCase("ORDER_ID") && list_sharedprefrence.get(j).get(6).getPropertyName().equalsIgnoreCase("ORDER_ID")) {
                            // ORDER_ID values must be integer strings, or parseInt throws; rows
                            // from both lists are matched on their numeric id.
                            int actual_index = Integer.parseInt(mFilteredList.get(i).get(6).getPropertyValue());
                            int canceled_index = Integer.parseInt(list_sharedprefrence.get(j).get(6).getPropertyValue());
                            if (canceled_index == actual_index) {
                                int temp = getIndexByProperty(canceled_index + "");
                                String.valueOf(temp);
                                    bList.add(temp);
                                 int[] a = new int[mFilteredList.size()];

                                 for (int x = 0; x < mFilteredList.size(); x++) {
                                     a[x] = x;
                                 }

                                 List aList = new ArrayList();
                                 for (int index = 0; index < a.length; index++) {
                                     aList.add(a[index]);
                                 }
                                // bList is a subset of aList, so the symmetric difference is
                                // simply the positions that are not saved. Example: four rows with
                                // ids 10 to 13 and saved ids 11 and 13 give bList [1,3], union
                                // [0,1,2,3,1,3], intersection [1,3] and differenceList [0,2].
                                List union = new ArrayList(aList);
                                union.addAll(bList);
                                intersectionList = new ArrayList(aList);
                                intersectionList.retainAll(bList);
                                differenceList = new ArrayList(union);
                                differenceList.removeAll(intersectionList);
                                System.out.println("aList: " + aList);
                                System.out.println("bList: " + bList);
                                System.out.println("union: " + union);
                                System.out.println("intersection: " + intersectionList);
                                System.out.println("**symmetricDifference: " + differenceList + "**");

                             }
                            }
                    }

                     }
                for (Object ob : differenceList) {
                    int inde_x=((int) (ob));
                    String.valueOf(inde_x);
                }
                  }
               }



        @Override
        public int getItemCount() {
            return mFilteredList.size();
        }


        /**
         * Filtering always starts from the full responseArrayList, so narrowing and widening the
         * query both work from the original rows.
         */
        public Filter getFilter() {
            return (Filter) new Filter() {

                public FilterResults performFiltering(CharSequence charSequence) {
                    String charString = charSequence.toString();
                    ArrayList<List<SearchResultObjectInfo>> resultList;
                    // An empty query restores the full list.
                    if (charString.isEmpty()) {
                        resultList = responseArrayList;


                    }
                    else {
                        ArrayList<List<SearchResultObjectInfo>> filteredList = new ArrayList();
                        String lowerQuery = charString.toLowerCase();

                        for (List row : responseArrayList) {
                            // Case-insensitive substring match on both the names and the values of
                            // elements 2 and 3. A query such as "order" therefore matches every
                            // row whose property names contain it, not only matching values.
                            if (((SearchResultObjectInfo)row.get(3)).getPropertyName().toLowerCase().contains(lowerQuery)
                                    || ((SearchResultObjectInfo)row.get(3)).getPropertyValue().toLowerCase().contains(lowerQuery)
                                    || ((SearchResultObjectInfo)row.get(2)).getPropertyName().toLowerCase().contains(lowerQuery)
                                    || ((SearchResultObjectInfo)row.get(2)).getPropertyValue().toLowerCase().contains(lowerQuery)) {
                                filteredList.add(row);
                                // Marks that the displayed positions may no longer equal sendList
                                // indices, so onClick must remap them.
                                filterChanged=true;
                            }



                        }
                        resultList = filteredList;
                    }

                    FilterResults filterResults = new FilterResults();
                    filterResults.values=resultList;
                    return filterResults;
                }
                protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                    // Replaces the outer mFilteredList, which later binds, clicks and
                    // getCanceledIndex all read.
                    mFilteredList = (ArrayList <List<SearchResultObjectInfo>>) filterResults.values;
                    notifyDataSetChanged();
                }

            };
        }

        /**
         * Holds one row's views and handles taps on the whole row.
         */
        public class ViewHolder extends RecyclerView.ViewHolder  implements View.OnClickListener{
            TextView projectIdText;
            TextView descriptionText;
            ImageButton tickImage;
            RelativeLayout searchRowLayout;

            public ViewHolder( @NonNull View itemView) {
                super(itemView);
                itemView.setOnClickListener(this);
                projectIdText = (TextView) itemView.findViewById(R.id.prjct_id_search);
                descriptionText=(TextView)itemView.findViewById(R.id.prjct_desc_search);
                tickImage=(ImageButton)itemView.findViewById(R.id.tick_img);
                searchRowLayout=itemView.findViewById(R.id.search_row_relative);

            }

            /**
             * Toggles the element 0 flag of the tapped row. Turning it on nulls the row's slot in
             * sendList; turning it off puts the row back into its original slot.
             */
            @Override
            public void onClick(View view) {
              String.valueOf("onClick " + getAdapterPosition());

                selectedPosition = getAdapterPosition();
                String.valueOf(mFilteredList.get(selectedPosition).get(0).isImageChanged());
                // An unflagged row is being deselected. selectedPosition starts as the adapter
                // position, which equals the sendList index whenever the list is unfiltered.
                if(!mFilteredList.get(selectedPosition).get(0).isImageChanged) {

                    mFilteredList.get(selectedPosition).get(0).setImageChanged(true);

                    String.valueOf(mFilteredList.get(selectedPosition).get(0).isImageChanged());

                    notifyItemChanged(selectedPosition);

                    // Map the clicked row of the filtered list to its index in sendList
                      if (filterChanged) {
                        for (int i = 0; i < sendList.size(); i++) {
                            for (int j = 0; j < mFilteredList.size(); j++) {
                                if(sendList.get(i)==null){
                                }
                                else if (sendList.get(i).get(2).getPropertyName().equalsIgnoreCase("ORDER_NO") && mFilteredList.get(j).get(2).getPropertyName().equalsIgnoreCase("ORDER_NO") && sendList.get(i).get(2).getPropertyValue().equalsIgnoreCase(mFilteredList.get(j).get(2).getPropertyValue())) {
                                    String.valueOf(i + "->" + j);
                                    if (getAdapterPosition() == j) {
                                        selectedPosition = i;
                                        String.valueOf(selectedPosition);
                                    }
                                    // The flag is cleared at the first ORDER_NO match and the
                                    // inner loop stops; the outer loop still scans the remaining
                                    // sendList entries.
                                    filterChanged = false;
                                    break;
                                }

                            }
                        }
                    }
                    // While a filter shows fewer rows than sendList, the tapped position is
                    // remapped by ORDER_NO. Example: sendList [A,B,C] filtered to [C] with
                    // position 0 tapped gives selectedPosition 2.
                    if (mFilteredList.size() < sendList.size()) {
                        for (int i = 0; i < sendList.size(); i++) {
                            for (int j = 0; j < mFilteredList.size(); j++) {
                                if(sendList.get(i)==null){
                                }
                               else  if (sendList.get(i).get(2).getPropertyName().equalsIgnoreCase("ORDER_NO") && mFilteredList.get(j).get(2).getPropertyName().equalsIgnoreCase("ORDER_NO") && sendList.get(i).get(2).getPropertyValue().equalsIgnoreCase(mFilteredList.get(j).get(2).getPropertyValue())) {
                                    String.valueOf(i + "->" + j);
                                    if (getAdapterPosition() == j) {
                                        selectedPosition = i;
                                        String.valueOf(selectedPosition);
                                    }
                                }
                            }
                        }
                    }

                    String.valueOf(selectedPosition);

                    // The slot is nulled instead of removed, so later indices and sendList_clone
                    // stay aligned.
                    sendList.set(selectedPosition, null);
                    String.valueOf(sendList.size());
                }
                else{
                    // Find the removed entry again through the untouched copy of the list
                    if (mFilteredList.size() < sendList.size()) {
                        for (int i = 0; i < sendList.size(); i++) {
                            for (int j = 0; j < mFilteredList.size(); j++) {
                                // Only null slots are checked, and sendList_clone tells which row
                                // each one held, so a reselected filtered row finds its old index.
                                if (sendList.get(i)==null && sendList_clone.get(i).get(2).getPropertyName().equalsIgnoreCase("ORDER_NO") && mFilteredList.get(j).get(2).getPropertyName().equalsIgnoreCase("ORDER_NO") && sendList_clone.get(i).get(2).getPropertyValue().equalsIgnoreCase(mFilteredList.get(j).get(2).getPropertyValue())) {
                                    String.valueOf(i + "->" + j);
                                    if (getAdapterPosition() == j) {
                                        selectedPosition = i;
                                        String.valueOf(selectedPosition);
                                    }
                                }
                            }
                        }
                                    }
                                    // The flag is cleared on the row at the adapter position and
                                    // that row is written back into sendList at the index found
                                    // above.
                                    int pos = getAdapterPosition();
                                    mFilteredList.get(pos).get(0).setImageChanged(false);
                                    notifyItemChanged(pos);
                                    String.valueOf(selectedPosition);
                                    filterList2 = new ArrayList();
                                    filterList2.addAll(mFilteredList);
                                    String.valueOf(selectedPosition + "list add val" + filterList2.get(pos));
                                    // outerActivity().selectedPosition is the same outer field as
                                    // selectedPosition, so this restores the row into the slot
                                    // that was nulled when it was deselected.
                                    sendList.set(outerActivity().selectedPosition, filterList2.get(pos));
                                    String.valueOf(filterList2.size());


                    }
                    }
                }

        final SearchDashboardActivity outerActivity(){
            return SearchDashboardActivity.this;
        }

        public int getPreferedPosition(){
            mFilteredList.size();
                return 0;
        }
    }

    /**
     * Connects the SearchView to the adapter's filter.
     */
    private void search(SearchView searchView) {

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String query) {
                // The adapter exists only after results arrive, so typing earlier filters nothing.
                if (adapter != null) {
                    adapter.getFilter().filter(query);
                }
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the SearchView; filtering already
                // happens as the text changes.
                return false;
            }
        });

    }



}
