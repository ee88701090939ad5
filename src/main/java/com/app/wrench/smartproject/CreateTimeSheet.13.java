package com.app.wrench.smartproject;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail;
import com.app.wrench.smartproject.model.TimeSheet.BudgetLineItemModel;
import com.app.wrench.smartproject.model.Utilities.SelectPropertiesSelectionModel;
import com.app.wrench.smartproject.model.Utilities.SubActivityList;
import com.app.wrench.smartproject.model.Utilities.SystemList;
import com.app.wrench.smartproject.model.project.BookingCodeResponse;
import com.app.wrench.smartproject.view.CreateTimeSheetView;
import com.google.gson.Gson;
import java.util.Date;
import java.util.List;

public class CreateTimeSheet extends BaseActivityNavigation implements View.OnClickListener,
        ConnectivityReceiver.ConnectivityReceiverListener, CreateTimeSheetView {
    
    private boolean isTaskAvailable;
    private List<SystemList> systemListsTemp;
    private List<SubActivityList> subActivityListTemp;
    private List<SmartFolderTaskDetail> smartFolderTaskDetailsTemp;
    private List<BookingCodeResponse> bookingCodeListTemp;
    private List<BudgetLineItemModel> budgetLineNewClassTemp;

    int bookingCodeId;

    private boolean isTaskCleared;
    private int isBillable;
    private boolean changedProperties;


    class AdapterCustomPropertyLayout extends RecyclerView.Adapter<AdapterCustomPropertyLayout.MyViewHolder> {

        List properties, initialProperties;
        SharedPreferences preferences;
        CommonService commonService;
        private LayoutInflater inflater;
        private CreateTimeSheet ctx;

        public AdapterCustomPropertyLayout(CreateTimeSheet ctx, List<SelectPropertiesSelectionModel> propertyList) {
            inflater = LayoutInflater.from(ctx);
            this.properties = propertyList;
            initialProperties = propertyList;
            this.ctx = ctx;
            CreateTimeSheet.this.isTaskAvailable = false;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.adapter_propert_visibility_layout, parent, false);
            MyViewHolder holder = new MyViewHolder(view);
            preferences = ctx.getSharedPreferences("mypref", Context.MODE_PRIVATE);
            commonService = new CommonService();
            return holder;
        }
 
        private void clearTaskRelatedFields(List<SelectPropertiesSelectionModel> listData){
            List<SelectPropertiesSelectionModel> plannedData=CreateTimeSheet.this.setBasicCustomPropertyValuesUsingName(listData,"Planned Time","");
            List<SelectPropertiesSelectionModel> pendingData=CreateTimeSheet.this.setBasicCustomPropertyValuesUsingName(plannedData,"Pending for Approval","");
            List<SelectPropertiesSelectionModel> approvalData=CreateTimeSheet.this.setBasicCustomPropertyValuesUsingName(pendingData,"Approved Time (Actual)","");
            List<SelectPropertiesSelectionModel> remainingDataData=CreateTimeSheet.this.setBasicCustomPropertyValuesUsingName(approvalData,"Remaining Time","");
            setPropertyList(remainingDataData);

        }

        private void clearActivityRelatedFields(List<SelectPropertiesSelectionModel> listData){
            setPropertyList(listData);
        }

        private void clearActivitySubactivity(){
            for (SelectPropertiesSelectionModel item : (List<SelectPropertiesSelectionModel>) properties) {
                if(item.getLovValue()==11){
                    subActivityListTemp.clear();
                    for (SelectPropertiesSelectionModel item1 : (List<SelectPropertiesSelectionModel>) properties) {
                        if(item1.getLovValue()==11){
                            item1.setSelectedValue("");
                            break;
                        }
                    }
                }
            }
            clearActivityRelatedFields(properties);
        }



        // Resets every selection that depends on the chosen project
        private void clearProjectRelatedFields() {
            for (SelectPropertiesSelectionModel item : (List<SelectPropertiesSelectionModel>) properties) {
                if(item.getLovValue()==25){
                    item.setSelectedValue("");

                }
                if(item.getLovValue()==26){
                    budgetLineNewClassTemp.clear();
                    item.setSelectedValue("");
                }
                
                if(item.getLovValue()==17){
                    item.setSelectedValue("");
                    isTaskAvailable=false;
                    smartFolderTaskDetailsTemp.clear();
                    isTaskCleared=true;
                    for (SelectPropertiesSelectionModel item1 : (List<SelectPropertiesSelectionModel>) properties) {
                        if(item1.getLovValue()==23){
                            item1.setSelectedValue("");
                            break;
                        }
                    }
                }

                if(item.getLovValue()==10){
                    item.setSelectedValue("");
                    bookingCodeListTemp.clear();
                    bookingCodeId=0;
                }

                if(item.getLovValue()==12){
                    item.setSelectedValue("");
                    systemListsTemp.clear();
                }

            }
            clearTaskRelatedFields(properties);
        }

        private void onBillableCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if(isChecked){
                ctx.setValueForPropertyOnFieldNames(-1,"Billable","true");
                isBillable= 1;

            }
            else {
                ctx.setValueForPropertyOnFieldNames(-1,"Billable","false");
                isBillable= 0;
            }
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            private TextView tl_textInput;
            private EditText time_sheet_tv_common;
            private Switch st_billable;
            private CheckBox cb_CustomProperty;
            private LinearLayout lyt_billable, lyt_top_details, lyt_commonText;

            public MyViewHolder(View itemView) {
                super(itemView);
                tl_textInput = (TextView) itemView.findViewById(R.id.tl_textInput);
                lyt_billable = (LinearLayout) itemView.findViewById(R.id.lyt_billable);
                time_sheet_tv_common = (EditText) itemView.findViewById(R.id.time_sheet_tv_common);
                st_billable = (Switch) itemView.findViewById(R.id.st_billable);

                time_sheet_tv_common = (EditText) itemView.findViewById(R.id.time_sheet_tv_common);
                lyt_top_details = (LinearLayout) itemView.findViewById(R.id.lyt_top_details);
                lyt_commonText = (LinearLayout) itemView.findViewById(R.id.lyt_commonText);
            }
        }

        @Override
        public int getItemCount() {
            return properties.size();
        }

        @Override
        public int getItemViewType(int i) {
            return super.getItemViewType(i);
        }

        public List<SelectPropertiesSelectionModel> getPropertyList() {
            System.out.println("propertList" + new Gson().toJson(properties));
            return properties;
        }

        public List<SelectPropertiesSelectionModel> getupdatedLogData() {
            return properties;
        }

        public void setPropertyList(List<SelectPropertiesSelectionModel> custompropertyList) {
            CreateTimeSheet.this.changedProperties=true;
            this.properties=custompropertyList;
            notifyDataSetChanged();
        }
    }

    class AdapterLogInfo extends RecyclerView.Adapter<AdapterLogInfo.MyViewHolder> {
        SparseBooleanArray checkedStates = new SparseBooleanArray();
        public static final String mypreference = "mypref";
        SharedPreferences preferences;
        CommonService commonService;
        int selectedIndex = 0;
        Boolean isSelected = false;
        Date logDate;
        int count;
        List logData, changedDataList;
        Character delimiter = '\u0000';
        Character previousChar;
        String durationText, totalTime;
        boolean expanded;
        List colorList;
        private LayoutInflater inflater;
        private CreateTimeSheet ctx;

    }

   
}
