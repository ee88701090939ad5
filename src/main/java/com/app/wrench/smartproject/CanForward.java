/*
 * Lists the workflow users passed in the launching intent and lets the user toggle each one's
 * can-lock flag with a checkbox. On OK, the list is handed back through a sticky EventBus event
 * before the screen closes. onCreate reads the serialized list, wires both buttons and builds
 * CanForwardAdapter, whose list holds the same WorkflowUserDetails objects, so checkbox toggles
 * change the very objects that are later posted. Cancel closes without posting anything.
 */
package com.app.wrench.smartproject;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.customDataClasses.WorkflowUserDetails;
import com.app.wrench.smartproject.event.ForwardUserTransfer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CanForward extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = "CanForward";
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    Button cancelButton, okButton;
    CanForwardAdapter adapter;
    CommonService commonService;
    /**
     * Filled from the "WorkflowToUserDetails" extra and posted as-is when OK is pressed.
     */
    ArrayList users;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_can_forward);


        // Any exception during setup is caught and ignored, so the activity still shows its
        // layout.
        try {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                this.users = (ArrayList) bundle.getSerializable("WorkflowToUserDetails");
            }

            recyclerView = findViewById(R.id.recycler_forward_dialog);
            cancelButton = findViewById(R.id.btn_forward_cancel);
            okButton = findViewById(R.id.btn_forward_ok);
            commonService = new CommonService();

            cancelButton.setOnClickListener(this);
            okButton.setOnClickListener(this);

            layoutManager = new LinearLayoutManager(this);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(layoutManager);
            adapter = new CanForwardAdapter(users);
            recyclerView.setAdapter(adapter);
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_forward_cancel:
                onBackPressed();
                break;

            case R.id.btn_forward_ok:
                // Posted sticky so that a subscriber which registers after this activity closes
                // still receives the latest ForwardUserTransfer.
                EventBus.getDefault().postSticky(new ForwardUserTransfer(users));
                onBackPressed();
                break;

        }
    }

    public class CanForwardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Holds the same element objects as the activity's list, copied reference by reference, so
         * edits made here are visible in users.
         */
        List users = new ArrayList();

        public CanForwardAdapter(List<WorkflowUserDetails> userDetails) {
            for (int i = 0; i < userDetails.size(); i++) {
                WorkflowUserDetails workflowUserDetails = userDetails.get(i);
                this.users.add(workflowUserDetails);
            }
        }

        @Override
        public int getItemCount() {
            return users.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final CanForwardHolder canForwardHolder = (CanForwardHolder) holder;
            canForwardHolder.loginNameText.setText(((WorkflowUserDetails) users.get(position)).getLoginName());

            // The checkbox is set both ways because row holders are reused.
            if (((WorkflowUserDetails) users.get(position)).getCanLock()) {
                canForwardHolder.canLockCheckBox.setChecked(true);

            } else {
                canForwardHolder.canLockCheckBox.setChecked(false);
            }

            canForwardHolder.canLockCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Flips canLock on every entry that shares the clicked row's login name, so
                    // duplicate login names toggle together, then redraws all rows.
                    for (int i = 0; i < users.size(); i++) {
                        if (((WorkflowUserDetails) users.get(i)).getLoginName().equals(((WorkflowUserDetails) users.get(position)).getLoginName())) {
                            if (((WorkflowUserDetails) users.get(i)).getCanLock()) {
                                ((WorkflowUserDetails) users.get(i)).setCanLock(false);
                            } else {
                                ((WorkflowUserDetails) users.get(i)).setCanLock(true);
                            }
                        }
                    }
                    notifyDataSetChanged();
                }
            });

        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.can_forward_dialog_row, viewGroup, false);
            return new CanForwardHolder(view);
        }

    }

    public class CanForwardHolder extends RecyclerView.ViewHolder {
        TextView loginNameText;
        CheckBox canLockCheckBox;

        public CanForwardHolder(@NonNull View itemView) {
            super(itemView);

            loginNameText = itemView.findViewById(R.id.login_name);
            canLockCheckBox = itemView.findViewById(R.id.chk_forward);
        }
    }
}
