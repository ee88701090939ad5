/*
 * Shows the file-share options and lets the user change and save them. The list is read as JSON
 * from the "mypref" preferences under "shareSettingsModelArrayList". When nothing is stored, it
 * falls back to four built-in options that all start unchecked. An AdapterShareFile shows the list
 * in a RecyclerView, and the toolbar's menu item calls the adapter's saveSettings. The back arrow
 * closes the screen.
 */
package com.app.wrench.smartproject;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.model.ShareSettingsModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class FileShareSettingActivity extends AppCompatActivity {
    private Toolbar toolbar;
    private RecyclerView rv_sharelistItems;
    LinearLayoutManager layoutManager;
    SharedPreferences preferences;
    public static final String mypreference = "mypref";
    AdapterShareFile shareAdapter;
    ArrayList shareSettingsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fileshare_settings);

        // Order matters: initData needs the views found in initialize, and the menu listener set
        // in eventManage uses the adapter created in initData.
        initialize();
        initData();
        eventManage();
    }

    private void initialize() {
        toolbar = findViewById(R.id.toolbar);
        rv_sharelistItems = findViewById(R.id.rv_sharelistItems);
        layoutManager = new LinearLayoutManager(this);
        rv_sharelistItems.setLayoutManager(layoutManager);
    }

    public void eventManage() {

        toolbar.setNavigationOnClickListener(v -> finish());
        // Every item of the inflated menu triggers a save. Returning false reports the click as
        // not consumed.
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                shareAdapter.saveSettings();

                return false;
            }
        });
    }

    public void initData() {
        toolbar.setTitle(R.string.Config_from_gallery);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        toolbar.inflateMenu(R.menu.task_custom_property_edit_dialog_menu);
        preferences = getSharedPreferences(mypreference, Context.MODE_PRIVATE);

        Gson gson = new Gson();
        // Gson returns null for the empty default, so a missing key takes the fallback branch
        // below.
        String json = preferences.getString("shareSettingsModelArrayList","");
        Type type = new TypeToken<ArrayList<ShareSettingsModel>>(){}.getType();
        ArrayList<ShareSettingsModel> savedList = gson.fromJson(json, type);
        if (savedList != null) {
            System.out.println("savedList"+gson.toJson(savedList));
                 shareAdapter = new AdapterShareFile(this,savedList);
                rv_sharelistItems.setAdapter(shareAdapter);
        }else {
            // Default options with ids 1 to 4, all unchecked. They are only stored when the
            // adapter's saveSettings runs.
            shareSettingsList = new ArrayList<>();
            shareSettingsList.add(new ShareSettingsModel(1, "Add as new Document", false));
            shareSettingsList.add(new ShareSettingsModel(2, "Attach as a Comment File", false));
            shareSettingsList.add(new ShareSettingsModel(3, "Attach as Related file", false));
            shareSettingsList.add(new ShareSettingsModel(4, "Attach as file to  a Task", false));
            shareAdapter = new AdapterShareFile(this, shareSettingsList);
            rv_sharelistItems.setAdapter(shareAdapter);
        }


    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
    }

}
