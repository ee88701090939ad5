/*
 * Lets the user pick a numbering template and build a number from its blocks, or reuse one of the
 * server's deleted numbers, then returns the result to the calling screen as a sticky EventBus
 * event. Startup loads the templates. Each spinner selection then loads document number fields,
 * then the template's blocks, then deleted numbers. For WRENCH blocks that have no default, it
 * also fetches their values one block at a time before it builds one input field per block. The
 * built fields in blockEditTexts stay index-aligned with the blocks of the single response kept in
 * blocksResponses, and every request builder relies on that. pendingAction, isGenerateMode and
 * wrenchCallSource record which user action or load phase each presenter callback is answering.
 */
package com.app.wrench.smartproject;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.InputFilter.LengthFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.core.CameraX;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.event.NumberingTemplateCorrAdditnlInfEvent;
import com.app.wrench.smartproject.event.NumberingTemplateEvent;
import com.app.wrench.smartproject.interfaces.WrenchBlockAndLovListener;
import com.app.wrench.smartproject.model.Documents.DocumentNumberGenerationFieldsResponse;
import com.app.wrench.smartproject.model.Documents.GetDocumentPropertiesResponse;
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;
import com.app.wrench.smartproject.model.Documents.SaveCustomProperty;
import com.app.wrench.smartproject.model.NumberGeneration.BlockDetails;
import com.app.wrench.smartproject.model.NumberGeneration.DeletedNumbers;
import com.app.wrench.smartproject.model.NumberGeneration.DependentDetails;
import com.app.wrench.smartproject.model.NumberGeneration.GeneratedNumberResponse;
import com.app.wrench.smartproject.model.NumberGeneration.GetDeletedNumbersResponse;
import com.app.wrench.smartproject.model.NumberGeneration.GetLOVDetailsResponse;
import com.app.wrench.smartproject.model.NumberGeneration.GetNextAutoNumberResponse;
import com.app.wrench.smartproject.model.NumberGeneration.GetWrenchValuesResponse;
import com.app.wrench.smartproject.model.NumberGeneration.LOVDetails;
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlock;
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlockDetails;
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlocksResponse;
import com.app.wrench.smartproject.model.NumberGeneration.NumberingTemplateList;
import com.app.wrench.smartproject.model.NumberGeneration.NumberingTemplateResponse;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVResponse;
import com.app.wrench.smartproject.presenter.CreateSnagPresenter;
import com.app.wrench.smartproject.presenter.DocumentAddPresenter;
import com.app.wrench.smartproject.presenter.NumberingTemplatePresenter;
import com.app.wrench.smartproject.view.NumberingTemplateView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Activity that receives every presenter callback through NumberingTemplateView and also handles
 * the OK, cancel and number-box clicks and the template spinner. Callbacks arrive one at a time,
 * and each decides the next request from the shared fields below, so the order of requests matters
 * more than any single method.
 */
public class NumberingTemplate extends AppCompatActivity implements AdapterView.OnItemSelectedListener, NumberingTemplateView, View.OnClickListener {
    private static final String TAG = "NumberingTemplate";
    /**
     * Name of the private SharedPreferences file that onCreate reads the login name from. That
     * login name fills blocks mapped to LOGIN_NAME.
     */
    public static final String mypreference = "mypref";
    /**
     * lovSelections and wrenchSelections hold the choices handed to the LOV or wrench dialog that
     * is currently open. selectedLovDetails collects one chosen LOVDetails per distinct value,
     * tagged with the block description as its field name, so a reopened dialog can preselect
     * earlier picks and the clear icon can drop them again.
     */
    List lovSelections,wrenchSelections, selectedLovDetails;
    /**
     * genoKey, projectId and initialObjectType feed the document-number-fields request together
     * with taskIdOverride. canChangeNumber 0 disables the spinner and pins the template to
     * templateIdDummy.
     */
    int genoKey,objectType,initialObjectType,canChangeNumber;
    /**
     * Reply of the document-number-fields request. It is replaced on every spinner selection
     * before the blocks load, and mapped blocks such as AREA_CODE or DISPLN_CODE read their
     * prefill values from it.
     */
    DocumentNumberGenerationFieldsResponse documentNumberFields;
    String loginName;
    Toolbar toolbar;
    SearchView searchView;
    LinearLayoutManager layoutManager;
    RecyclerView deletedNumberRecycler;
    /**
     * Rebuilt each time a deleted-number reply is shown. Its row click writes
     * selectedDeletedNumber in this activity, which the OK path then returns.
     */
    DeletedNumberAdapter deletedNumberAdapter;
    List deletedNumbers;
    TextView searchNameText;
    Spinner templateSpinner;
    RelativeLayout searchLayout;
    CommonService commonService;
    LinearLayout deletedNumberLayout;
    TransparentProgressDialog progressDialog;
    Button toggleButton;
    CreateSnagPresenter createSnagPresenter;
    /**
     * numberingTemplates is the server's template list. spinnerTemplates is the same list headed
     * by a placeholder with id -1, and the spinner uses it only when the caller preset no
     * template.
     */
    List numberingTemplates, spinnerTemplates;
    /**
     * -1 means the placeholder row is selected. genNumberMethod then only shows the
     * select-a-template toast instead of sending anything.
     */
    int selectedTemplateId;
    private GetDocumentPropertiesResponse getDocumentPropertiesResponse;
    DocumentAddPresenter documentAddPresenter;
    /**
     * Starts as the position the spinner reports before it has an adapter, which is -1.
     * onItemSelected uses this to tell the first automatic selection apart from a later user
     * switch.
     */
    int spinnerPosition;
    /**
     * Holds the document properties response from the intent, added twice. Only index 0 is ever
     * read, and the mapped-prefill loops iterate over its property list.
     */
    List documentPropertiesList;
    GetDeletedNumbersResponse deletedNumbersResponse;
    /**
     * EditTexts in block order, one per block of blocksResponses.get(0). Index k here must match
     * block k there, because genNumberMethod and the LOV and wrench click handlers pair them by
     * index.
     */
    List blockEditTexts;
    LinearLayout dynamicLayout;
    List customProperties;
    /**
     * Holds only the latest blocks response, at index 0. It is cleared on each block load so the
     * index pairing with blockEditTexts starts fresh.
     */
    List blocksResponses;
    Button okButton;
    NumberingBlocksResponse numberingBlocksResponse;
    Button cancelButton;
    /**
     * Request id that the latest block load returned. It is reused for the deleted-number, LOV and
     * wrench requests made from this screen.
     */
    int loadRequestId;
    EditText generateNumberEt;
    SharedPreferences prefs;
    Calendar pickerCalendar;
    NumberingBlock selectedBlock;
    List extraList;
    Calendar dateCalendar;
    DatePickerDialog.OnDateSetListener dateSetListener;
    /**
     * Block values sent with the last generate request that followed an auto number. While this
     * list is non-empty, the OK path checks deleted numbers against these values instead of the
     * current field texts.
     */
    List lastGeneratedBlocks;
    EditText dateEditText, lovEditText, wrenchEditText;
    NumberingTemplatePresenter numberingTemplatePresenter;


    private String templateType = "";
    private int genealogyKey = -1;
    int projectId = -2;
    String dateFormat = "";
    String lovFieldName="";
    /**
     * Records what the next deleted-number or generate reply belongs to: empty on the first load,
     * "ok" after OK, "deletedNumberToggleButton" after the toggle, and "gen_num" after tapping the
     * number box. getDeletedNumbersResponseView also has a "templateSwitch" branch.
     */
    String pendingAction = "";
    int taskIdOverride = -2;
    String userRevisionNumber = "";
    String revisionNumber = "";
    String sheetNumber = "";
    int taskId = -1;
    /**
     * Template id preset by the caller. When it is above zero, the spinner shows the bare server
     * list and preselects the entry with this id.
     */
    int templateIdDummy = -1;
    /**
     * Set to "true" when an Autogenerate field is tapped. The next auto-number reply then only
     * fills that field and stops instead of generating the full number. OK and the number box
     * reset it to empty.
     */
    String autoGenerate = "";
    /**
     * String flag that allows exactly one template retry with an empty project id when the first
     * template list comes back empty. It is switched to "false" once that retry is sent.
     */
    String templateRequested = "true";
    String selectedDeletedNumber = "";
    /**
     * While true, the deleted-number list is shown and the block fields and generated number are
     * hidden (see checkLayoutVisibility). It starts from the caller's "state" extra.
     */
    boolean isGenerateMode = false;
    boolean showToggleButton = false;
    /**
     * Block load prefills values and asks for deleted numbers only while this is empty. It comes
     * from the caller, and a user template switch empties it.
     */
    String showGenNumOnly = "";
    String origin="";
    String projectIdForNumber="";
    String originCode = "";
    /**
     * Set by a user template switch. The next deleted-number reply then restores the field view
     * with the toggle visible, and clears the flag.
     */
    boolean pendingDeletedToggle = false;
    /**
     * Index into wrenchBlocks of the block whose values are currently being fetched during the
     * load chain. It is reset to 0 on each block load.
     */
    int wrenchBlockIndex=0;
    /**
     * WRENCH blocks of the current template that have no default value and so need a server lookup
     * before the fields are built. A new list is created on each block load.
     */
    List<NumberingBlock> wrenchBlocks=null;
    /**
     * "onLoad" while the load chain fetches wrench values, "onClick" when the user taps a wrench
     * field. getWrenchValuesResponse branches on this value.
     */
    String wrenchCallSource="";


    /**
     * Shows either the deleted-number list, or the block fields together with the generated-number
     * box, chosen only by isGenerateMode. Callers change the flag first and then call this method.
     */
    private void checkLayoutVisibility() {
        if (isGenerateMode) {
            deletedNumberLayout.setVisibility(View.VISIBLE);
            dynamicLayout.setVisibility(View.GONE);
            generateNumberEt.setVisibility(View.GONE);
        } else {
            deletedNumberLayout.setVisibility(View.GONE);
            dynamicLayout.setVisibility(View.VISIBLE);
            generateNumberEt.setVisibility(View.VISIBLE);
        }
    }



    /**
     * Adds a touch handler that treats a release on the field's right-hand icon as a clear action.
     * Non-date text is emptied, and any LOV or wrench picks stored under this field name are
     * forgotten, so the next dialog opens without them.
     */
    private void clearEditTextValue(final EditText editText, final String blockType, String fieldName) {
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 of getCompoundDrawables is the right-hand drawable; the array order is
                // left, top, right, bottom.
                final int Right = 2;

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // A release whose raw x lies within the icon's width of the field's right edge
                    // counts as an icon tap. Example: with the right edge at 1000 px and a 48 px
                    // icon, any x of 952 or more hits.
                    if (event.getRawX() >= (editText.getRight() - editText.getCompoundDrawables()[Right].getBounds().width())) {
                        editText.setLongClickable(false);
                        // Date fields keep their text here. Only the stored selections further
                        // down are dropped for them.
                        if (!blockType.equalsIgnoreCase("Date")) {
                            if (blockType.equalsIgnoreCase("WRENCH")) {
                                wrenchSelections.clear();
                                if (!editText.getText().toString().equalsIgnoreCase(""))
                                    editText.setText("");
                            } else if (blockType.equalsIgnoreCase("LOV")) {
                                lovSelections.clear();
                                if (!editText.getText().toString().equalsIgnoreCase(""))
                                    editText.setText("");
                            }else {
                                if (!editText.getText().toString().equalsIgnoreCase(""))
                                    editText.setText("");
                            }

                        }
                      // Matching entries are swapped for null rather than removed, so the loop's
                      // indices stay valid. Removing inside the loop would shift the list and skip
                      // the element after each removal.
                      for (int i = 0; i<selectedLovDetails.size();i++)
                      {
                          if(((LOVDetails)selectedLovDetails.get(i)).getFieldName().equals(fieldName))
                          {
                              selectedLovDetails.remove(i);
                              selectedLovDetails.add(i,null);
                          }
                      }
                        while(selectedLovDetails.remove(null));
                        // Returning true consumes the release, so a tap on the icon does not also
                        // reach the field's click listener, such as the date picker or LOV opener.
                        return true;
                    }


                }
                return false;
            }


        });
    }


    /**
     * Builds the one date listener shared by every Date field's picker, and onCreate calls it
     * before any field exists. The picked day goes into dateCalendar and is shown through
     * updateLabel in dateEditText, so the tapped field's click handler must set both before it
     * opens the dialog.
     */
    private void datepickerForCreate() {

        dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                dateCalendar.getTime();

                dateCalendar.set(Calendar.YEAR, year);

                // monthOfYear is zero-based, which matches Calendar.MONTH, so it is stored
                // unchanged.
                dateCalendar.set(Calendar.MONTH, monthOfYear);
                dateCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);


                updateLabel();

            }
        };
    }

    /**
     * Sets the toggle button's visibility and text, and possibly isGenerateMode, after a
     * deleted-number reply. The decision depends on the size of the list and on whether a user
     * template switch is pending.
     */
    private void deletedNumberLayoutToggleUi(GetDeletedNumbersResponse deletedNumbersResponse) {
        // With no deleted numbers there is nothing to switch to, so the field view is forced and
        // the toggle hidden.
        if (deletedNumbersResponse.getDeletedNumbers().size() == 0) {
            isGenerateMode = false;
            checkLayoutVisibility();
            toggleButton.setVisibility(View.GONE);

        } else if(pendingDeletedToggle) {

            if (deletedNumbersResponse.getDeletedNumbers().size() == 0) {
                isGenerateMode = false;
                checkLayoutVisibility();
                toggleButton.setVisibility(View.GONE);
                pendingDeletedToggle=false;

            } else {
                // After a user template switch (pendingDeletedToggle), the field view comes back
                // with the toggle visible and the flag is cleared, so this reset happens once per
                // switch.
                isGenerateMode = false;
                checkLayoutVisibility();
                toggleButton.setVisibility(View.VISIBLE);
                pendingDeletedToggle=false;

            }

        }
        else {
            // Otherwise the current mode is kept. The toggle is hidden only when origin is
            // DefectNc and the caller did not ask for the button.
            checkLayoutVisibility();
            toggleButton.setVisibility((this.origin == null || !this.origin.equalsIgnoreCase("DefectNc") || this.showToggleButton) ? View.VISIBLE : View.GONE);

        }

        // The label names the view the button switches to: "Generate Number" while the list is
        // shown, "Deleted Numbers" while the fields are shown.
        toggleButton.setText(isGenerateMode ? "Generate Number" : "Deleted Numbers");

    }

    /**
     * Collects the current block values and asks the server for a number. When the template has an
     * Autogenerate block, the next auto number is fetched first, and getNextAutoNumberResponseView
     * carries on from there. Without a template or loaded blocks, it only shows a toast.
     */
    private void genNumberMethod() {
        if (selectedTemplateId != -1 && blocksResponses != null && !blocksResponses.isEmpty()) {

            List<BlockDetails> blockDetails = new ArrayList<>();
            List<DependentDetails> dependentDetails = new ArrayList<>();
            int autoGenBlockId = -1;
            blockDetails.clear();
            dependentDetails.clear();

            // Block metadata comes from blocksResponses.get(0), and values come from
            // blockEditTexts at the same index, trimmed.
            for (int i = 0; i < ((NumberingBlocksResponse) blocksResponses.get(0)).getNumberingBlocks().size(); i++) {
                BlockDetails blockDetail = new BlockDetails();
                blockDetail.setBlockId(((NumberingBlocksResponse) blocksResponses.get(0)).getNumberingBlocks().get(i).getBlockId());
                blockDetail.setProcessId(1);
                blockDetail.setBlockType(((NumberingBlocksResponse) blocksResponses.get(0)).getNumberingBlocks().get(i).getBlockType());
                // Autogenerate blocks are sent with an empty value because the server supplies
                // that part.
                if(((NumberingBlocksResponse) blocksResponses.get(0)).getNumberingBlocks().get(i).getBlockType().equalsIgnoreCase("Autogenerate"))
                    blockDetail.setBlockValue("");
                else
                    blockDetail.setBlockValue(((EditText) blockEditTexts.get(i)).getText().toString().trim());
                // Each Autogenerate block is also listed as a dependent. autoGenBlockId keeps the
                // id of the last one found, and that id names the block for the auto-number
                // request.
                if (((NumberingBlocksResponse) blocksResponses.get(0)).getNumberingBlocks().get(i).getBlockType().equalsIgnoreCase("Autogenerate")) {
                    DependentDetails dependentDetail = new DependentDetails();
                    dependentDetail.setProcessId(1);
                    autoGenBlockId = ((NumberingBlocksResponse) blocksResponses.get(0)).getNumberingBlocks().get(i).getBlockId();
                    dependentDetail.setBlockId(((NumberingBlocksResponse) blocksResponses.get(0)).getNumberingBlocks().get(i).getBlockId());
                    dependentDetails.add(dependentDetail);
                }
                blockDetails.add(blockDetail);
            }

            // When offline, nothing is sent and the progress dialog is not shown.
            if (!commonService.checkConnection()) {
                return;
            }
            progressDialog.show();
            // Scans the details for any Autogenerate type. This gives the same answer as whether
            // the dependent list is non-empty.
            boolean canCallTwice = false;
            Iterator<BlockDetails> iterator = blockDetails.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    if ("Autogenerate".equalsIgnoreCase(iterator.next().getBlockType())) {
                        canCallTwice = true;
                        break;
                    }
                } else {
                    break;
                }
            }

            // With an Autogenerate block, the next auto number is requested first, and its reply
            // fills the field and then generates the number. Without one, the number is generated
            // at once, and the reply arrives in createGenerateNumber.
            if (canCallTwice) {
                this.documentAddPresenter.getNextAutoNumberPre(autoGenBlockId, selectedTemplateId, blockDetails, dependentDetails);
                return;
            }
            this.documentAddPresenter.generateNumber(this.selectedTemplateId, blockDetails, 1);
            return;
        }

        // Reached when the placeholder template is selected or no blocks have loaded yet.
        commonService.showToast(getString(R.string.str_select_number_template), this);
    }



    /**
     * Asks for deleted numbers that match the current block values. getDeletedNumbersResponseView
     * then acts according to pendingAction: for OK it may offer those numbers before generating,
     * and for the toggle it fills the list.
     */
    private void okButtonNewLogicWithDeletedNum() {

                List<NumberingBlockDetails> blockDetails = new ArrayList<>();

                for (int i = 0; i < ((NumberingBlocksResponse) blocksResponses.get(0)).getNumberingBlocks().size(); i++) {
                    NumberingBlockDetails blockDetail = new NumberingBlockDetails();

                    // For block i, the value comes from the last edit text whose tagged block
                    // passes this type check. Blocks that share a type therefore end up with the
                    // same value here.
                    for (int k = 0; k < blockEditTexts.size(); k++) {
                        NumberingBlock block = (NumberingBlock) ((EditText) blockEditTexts.get(k)).getTag();
                        if(((NumberingBlocksResponse) blocksResponses.get(0)).getNumberingBlocks().get(i).getBlockType()==block.getBlockType())
                        blockDetail.setBlockValue(((EditText) blockEditTexts.get(k)).getText().toString());
                    }
                    blockDetail.setBlockId(((NumberingBlocksResponse) blocksResponses.get(0)).getNumberingBlocks().get(i).getBlockId());
                    blockDetail.setDisplayOrder(((NumberingBlocksResponse) blocksResponses.get(0)).getNumberingBlocks().get(i).getDisplayOrder());
                    blockDetail.setBlockType(((NumberingBlocksResponse) blocksResponses.get(0)).getNumberingBlocks().get(i).getBlockType());
                    blockDetails.add(blockDetail);
                }

                // Offline, nothing is sent and the OK tap has no further effect.
                if (commonService.checkConnection()) {
                    progressDialog.show();
                    List<NumberingBlockDetails> blockDetails2=new ArrayList<>();
                    // Once a number has been generated after an auto number, the values sent then
                    // are checked instead of the current fields. Those copies carry no display
                    // order.
                    if(lastGeneratedBlocks!=null) {
                    if (lastGeneratedBlocks.size() > 0) {

                        for (BlockDetails blockDetail : (List<BlockDetails>) lastGeneratedBlocks) {
                            NumberingBlockDetails blockDetail2 = new NumberingBlockDetails();
                            blockDetail2.setBlockId(blockDetail.getBlockId());
                            blockDetail2.setBlockValue(blockDetail.getBlockValue());
                            blockDetail2.setBlockType(blockDetail.getBlockType());
                            blockDetails2.add(blockDetail2);

                        }
                        numberingTemplatePresenter.getDeletedNumbersPre(loadRequestId, blockDetails2, false);
                    } else
                        numberingTemplatePresenter.getDeletedNumbersPre(loadRequestId, blockDetails, false);
                }
                else
                    numberingTemplatePresenter.getDeletedNumbersPre(loadRequestId, blockDetails, false);
                }
            }


    /**
     * Finishes the OK action from whichever view is showing. In the list view it returns the
     * picked deleted number. In the field view it generates a number, and createGenerateNumber
     * finishes the screen because pendingAction is "ok".
     */
    private void okButtonOldLogic() {
              if (deletedNumberLayout.getVisibility()== View.VISIBLE) {
                // The correspondencePage origin gets a different event type, which also carries
                // the document's generate-only-on-release setting.
                if(origin.equals("correspondencePage"))
                    EventBus.getDefault().postSticky(new NumberingTemplateCorrAdditnlInfEvent(selectedDeletedNumber ,getDocumentPropertiesResponse.getGenerateNumberOnlyOnRelease()));

                else
                    EventBus.getDefault().postSticky(new NumberingTemplateEvent(selectedDeletedNumber, selectedTemplateId));

                onBackPressed();
            } else if (generateNumberEt.getVisibility() == View.VISIBLE) {

                // Field view: generate from the blocks. The screen closes later, in
                // createGenerateNumber.
                genNumberMethod();
            }
               else {
                // Neither view is visible: return selectedDeletedNumber, which stays empty unless
                // a row was picked.
                if(origin.equals("correspondencePage"))
                    EventBus.getDefault().postSticky(new NumberingTemplateCorrAdditnlInfEvent(selectedDeletedNumber, getDocumentPropertiesResponse.getGenerateNumberOnlyOnRelease()));

                else
                   EventBus.getDefault().postSticky(new NumberingTemplateEvent(selectedDeletedNumber, selectedTemplateId));

                onBackPressed();
            }

    }

    /**
     * Fetches wrench values for the next queued block during the load chain. It sends every
     * block's current default, including values auto-filled for earlier wrench blocks, so each
     * lookup sees its predecessors.
     */
    private void repeatWrenchBlockCall() {
      List<BlockDetails> blockDetails = new ArrayList<>();
          blockDetails.clear();
          for (int i = 0; i < numberingBlocksResponse.getNumberingBlocks().size(); i++) {
              BlockDetails blockDetail = new BlockDetails();
              blockDetail.setBlockId(numberingBlocksResponse.getNumberingBlocks().get(i).getBlockId());
              blockDetail.setProcessId(1);
              blockDetail.setBlockType(numberingBlocksResponse.getNumberingBlocks().get(i).getBlockType());
              // Defaults already carry the prefills written back by createLoadNumberingBlocks and
              // by earlier steps of this chain.
              blockDetail.setBlockValue(numberingBlocksResponse.getNumberingBlocks().get(i).getDefaultValue());
              blockDetails.add(blockDetail);
          }
          // Offline, the chain stops here with a toast, and no fields are built.
          if (!commonService.checkConnection()) {
              progressDialog.dismiss();
              commonService.showToast(getString(R.string.Str_No_Internet_Connection), CameraX.getContext());
              return;
          }
          if (!progressDialog.isShowing())
              progressDialog.show();
          NumberingTemplatePresenter numberingTemplatePresenter = new NumberingTemplatePresenter(NumberingTemplate.this);
          // getWrenchValuesResponse advances wrenchBlockIndex and calls this method again until
          // every queued block has been tried.
          numberingTemplatePresenter.getWrenchValuesPre(blockDetails,  this.wrenchBlocks.get(this.wrenchBlockIndex).getBlockId(),    this.loadRequestId);
  }

    /**
     * Filters the deleted-number list on each keystroke using the lowercased query. Returning
     * false from submit leaves the search view's own handling in place.
     */
    private void searchText(SearchView searchView) {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            public boolean onQueryTextChange(String newText) {
                // The field is read at each keystroke, so after deletedNumberAdapter is replaced
                // the new adapter is filtered without calling this method again.
                deletedNumberAdapter.getFilter().filter(newText.toLowerCase());
                return false;
            }


            public boolean onQueryTextSubmit(String newText) {
                return false;
            }

        });

    }

    /**
     * Builds one labelled input field per block after the wrench load chain ends, starting from
     * each block's default value. Mapped blocks, document properties and caller custom properties
     * override those defaults, and each block type gets its own tap behaviour. Fields are appended
     * to dynamicLayout and blockEditTexts in block order.
     */
    private void setBlockFieldsfromGenerateBlocks() {
        if(numberingBlocksResponse!=null)
        {
            // Create EditText dynamically, add it to a Layout
            for(int i=0;i<numberingBlocksResponse.getNumberingBlocks().size();i++) {

                // scale is pixels per dp, and (int)(dp * scale + 0.5f) rounds to whole pixels.
                // Example: 6 dp at density 1.5 gives 9.5, which casts to 9.
                float scale = getResources().getDisplayMetrics().density;
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                LinearLayout.LayoutParams view_params;

                view_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        (int) (10 * scale + 0.5f));
                LinearLayout.LayoutParams floating_layout_params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                LinearLayout.LayoutParams layout_params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                LinearLayout linearLayout = new LinearLayout(this);
                layout_params.setMargins((int) (6 * scale + 0.5f), 0, (int) (6 * scale + 0.5f), 0);
                linearLayout.setLayoutParams(layout_params);

                linearLayout.setOrientation(LinearLayout.VERTICAL);

                LinearLayout.LayoutParams inner_params = new LinearLayout.LayoutParams(0,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                inner_params.weight = 1;
                TextInputLayout dropdownFloatingLayout = new TextInputLayout(new ContextThemeWrapper(NumberingTemplate.this, R.style.TextLabel_new_design_snag_edit));
                dropdownFloatingLayout.setPadding(0, (int) (2 * scale + 0.5f), 0, 0);
                dropdownFloatingLayout.setHint(numberingBlocksResponse.getNumberingBlocks().get(i).getBlockDescription());
                TextInputEditText inputField = new TextInputEditText(this);
                inputField.setId(View.generateViewId());
                     // Default values here include the prefills and single wrench values written
                     // back during the load.
                     String defaultValue=numberingBlocksResponse.getNumberingBlocks().get(i).getDefaultValue();
                    if (defaultValue != null && !defaultValue.equalsIgnoreCase(""))
                        inputField.setText(defaultValue);
                inputField.setTag(numberingBlocksResponse.getNumberingBlocks().get(i));
                int maxLength;
                // The length filter caps both typed text and text set in code at the block length.
                // Date fields get no filter because their text comes from the date format.
                if (!numberingBlocksResponse.getNumberingBlocks().get(i).getBlockType().equalsIgnoreCase("Date")) {
                    maxLength = numberingBlocksResponse.getNumberingBlocks().get(i).getBlockLength();
                    inputField.setFilters(new InputFilter[]{new LengthFilter(maxLength)});
                }
                // The right-hand icon is a calendar for Date, a clear cross for the other editable
                // types, and nothing for Autogenerate. clearEditTextValue measures this icon to
                // detect taps on it.
                if (numberingBlocksResponse.getNumberingBlocks().get(i).getBlockType().equalsIgnoreCase("Date")) {
                    inputField.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_date_range_black_24dp, 0);
                    inputField.setCompoundDrawablePadding(40);
                } else if (numberingBlocksResponse.getNumberingBlocks().get(i).getBlockType().equalsIgnoreCase("Autogenerate")) {
                    inputField.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                } else {
                    inputField.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_black_snag, 0);
                    inputField.setCompoundDrawablePadding(40);
                }

                    // The mapped prefills run once per document property with the same outcome
                    // each pass. An empty property list therefore skips every mapped prefill.
                    for (int k=0;k<((GetDocumentPropertiesResponse)documentPropertiesList.get(0)).getDocumentProperties().size();k++)
                {

                    if (numberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName() != null) {
                        // Mappings set here can be overwritten further down, by the
                        // document-property match or by caller custom properties.
                        if (documentNumberFields != null) {
                            if (numberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("DOC_ORIGIN_CODE")) {
                                if (documentNumberFields.getDocumentOriginCode() != null)
                                    inputField.setText(documentNumberFields.getDocumentOriginCode());
                            } else if (numberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("AREA_CODE")) {
                                if (documentNumberFields.getAreaCode() != null)
                                    inputField.setText(documentNumberFields.getAreaCode());
                            } else if (numberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("DISPLN_CODE")) {
                                if (documentNumberFields.getDisciplineCode() != null)
                                    inputField.setText(documentNumberFields.getDisciplineCode());
                            } else if (numberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("SENDER_CODE")) {
                                // SENDER_CODE is also filled from the discipline code value.
                                if (documentNumberFields.getDisciplineCode() != null)
                                    inputField.setText(documentNumberFields.getDisciplineCode());
                            } else if (numberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("PARENT_DOC_NO")) {
                                if (documentNumberFields.getParentDocNumber() != null)
                                    inputField.setText(documentNumberFields.getParentDocNumber());
                            } else if (numberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("PROJ_NO")) {
                                if (documentNumberFields.getProjectNumber() != null)
                                    inputField.setText(documentNumberFields.getProjectNumber());
                            } else if (numberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("RECEIVER_CODE")) {
                                if (documentNumberFields.getReceiverCode() != null)
                                    inputField.setText(documentNumberFields.getReceiverCode());
                            } else if (numberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("SYSTEM_CODE")) {
                                if (documentNumberFields.getSystemCode() != null)
                                    inputField.setText(documentNumberFields.getSystemCode());
                            } else if (numberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("INITIAL")) {
                                if (documentNumberFields.getUserInitial() != null)
                                    inputField.setText(documentNumberFields.getUserInitial());
                            } else if (numberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("LEAF_LEVEL")) {
                                if (documentNumberFields.getGenealogyLevels() != null && documentNumberFields.getGenealogyLevels().size()>0)
                                    inputField.setText(documentNumberFields.getGenealogyLevels().get(0).getLevelCode());

                            } else if (numberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("REVISION_NO")) {
                                if (revisionNumber != null)
                                    inputField.setText("" + revisionNumber);
                            } else if (numberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("USER_REV_NO")) {
                                if (userRevisionNumber != null)
                                    inputField.setText(userRevisionNumber);
                            } else if (numberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("LOGIN_NAME")) {
                                inputField.setText(loginName);
                            } else if (numberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("SHEET_NO")) {
                                inputField.setText(sheetNumber);
                            }
                        }

                        // When a document property shares the block's mapping name, a non-empty
                        // block default is put back over the mapped value.
                        if (numberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase(((GetDocumentPropertiesResponse) documentPropertiesList.get(0)).getDocumentProperties().get(k).getFieldName()))
                         {
                             if(!defaultValue.equalsIgnoreCase(""))
                               inputField.setText(defaultValue);

                        }if(numberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("PROJ_NO"))
                        {
                            // PROJ_NO takes the ORDER_ID property's default, and
                            // projectIdForNumber replaces it when non-empty. onCreate fills
                            // projectIdForNumber from the caller or from that same property.
                            for (int m=0;m<((GetDocumentPropertiesResponse)documentPropertiesList.get(0)).getDocumentProperties().size();m++)
                          {
                              if(((GetDocumentPropertiesResponse) this.documentPropertiesList.get(0)).getDocumentProperties().get(m).getFieldName().equalsIgnoreCase("ORDER_ID"))
                              {

                                  inputField.setText(((GetDocumentPropertiesResponse) this.documentPropertiesList.get(0)).getDocumentProperties().get(m).getDefaultValue());
                                  if(!projectIdForNumber.equalsIgnoreCase(""))
                                      inputField.setText(projectIdForNumber);
                              }
                          }
                        }
                    }
                    // Only free-text blocks take focus and show a cursor. Autogenerate, WRENCH,
                    // LOV and Date values are set through the tap handlers below.
                    if (!numberingBlocksResponse.getNumberingBlocks().get(i).getBlockType().equalsIgnoreCase("Autogenerate") && !numberingBlocksResponse.getNumberingBlocks().get(i).getBlockType().equalsIgnoreCase("WRENCH") && !numberingBlocksResponse.getNumberingBlocks().get(i).getBlockType().equalsIgnoreCase("LOV") && !numberingBlocksResponse.getNumberingBlocks().get(i).getBlockType().equalsIgnoreCase("Date")) {
                        inputField.setFocusable(true);
                        inputField.setCursorVisible(true);
                    } else {
                        inputField.setFocusable(false);
                        inputField.setCursorVisible(false);
                        if (numberingBlocksResponse.getNumberingBlocks().get(i).getBlockType().equalsIgnoreCase("Date")) {
                            inputField.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                            if (numberingBlocksResponse.getNumberingBlocks().get(i).getDateFormat() != null) {

                                // Here only 'D' is lowered for SimpleDateFormat, so "DD-MM-YYYY"
                                // becomes "dd-MM-YYYY". The click handler lowers 'Y' as well.
                                // dateFormat is shared, so the last date block processed sets it.
                                String regFormat = numberingBlocksResponse.getNumberingBlocks().get(i).getDateFormat();
                                if (regFormat.contains("D"))
                                    dateFormat = regFormat.replace('D', 'd');
                                else
                                    dateFormat = regFormat;

                            }

                            // An empty date field starts with today's date in that format,
                            // upper-cased. A month name such as "Jan" therefore shows as "JAN",
                            // the same casing updateLabel produces.
                            if (inputField.getText().toString().equalsIgnoreCase("")) {
                                SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.getDefault());
                                Date d = new Date();
                                String strDate = sdf.format(d);
                                inputField.setText(strDate.toUpperCase());
                            }
                            inputField.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {

                                    // Both calendars start at today; dateCalendar is moved to the
                                    // field's date below if the text parses.
                                    pickerCalendar = Calendar.getInstance();
                                    dateCalendar = Calendar.getInstance();
                                    NumberingBlock numberingBlock = (NumberingBlock) inputField.getTag();

                                    // Lowers both 'D' and 'Y', so "DD-MMM-YYYY" becomes
                                    // "dd-MMM-yyyy", and stores the result in the shared
                                    // dateFormat. updateLabel therefore formats with the format of
                                    // the field tapped last.
                                    if (numberingBlock.getDateFormat() != null) {
                                        String regFormat = numberingBlock.getDateFormat();
                                        if (regFormat.contains("D") || regFormat.contains("Y")) {
                                            if (regFormat.contains("D")) {
                                                regFormat = regFormat.replace('D', 'd');
                                                dateFormat = regFormat.replace('D', 'd');
                                            }
                                            if (regFormat.contains("Y")) {
                                                regFormat = regFormat.replace('Y', 'y');
                                                dateFormat = regFormat.replace('Y', 'y');
                                            }
                                        }
                                        dateFormat = regFormat;

                                    }
                                    // Tells the shared dateSetListener which field receives the
                                    // picked date.
                                    dateEditText = inputField;
                                    // If the text does not parse under dateFormat, the exception
                                    // is printed and the picker opens on today.
                                    try {
                                        String dateString = dateEditText.getText().toString();
                                        SimpleDateFormat parser = new SimpleDateFormat(dateFormat);
                                        Date date1 = parser.parse(dateString);

                                        dateCalendar.setTime(date1);

                                        String formattedDate = new SimpleDateFormat("yyyy-MM-dd").format(date1);

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    new DatePickerDialog(NumberingTemplate.this, dateSetListener, dateCalendar
                                            .get(Calendar.YEAR), dateCalendar
                                            .get(Calendar.MONTH), dateCalendar.get(Calendar.DAY_OF_MONTH)).show();

                                }
                            });


                        } else if (numberingBlocksResponse.getNumberingBlocks().get(i).getBlockType().equalsIgnoreCase("LOV")) {

                            // Copied into a final local so the click handler reads this block's
                            // position, not the loop's last value.
                            final int blockPos = i;
                            inputField.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    lovEditText = inputField;


                                    // Every block's current text is sent, so the server can narrow
                                    // this block's list using the values of the other blocks.
                                    List<BlockDetails> blockDetails = new ArrayList<>();
                                    blockDetails.clear();


                                    for (int k = 0; k < ((NumberingBlocksResponse) blocksResponses.get(0)).getNumberingBlocks().size(); k++) {
                                        BlockDetails blockDetail = new BlockDetails();
                                        blockDetail.setBlockId(((NumberingBlocksResponse) blocksResponses.get(0)).getNumberingBlocks().get(k).getBlockId());
                                        blockDetail.setProcessId(1);
                                        blockDetail.setBlockType(((NumberingBlocksResponse) blocksResponses.get(0)).getNumberingBlocks().get(k).getBlockType());
                                        blockDetail.setBlockValue(((EditText) blockEditTexts.get(k)).getText().toString());
                                        blockDetails.add(blockDetail);
                                    }


                                    if (commonService.checkConnection()) {
                                        progressDialog.show();
                                        // The block description becomes the field name that
                                        // getLOVDetailsResponse stamps on every option and every
                                        // stored pick.
                                        lovFieldName = numberingBlocksResponse.getNumberingBlocks().get(blockPos).getBlockDescription();
                                        numberingTemplatePresenter.getLOVDetailsPre(blockDetails, numberingBlocksResponse.getNumberingBlocks().get(blockPos).getBlockId(), loadRequestId);
                                    }

                                }
                            });

                        } else if (numberingBlocksResponse.getNumberingBlocks().get(i).getBlockType().equalsIgnoreCase("WRENCH")) {

                            final int blockPos = i;
                            inputField.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    wrenchEditText = inputField;

                                    List<BlockDetails> blockDetails = new ArrayList<>();
                                    blockDetails.clear();
                                    for (int k = 0; k < ((NumberingBlocksResponse) blocksResponses.get(0)).getNumberingBlocks().size(); k++) {
                                        BlockDetails blockDetail = new BlockDetails();
                                        blockDetail.setBlockId(((NumberingBlocksResponse) blocksResponses.get(0)).getNumberingBlocks().get(k).getBlockId());
                                        blockDetail.setProcessId(1);
                                        blockDetail.setBlockType(((NumberingBlocksResponse) blocksResponses.get(0)).getNumberingBlocks().get(k).getBlockType());
                                        blockDetail.setBlockValue(((EditText) blockEditTexts.get(k)).getText().toString());
                                        blockDetails.add(blockDetail);
                                    }

                                    if (commonService.checkConnection()) {
                                        progressDialog.show();
                                        // "onClick" makes getWrenchValuesResponse open the picker
                                        // dialog instead of continuing the load chain.
                                        wrenchCallSource = "onClick";
                                        lovFieldName = numberingBlocksResponse.getNumberingBlocks().get(blockPos).getBlockDescription();
                                        numberingTemplatePresenter.getWrenchValuesPre(blockDetails, numberingBlocksResponse.getNumberingBlocks().get(blockPos).getBlockId(), loadRequestId);
                                    }
                                }
                            });

                        }     else if (numberingBlocksResponse.getNumberingBlocks().get(i).getBlockType().equalsIgnoreCase("Autogenerate")) {
                            inputField.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Marks a single-field request, so the auto-number reply only
                                    // fills Autogenerate fields and does not generate the full
                                    // number.
                                    autoGenerate = "true";
                                    genNumberMethod();
                                }

                            });

                         }
                    }
                 }

                        // For the document and dynamicForms origins, caller custom property values
                        // with the mapped name overwrite earlier prefills. Several matches are
                        // comma-joined, so "A" and "B" give "A,B", and null values are skipped.
                        if (origin.equalsIgnoreCase("document") || origin.equals("dynamicForms")) {
                            String propString = "";

                            for (int k = 0; k < this.customProperties.size(); k++) {
                                if (numberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName() != null) {

                                    if (((SaveCustomProperty) this.customProperties.get(k)).getCustomPropertyFieldName() != null && numberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase(((SaveCustomProperty) this.customProperties.get(k)).getCustomPropertyFieldName()) && ((SaveCustomProperty) this.customProperties.get(k)).getCustomPropertyValue() != null) {
                                        if (propString.equalsIgnoreCase("")) {
                                            propString = ((SaveCustomProperty) this.customProperties.get(k)).getCustomPropertyValue();
                                        } else {
                                            propString = propString + "," + ((SaveCustomProperty) this.customProperties.get(k)).getCustomPropertyValue();
                                        }
                                    }
                                }
                            }

                            if (propString != null && !propString.equals(""))
                                inputField.setText(propString);

                        } else if (origin.equalsIgnoreCase("correspondence")) {

                            // For correspondence, the text is set at every name match, so the
                            // value joined so far is shown even when the matching property's own
                            // value is null.
                            String propString="";

                            for (int k=0;k<customProperties.size();k++) {
                                if(numberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName() != null) {

                                    String fieldName=((SaveCustomProperty) customProperties.get(k)).getCustomPropertyFieldName();

                                    if (numberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase(fieldName))
                                    {
                                        if (((SaveCustomProperty) customProperties.get(k)).getCustomPropertyValue() != null)
                                        {
                                            if(propString.equalsIgnoreCase(""))
                                            propString = ((SaveCustomProperty) customProperties.get(k)).getCustomPropertyValue();
                                            else
                                            propString = propString + ","+((SaveCustomProperty) customProperties.get(k)).getCustomPropertyValue();
                                        }
                                        if (propString != null)
                                            inputField.setText(propString);
                                    }
                                }
                            }

                        }

                // Single-line keeps each block on one row. Done in the data-type cases closes the
                // keyboard instead of moving to a new line.
                inputField.setSingleLine();
                // The data type picks the keyboard. Types other than Alphabet and Numeric keep the
                // input type set earlier.
                if (numberingBlocksResponse.getNumberingBlocks().get(i).getDataType().equalsIgnoreCase("Alphabet")) {
                    inputField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS); // Alphabet
                    inputField.setImeOptions(EditorInfo.IME_ACTION_DONE);
                } else if (numberingBlocksResponse.getNumberingBlocks().get(i).getDataType().equalsIgnoreCase("Numeric")) {
                    inputField.setInputType(InputType.TYPE_CLASS_NUMBER); // Numeric
                    inputField.setImeOptions(EditorInfo.IME_ACTION_DONE);
                }


                inputField.setBackground(null);
                inputField.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "fonts/roboto_regular.ttf"), Typeface.NORMAL);
                // Text size follows commonService.getScreenSizes(): above 8 gives 20 sp, above 7
                // gives 18 sp, and anything else 16 sp.
                if (commonService.getScreenSizes() > 8) {
                    inputField.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);

                } else if (commonService.getScreenSizes() > 7) {
                    inputField.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

                } else {
                    inputField.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                }

                inputField.setEnabled(true);

                inputField.setPadding((int) (10 * scale + 0.5f), (int) (10 * scale + 0.5f), 0, 0);
                // No long press, plus an action-mode callback that refuses to start, so no copy or
                // paste menu appears on these fields.
                inputField.setLongClickable(false);
                inputField.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
                    @Override
                    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                        return false;
                    }

                    @Override
                    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                        return false;
                    }

                    @Override
                    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                        return false;
                    }

                    @Override
                    public void onDestroyActionMode(ActionMode mode) {

                    }
                });
                // Autogenerate fields have no icon, so they get no clear handler.
                if (!numberingBlocksResponse.getNumberingBlocks().get(i).getBlockType().equalsIgnoreCase("Autogenerate"))
                {
                    clearEditTextValue(inputField, numberingBlocksResponse.getNumberingBlocks().get(i).getBlockType(),numberingBlocksResponse.getNumberingBlocks().get(i).getBlockDescription());
                }

                // Appended in block order, which keeps index k aligned with block k of
                // blocksResponses.get(0).
                blockEditTexts.add(inputField);
                // A divider below each field, 10 dp tall with a 1 dp top margin, drawn with the
                // underline drawable.
                View viewElement0 = new View(this);
                view_params.setMargins(0, (int) (1 * scale + 0.5f), 0, 0);
                viewElement0.setLayoutParams(view_params);
                viewElement0.setBackground(getResources().getDrawable(R.drawable.underline));
                dropdownFloatingLayout.addView(inputField);
                linearLayout.addView(dropdownFloatingLayout);
                linearLayout.addView(viewElement0);

                dynamicLayout.addView(linearLayout);


            }
        }

    }

    /**
     * Writes dateCalendar into dateEditText using the shared dateFormat, upper-cased like the
     * initial value. A date field's click handler sets both before opening the picker.
     */
    private void updateLabel() {

        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.getDefault());
        dateEditText.setText(sdf.format(dateCalendar.getTime()).toUpperCase());

    }

    /**
     * Shows the first generated number in the number box. When the reply answers OK (pendingAction
     * "ok") and the number is non-empty, it also posts the result event and closes the screen.
     * After a tap on the number box the number is only shown.
     */
    @Override
    public void createGenerateNumber(GeneratedNumberResponse generatedNumberResponse) {
        try {
            this.progressDialog.dismiss();
            // The reply is used only when showError returns true, the same test the other
            // callbacks apply.
            if (this.commonService.showError(generatedNumberResponse.getErrorMsg(), this))
            {

                generateNumberEt.setText(generatedNumberResponse.getGeneratedNumbers().get(0).getGeneratedNumbers());

                if(pendingAction.equalsIgnoreCase("ok"))
                {
                    if (!generateNumberEt.getText().toString().equalsIgnoreCase(""))
                    {
                        if(origin.equals("correspondencePage"))
                            EventBus.getDefault().postSticky(new NumberingTemplateCorrAdditnlInfEvent(generateNumberEt.getText().toString() , getDocumentPropertiesResponse.getGenerateNumberOnlyOnRelease()));

                        else
                            EventBus.getDefault().postSticky(new NumberingTemplateEvent(generateNumberEt.getText().toString(), selectedTemplateId));

                        // super.onBackPressed bypasses this class's override, so DefectNc and
                        // dynamicForms do not get a second event on this path.
                        super.onBackPressed();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A failed generate only closes the progress dialog. The number box keeps its previous text.
     */
    @Override
    public void createGeneratedNumberError(String failureMessage) {
        try {
            this.progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the blocks of the selected template. It resets per-template state, and unless
     * showGenNumOnly is set, prefills block defaults and asks for deleted numbers. If WRENCH
     * blocks lack defaults it starts the wrench chain; otherwise it builds the fields directly.
     * requestId is kept for later requests.
     */
    @Override
    public void createLoadNumberingBlocks(NumberingBlocksResponse getnumberingBlocksResponse, int requestId) {
        this.progressDialog.dismiss();
        // The old fields, their EditTexts and the stored response are all dropped together, so the
        // index pairing restarts at zero.
        wrenchBlocks=new ArrayList<>();
        this.loadRequestId = requestId;
        this.blockEditTexts.clear();
        this.blocksResponses.clear();
        wrenchBlockIndex=0;
        numberingBlocksResponse=getnumberingBlocksResponse;


            for(NumberingBlock block :getnumberingBlocksResponse.getNumberingBlocks()) {


                // Only wrench blocks without a default are queued for lookup. The type is compared
                // case-sensitively with the wrench string resource.
                if (block.getBlockType().equals(getString(R.string.wrench))) {

                    if (TextUtils.isEmpty(block.getDefaultValue()))
                        wrenchBlocks.add(block);
                }

            }


            if (getnumberingBlocksResponse.getErrorMsg() != null) {
                this.progressDialog.dismiss();
            }
        // The response becomes the single entry at index 0, which every request builder reads.
        this.blocksResponses.add(getnumberingBlocksResponse);
        int childCount =  this.dynamicLayout.getChildCount();
        if(childCount>0)
                this.dynamicLayout.removeAllViews();


        // Prefill and the deleted-number request only happen while showGenNumOnly is empty.
        if(showGenNumOnly.equalsIgnoreCase("")) {
            List<NumberingBlockDetails> blockDetails = new ArrayList<>();
            blockDetails.clear();

            for (int i = 0; i < getnumberingBlocksResponse.getNumberingBlocks().size(); i++) {
                int maxLength = getnumberingBlocksResponse.getNumberingBlocks().get(i).getBlockLength();

                // A throwaway EditText with the block's length filter trims every prefill to the
                // block length, and the trimmed text is what gets stored. Example: length 3 turns
                // "ABCDE" into "ABC".
                EditText inputField = new EditText(this);
                inputField.setFilters(new InputFilter[]{new LengthFilter(maxLength)});

                NumberingBlockDetails blockDetail = new NumberingBlockDetails();

                // Each mapping that matches sets the value. This path reads documentNumberFields
                // without checking it for null.
                if (getnumberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName() != null) {
                    if (getnumberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equals("DOC_ORIGIN_CODE")) {
                        if (this.documentNumberFields.getDocumentOriginCode() != null) {
                            inputField.setText(this.documentNumberFields.getDocumentOriginCode());
                            blockDetail.setBlockValue(inputField.getText().toString());
                        }
                    }
                    if (getnumberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("AREA_CODE")) {
                        if (this.documentNumberFields.getAreaCode() != null) {
                            inputField.setText(this.documentNumberFields.getAreaCode());
                            blockDetail.setBlockValue(inputField.getText().toString());
                        }
                    }
                    if (getnumberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("DISPLN_CODE")) {
                        if (this.documentNumberFields.getDisciplineCode() != null) {
                            inputField.setText(this.documentNumberFields.getDisciplineCode());
                            blockDetail.setBlockValue(inputField.getText().toString());
                        }
                    }if (getnumberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("SENDER_CODE")) {
                        if (this.documentNumberFields.getDisciplineCode() != null) {
                            inputField.setText(this.documentNumberFields.getDisciplineCode());
                            blockDetail.setBlockValue(inputField.getText().toString());
                        }
                    }
                    if (getnumberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("PARENT_DOC_NO")) {
                        if (this.documentNumberFields.getParentDocNumber() != null) {
                            inputField.setText(this.documentNumberFields.getParentDocNumber());
                            blockDetail.setBlockValue(inputField.getText().toString());
                        }
                    }
                    // PROJ_NO falls back to projectIdForNumber when the project number is null or
                    // empty.
                    if (getnumberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("PROJ_NO")) {
                        if (this.documentNumberFields.getProjectNumber() != null && !this.documentNumberFields.getProjectNumber().equals("")) {
                            inputField.setText(this.documentNumberFields.getProjectNumber());
                            blockDetail.setBlockValue(inputField.getText().toString());
                        } else if (this.projectIdForNumber != null) {
                            inputField.setText(this.projectIdForNumber);
                            blockDetail.setBlockValue(inputField.getText().toString());
                        }

                    }
                    if (getnumberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("RECEIVER_CODE")) {
                        if (this.documentNumberFields.getReceiverCode() != null) {
                            inputField.setText(this.documentNumberFields.getReceiverCode());
                            blockDetail.setBlockValue(inputField.getText().toString());
                        }
                    }
                    if (getnumberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("SYSTEM_CODE")) {
                        if (this.documentNumberFields.getSystemCode() != null) {
                            inputField.setText(this.documentNumberFields.getSystemCode());
                            blockDetail.setBlockValue(inputField.getText().toString());
                        }
                    }
                    if (getnumberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("INITIAL")) {
                        if (this.documentNumberFields.getUserInitial() != null) {
                            inputField.setText(this.documentNumberFields.getUserInitial());
                            blockDetail.setBlockValue(inputField.getText().toString());
                        }
                    }
                    if (getnumberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("LEAF_LEVEL")) {
                        if (this.documentNumberFields.getGenealogyLevels() != null && this.documentNumberFields.getGenealogyLevels().size() > 0) {
                            inputField.setText(this.documentNumberFields.getGenealogyLevels().get(0).getLevelCode());
                            blockDetail.setBlockValue(inputField.getText().toString());
                        }
                    }
                    if (getnumberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("REVISION_NO")) {
                        if (this.revisionNumber != null) {
                            inputField.setText("" + revisionNumber);
                            blockDetail.setBlockValue(inputField.getText().toString());
                        }
                    }
                    if (getnumberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("USER_REV_NO")) {
                        if (this.userRevisionNumber != null) {
                            inputField.setText(this.userRevisionNumber);
                            blockDetail.setBlockValue(inputField.getText().toString());
                        }
                    }
                    if (getnumberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("LOGIN_NAME")) {
                        inputField.setText(loginName);
                        blockDetail.setBlockValue(inputField.getText().toString());

                    } if (getnumberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("SHEET_NO")) {
                        inputField.setText(sheetNumber);
                        blockDetail.setBlockValue(inputField.getText().toString());

                    }

                    // Caller custom properties with the mapped name override the mapped values,
                    // comma-joined when several match.
                    String propString = "";

                    for (int k = 0; k < this.customProperties.size(); k++) {
                        if (getnumberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName() != null) {

                            if (((SaveCustomProperty) this.customProperties.get(k)).getCustomPropertyFieldName() != null && getnumberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase(((SaveCustomProperty) this.customProperties.get(k)).getCustomPropertyFieldName()) && ((SaveCustomProperty) this.customProperties.get(k)).getCustomPropertyValue() != null) {
                                if (propString.equalsIgnoreCase("")) {
                                    propString = ((SaveCustomProperty) this.customProperties.get(k)).getCustomPropertyValue();
                                } else {
                                    propString = propString + "," + ((SaveCustomProperty) this.customProperties.get(k)).getCustomPropertyValue();
                                }
                            }
                        }
                    }

                    if (propString != null && !propString.equals("")) {
                        inputField.setText(propString);
                        blockDetail.setBlockValue(inputField.getText().toString());
                    }

                    // Still empty after all of the above: the template's own default is used.
                    if (blockDetail.getBlockValue() == null || blockDetail.getBlockValue().equals("")) {
                        inputField.setText(getnumberingBlocksResponse.getNumberingBlocks().get(i).getDefaultValue());
                        blockDetail.setBlockValue(inputField.getText().toString());
                    }

                } else {
                    if (blockDetail.getBlockValue() == null || blockDetail.getBlockValue().equals("")) {
                        inputField.setText(getnumberingBlocksResponse.getNumberingBlocks().get(i).getDefaultValue());
                        blockDetail.setBlockValue(inputField.getText().toString());
                    }
                }


                blockDetail.setBlockId(getnumberingBlocksResponse.getNumberingBlocks().get(i).getBlockId());
                blockDetail.setDisplayOrder(getnumberingBlocksResponse.getNumberingBlocks().get(i).getDisplayOrder());
                blockDetail.setBlockType(getnumberingBlocksResponse.getNumberingBlocks().get(i).getBlockType());
                blockDetails.add(blockDetail);
            }

            // Writes the prefilled values back as block defaults, matched by block id. The wrench
            // requests and both field builders then start from them.
            for (NumberingBlock block : this.numberingBlocksResponse.getNumberingBlocks()) {
                for (NumberingBlockDetails blockDetail : blockDetails) {
                    if (block.getBlockId() == blockDetail.getBlockId())
                        block.setDefaultValue(blockDetail.getBlockValue());
                }
            }

            // Deleted numbers are requested unless the caller passed a non-empty list.
            // getDeletedNumbersResponseView handles the reply.
            if (deletedNumbersResponse != null) {
                if (deletedNumbersResponse.getDeletedNumbers() != null) {
                    if (deletedNumbersResponse.getDeletedNumbers().size() <= 0)
                        numberingTemplatePresenter.getDeletedNumbersPre(requestId, blockDetails, false);
                } else
                    numberingTemplatePresenter.getDeletedNumbersPre(requestId, blockDetails, false);
            } else
                numberingTemplatePresenter.getDeletedNumbersPre(requestId, blockDetails, false);
        }

              // Wrench blocks without defaults are looked up one at a time before any field is
              // built. The chain ends in setBlockFieldsfromGenerateBlocks.
              if(wrenchBlocks.size()>0)
              {
                  List<BlockDetails> blockDetails = new ArrayList<>();
                  blockDetails.clear();
                  for (int i = 0; i < numberingBlocksResponse.getNumberingBlocks().size(); i++) {
                      BlockDetails blockDetail = new BlockDetails();
                      blockDetail.setBlockId(numberingBlocksResponse.getNumberingBlocks().get(i).getBlockId());
                      blockDetail.setProcessId(1);
                      blockDetail.setBlockType(numberingBlocksResponse.getNumberingBlocks().get(i).getBlockType());
                      blockDetail.setBlockValue(numberingBlocksResponse.getNumberingBlocks().get(i).getDefaultValue());
                      blockDetails.add(blockDetail);
                  }
                  // Offline, the method returns with no fields built and no chain started.
                  if (!commonService.checkConnection()) {
                      return;
                  }
                  if (!progressDialog.isShowing())
                      progressDialog.show();
                  wrenchCallSource = "onLoad";
                  // The first queued block is also recorded as selectedBlock; the chain's reply
                  // handler sets it again for each block.
                  selectedBlock=wrenchBlocks.get(0);
                  NumberingTemplatePresenter numberingTemplatePresenter = new NumberingTemplatePresenter(NumberingTemplate.this);
                  numberingTemplatePresenter.getWrenchValuesPre(blockDetails, wrenchBlocks.get(0).getBlockId(), selectedTemplateId);

              }

              else {

                  // No lookups are needed, so the fields are built now. This path also fills
                  // CATEGORY_CODE, ORIGIN_CODE and VENDOR_CODE from document properties, and it
                  // lets DefectNc take caller custom properties.
                  for (int i = 0; i < getnumberingBlocksResponse.getNumberingBlocks().size(); i++) {

                      float scale = getResources().getDisplayMetrics().density;
                      ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                              ViewGroup.LayoutParams.MATCH_PARENT,
                              ViewGroup.LayoutParams.WRAP_CONTENT);
                      LinearLayout.LayoutParams view_params;

                      view_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                              (int) (10 * scale + 0.5f));
                      LinearLayout.LayoutParams floating_layout_params = new LinearLayout.LayoutParams(
                              ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                      LinearLayout.LayoutParams layout_params = new LinearLayout.LayoutParams(
                              ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                      LinearLayout linearLayout = new LinearLayout(this);
                      layout_params.setMargins((int) (6 * scale + 0.5f), 0, (int) (6 * scale + 0.5f), 0);
                      linearLayout.setLayoutParams(layout_params);

                      linearLayout.setOrientation(LinearLayout.VERTICAL);

                      LinearLayout.LayoutParams inner_params = new LinearLayout.LayoutParams(0,
                              ViewGroup.LayoutParams.WRAP_CONTENT);
                      inner_params.weight = 1;
                      TextInputLayout dropdownFloatingLayout = new TextInputLayout(new ContextThemeWrapper(NumberingTemplate.this, R.style.TextLabel_new_design_snag_edit));
                      dropdownFloatingLayout.setPadding(0, (int) (2 * scale + 0.5f), 0, 0);
                      dropdownFloatingLayout.setHint(getnumberingBlocksResponse.getNumberingBlocks().get(i).getBlockDescription());
                      TextInputEditText inputField = new TextInputEditText(this);
                      inputField.setId(View.generateViewId());
                      // Defaults already hold the prefills written back above, so most fields
                      // start filled.
                      if (!getnumberingBlocksResponse.getNumberingBlocks().get(i).getDefaultValue().equalsIgnoreCase(""))
                          inputField.setText(getnumberingBlocksResponse.getNumberingBlocks().get(i).getDefaultValue());

                      inputField.setTag(getnumberingBlocksResponse.getNumberingBlocks().get(i));
                      int maxLength;
                      if (!getnumberingBlocksResponse.getNumberingBlocks().get(i).getBlockType().equalsIgnoreCase("Date")) {
                          maxLength = getnumberingBlocksResponse.getNumberingBlocks().get(i).getBlockLength();
                          inputField.setFilters(new InputFilter[]{new LengthFilter(maxLength)});
                      }
                      if (getnumberingBlocksResponse.getNumberingBlocks().get(i).getBlockType().equalsIgnoreCase("Date")) {
                          inputField.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_date_range_black_24dp, 0);
                          inputField.setCompoundDrawablePadding(40);
                      } else if (getnumberingBlocksResponse.getNumberingBlocks().get(i).getBlockType().equalsIgnoreCase("Autogenerate")) {
                          inputField.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                      } else {
                          inputField.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_black_snag, 0);
                          inputField.setCompoundDrawablePadding(40);
                      }
                      // Mapped prefills run once per document property; an empty property list
                      // means no mapped prefill at all.
                      for (int k = 0; k < ((GetDocumentPropertiesResponse) documentPropertiesList.get(0)).getDocumentProperties().size(); k++) {

                          if (getnumberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName() != null) {
                              if (documentNumberFields != null) {
                                  if (getnumberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("DOC_ORIGIN_CODE")) {
                                      if (this.documentNumberFields.getDocumentOriginCode() != null)
                                          inputField.setText(this.documentNumberFields.getDocumentOriginCode());
                                  } else if (getnumberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("AREA_CODE")) {
                                      if (this.documentNumberFields.getAreaCode() != null)
                                          inputField.setText(this.documentNumberFields.getAreaCode());
                                  } else if (getnumberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("DISPLN_CODE")) {
                                      if (this.documentNumberFields.getDisciplineCode() != null)
                                          inputField.setText(this.documentNumberFields.getDisciplineCode());
                                  } else if (getnumberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("SENDER_CODE")) {
                                      if (this.documentNumberFields.getDisciplineCode() != null)
                                          inputField.setText(this.documentNumberFields.getDisciplineCode());
                                  } else if (getnumberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("PARENT_DOC_NO")) {
                                      if (this.documentNumberFields.getParentDocNumber() != null)
                                          inputField.setText(this.documentNumberFields.getParentDocNumber());
                                  } else if (getnumberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("PROJ_NO")) {
                                      // A null project number falls back to projectIdForNumber
                                      // when that is non-empty. An empty project number is set as
                                      // it is.
                                      if (this.documentNumberFields.getProjectNumber() != null)
                                          inputField.setText(this.documentNumberFields.getProjectNumber());
                                      else if (!this.projectIdForNumber.equalsIgnoreCase(""))
                                          inputField.setText(this.projectIdForNumber);
                                  } else if (getnumberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("RECEIVER_CODE")) {
                                      if (this.documentNumberFields.getReceiverCode() != null)
                                          inputField.setText(this.documentNumberFields.getReceiverCode());
                                  } else if (getnumberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("SYSTEM_CODE")) {
                                      if (this.documentNumberFields.getSystemCode() != null)
                                          inputField.setText(this.documentNumberFields.getSystemCode());
                                  } else if (getnumberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("INITIAL")) {
                                      if (this.documentNumberFields.getUserInitial() != null)
                                          inputField.setText(this.documentNumberFields.getUserInitial());
                                  } else if (getnumberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("LEAF_LEVEL")) {
                                      if (this.documentNumberFields.getGenealogyLevels() != null && this.documentNumberFields.getGenealogyLevels().size() > 0)
                                          inputField.setText(this.documentNumberFields.getGenealogyLevels().get(0).getLevelCode());

                                  } else if (getnumberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("REVISION_NO")) {
                                      if (this.revisionNumber != null)
                                          inputField.setText("" + revisionNumber);
                                  } else if (getnumberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("USER_REV_NO")) {
                                      if (this.userRevisionNumber != null)
                                          inputField.setText(this.userRevisionNumber);
                                  } else if (getnumberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("LOGIN_NAME")) {
                                      inputField.setText(loginName);
                                  } else if (getnumberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("SHEET_NO")) {
                                      inputField.setText(sheetNumber);
                                  }
                              }


                              // For a block mapped to a document property, a non-empty block
                              // default wins. Otherwise the property's display value is used,
                              // reduced by extractCode unless isCustomProperty is 1. Example:
                              // "ELE(Electrical)" becomes "ELE".
                              if (getnumberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase(((GetDocumentPropertiesResponse) documentPropertiesList.get(0)).getDocumentProperties().get(k).getFieldName())) {
                                  if (!getnumberingBlocksResponse.getNumberingBlocks().get(i).getDefaultValue().equalsIgnoreCase(""))
                                      inputField.setText(getnumberingBlocksResponse.getNumberingBlocks().get(i).getDefaultValue());
                                  else if (((GetDocumentPropertiesResponse) documentPropertiesList.get(0)).getDocumentProperties().get(k).getDisplayValue() != null) {

                                      if (((GetDocumentPropertiesResponse) documentPropertiesList.get(0)).getDocumentProperties().get(k).getIsCustomProperty() != 1) {
                                          inputField.setText(extractCode(((GetDocumentPropertiesResponse) documentPropertiesList.get(0)).getDocumentProperties().get(k).getDisplayValue()));
                                      } else
                                          inputField.setText(((GetDocumentPropertiesResponse) documentPropertiesList.get(0)).getDocumentProperties().get(k).getDisplayValue());
                                  }
                              } else if (getnumberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("CATEGORY_CODE")) {
                                  // CATEGORY_CODE: when the property at k is DEFECT_CATEGORY_ID
                                  // and has a display value, its code part fills the field.
                                  for (int m = 0; m < ((GetDocumentPropertiesResponse) documentPropertiesList.get(0)).getDocumentProperties().size(); m++) {
                                      if (((GetDocumentPropertiesResponse) documentPropertiesList.get(0)).getDocumentProperties().get(k).getFieldName().equalsIgnoreCase("DEFECT_CATEGORY_ID")) {
                                          if (((GetDocumentPropertiesResponse) documentPropertiesList.get(0)).getDocumentProperties().get(k).getDisplayValue() != null) {
                                              inputField.setText(extractCode(((GetDocumentPropertiesResponse) documentPropertiesList.get(0)).getDocumentProperties().get(k).getDisplayValue()));
                                              break;
                                          }
                                      }
                                  }
                              } else if (getnumberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("ORIGIN_CODE")) {
                                  // ORIGIN_CODE: when the property at k is ORIGIN_ID, its display
                                  // value's code part fills the field.
                                  for (int m = 0; m < ((GetDocumentPropertiesResponse) documentPropertiesList.get(0)).getDocumentProperties().size(); m++) {
                                      if (((GetDocumentPropertiesResponse) documentPropertiesList.get(0)).getDocumentProperties().get(k).getFieldName().equalsIgnoreCase("ORIGIN_ID")) {

                                          if (((GetDocumentPropertiesResponse) documentPropertiesList.get(0)).getDocumentProperties().get(m).getDisplayValue() != null) {
                                              inputField.setText(extractCode(((GetDocumentPropertiesResponse) documentPropertiesList.get(0)).getDocumentProperties().get(k).getDisplayValue()));
                                          }
                                      }
                                  }
                              } else if (getnumberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("VENDOR_CODE")) {
                                  // VENDOR_CODE: when the property at k is VENDOR_NAME, the
                                  // caller's originCode wins if it is non-null; otherwise the
                                  // property's code part is used.
                                  for (int m = 0; m < ((GetDocumentPropertiesResponse) documentPropertiesList.get(0)).getDocumentProperties().size(); m++) {
                                      if (((GetDocumentPropertiesResponse) documentPropertiesList.get(0)).getDocumentProperties().get(k).getFieldName().equalsIgnoreCase("VENDOR_NAME")) {

                                          if (this.originCode != null) {
                                              inputField.setText(this.originCode);
                                              break;
                                          } else if (((GetDocumentPropertiesResponse) documentPropertiesList.get(0)).getDocumentProperties().get(m).getDisplayValue() != null) {
                                              inputField.setText(extractCode(((GetDocumentPropertiesResponse) documentPropertiesList.get(0)).getDocumentProperties().get(k).getDisplayValue()));
                                          }
                                      }
                                  }
                              }
                              // PROJ_NO: when an ORDER_ID property exists, a non-empty
                              // projectIdForNumber replaces whatever was set above.
                              if (getnumberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("PROJ_NO")) {
                                  for (int m = 0; m < ((GetDocumentPropertiesResponse) documentPropertiesList.get(0)).getDocumentProperties().size(); m++) {
                                      if (((GetDocumentPropertiesResponse) documentPropertiesList.get(0)).getDocumentProperties().get(m).getFieldName().equalsIgnoreCase("ORDER_ID")) {

                                          if (!this.projectIdForNumber.equalsIgnoreCase(""))
                                              inputField.setText(this.projectIdForNumber);
                                      }
                                  }
                              }
                          }

                      // Free-text blocks are editable in place. The other types only respond to
                      // taps.
                      if (!getnumberingBlocksResponse.getNumberingBlocks().get(i).getBlockType().equalsIgnoreCase("Autogenerate") && !getnumberingBlocksResponse.getNumberingBlocks().get(i).getBlockType().equalsIgnoreCase("WRENCH") && !getnumberingBlocksResponse.getNumberingBlocks().get(i).getBlockType().equalsIgnoreCase("LOV") && !getnumberingBlocksResponse.getNumberingBlocks().get(i).getBlockType().equalsIgnoreCase("Date")) {
                          inputField.setFocusable(true);
                          inputField.setCursorVisible(true);
                      } else {
                          inputField.setFocusable(false);
                          inputField.setCursorVisible(false);
                          if (getnumberingBlocksResponse.getNumberingBlocks().get(i).getBlockType().equalsIgnoreCase("Date")) {
                              inputField.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                              if (getnumberingBlocksResponse.getNumberingBlocks().get(i).getDateFormat() != null) {
                                  // Only 'D' is lowered here; 'Y' is lowered only when the field
                                  // is tapped.
                                  String regFormat = getnumberingBlocksResponse.getNumberingBlocks().get(i).getDateFormat();
                                  if (regFormat.contains("D"))
                                      dateFormat = regFormat.replace('D', 'd');
                                  else
                                      dateFormat = regFormat;

                              }

                              if (inputField.getText().toString().equalsIgnoreCase("")) {
                                  SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.getDefault());
                                  Date d = new Date();
                                  String strDate = sdf.format(d);
                                  inputField.setText(strDate.toUpperCase());
                              }
                              inputField.setOnClickListener(new View.OnClickListener() {

                                  @Override
                                  public void onClick(View v) {

                                      pickerCalendar = Calendar.getInstance();
                                      dateCalendar = Calendar.getInstance();
                                      NumberingBlock numberingBlock = (NumberingBlock) inputField.getTag();

                                      // On tap, 'D' and 'Y' are both lowered and stored as the
                                      // shared dateFormat that updateLabel formats with.
                                      if (numberingBlock.getDateFormat() != null) {
                                          String regFormat = numberingBlock.getDateFormat();
                                          if (regFormat.contains("D") || regFormat.contains("Y")) {
                                              if (regFormat.contains("D")) {
                                                  regFormat = regFormat.replace('D', 'd');
                                                  dateFormat = regFormat.replace('D', 'd');
                                              }
                                              if (regFormat.contains("Y")) {
                                                  regFormat = regFormat.replace('Y', 'y');
                                                  dateFormat = regFormat.replace('Y', 'y');
                                              }
                                          }
                                          dateFormat = regFormat;

                                      }
                                      dateEditText = inputField;
                                      try {
                                          String dateString = dateEditText.getText().toString();
                                          SimpleDateFormat parser = new SimpleDateFormat(dateFormat);
                                          Date date1 = parser.parse(dateString);

                                          dateCalendar.setTime(date1);

                                          String formattedDate = new SimpleDateFormat("yyyy-MM-dd").format(date1);

                                      } catch (Exception e) {
                                          e.printStackTrace();
                                      }
                                      new DatePickerDialog(NumberingTemplate.this, dateSetListener, dateCalendar
                                              .get(Calendar.YEAR), dateCalendar
                                              .get(Calendar.MONTH), dateCalendar.get(Calendar.DAY_OF_MONTH)).show();

                                  }
                              });


                          } else if (getnumberingBlocksResponse.getNumberingBlocks().get(i).getBlockType().equalsIgnoreCase("LOV")) {

                              final int blockPos = i;
                              inputField.setOnClickListener(new View.OnClickListener() {

                                  @Override
                                  public void onClick(View v) {
                                      lovEditText = inputField;


                                      List<BlockDetails> blockDetails = new ArrayList<>();
                                      blockDetails.clear();


                                      for (int k = 0; k < ((NumberingBlocksResponse) blocksResponses.get(0)).getNumberingBlocks().size(); k++) {
                                          BlockDetails blockDetail = new BlockDetails();
                                          blockDetail.setBlockId(((NumberingBlocksResponse) blocksResponses.get(0)).getNumberingBlocks().get(k).getBlockId());
                                          blockDetail.setProcessId(1);
                                          blockDetail.setBlockType(((NumberingBlocksResponse) blocksResponses.get(0)).getNumberingBlocks().get(k).getBlockType());
                                          blockDetail.setBlockValue(((EditText) blockEditTexts.get(k)).getText().toString());
                                          blockDetails.add(blockDetail);
                                      }


                                      if (commonService.checkConnection()) {
                                          progressDialog.show();
                                          // The block description tags this field's LOV options
                                          // and picks.
                                          lovFieldName = getnumberingBlocksResponse.getNumberingBlocks().get(blockPos).getBlockDescription();
                                          numberingTemplatePresenter.getLOVDetailsPre(blockDetails, getnumberingBlocksResponse.getNumberingBlocks().get(blockPos).getBlockId(), requestId);
                                      }

                                  }
                              });

                          } else if (getnumberingBlocksResponse.getNumberingBlocks().get(i).getBlockType().equalsIgnoreCase("WRENCH")) {

                              final int blockPos = i;
                              inputField.setOnClickListener(new View.OnClickListener() {

                                  @Override
                                  public void onClick(View v) {
                                      wrenchEditText = inputField;

                                      List<BlockDetails> blockDetails = new ArrayList<>();
                                      blockDetails.clear();
                                      for (int k = 0; k < ((NumberingBlocksResponse) blocksResponses.get(0)).getNumberingBlocks().size(); k++) {
                                          BlockDetails blockDetail = new BlockDetails();
                                          blockDetail.setBlockId(((NumberingBlocksResponse) blocksResponses.get(0)).getNumberingBlocks().get(k).getBlockId());
                                          blockDetail.setProcessId(1);
                                          blockDetail.setBlockType(((NumberingBlocksResponse) blocksResponses.get(0)).getNumberingBlocks().get(k).getBlockType());
                                          blockDetail.setBlockValue(((EditText) blockEditTexts.get(k)).getText().toString());
                                          blockDetails.add(blockDetail);
                                      }

                                      if (commonService.checkConnection()) {
                                          progressDialog.show();
                                          wrenchCallSource = "onClick";
                                          lovFieldName = getnumberingBlocksResponse.getNumberingBlocks().get(blockPos).getBlockDescription();
                                          // Unlike the load chain, this tap request sends the
                                          // requestId of the current load.
                                          numberingTemplatePresenter.getWrenchValuesPre(blockDetails, getnumberingBlocksResponse.getNumberingBlocks().get(blockPos).getBlockId(), requestId);
                                      }
                                  }
                              });

                          } else if (getnumberingBlocksResponse.getNumberingBlocks().get(i).getBlockType().equalsIgnoreCase("Autogenerate")) {
                              inputField.setOnClickListener(new View.OnClickListener() {
                                  @Override
                                  public void onClick(View v) {
                                      autoGenerate = "true";
                                      genNumberMethod();
                                  }

                              });

                          }
                      }
                      }

                      // DefectNc takes caller custom properties on this path as well.
                      if (origin.equalsIgnoreCase("document") || origin.equalsIgnoreCase("DefectNc") || origin.equals("dynamicForms")) {
                          String propString = "";

                          for (int k = 0; k < this.customProperties.size(); k++) {
                              if (getnumberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName() != null) {

                                  if (((SaveCustomProperty) this.customProperties.get(k)).getCustomPropertyFieldName() != null && getnumberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase(((SaveCustomProperty) this.customProperties.get(k)).getCustomPropertyFieldName()) && ((SaveCustomProperty) this.customProperties.get(k)).getCustomPropertyValue() != null) {
                                      if (propString.equalsIgnoreCase("")) {
                                          propString = ((SaveCustomProperty) this.customProperties.get(k)).getCustomPropertyValue();
                                      } else {
                                          propString = propString + "," + ((SaveCustomProperty) this.customProperties.get(k)).getCustomPropertyValue();
                                      }
                                  }
                              }
                          }

                          if (propString != null && !propString.equals(""))
                              inputField.setText(propString);

                      } else if (origin.equalsIgnoreCase("correspondence")) {

                          String propString = "";

                          for (int k = 0; k < customProperties.size(); k++) {
                              if (getnumberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName() != null) {

                                  String fieldName = ((SaveCustomProperty) customProperties.get(k)).getCustomPropertyFieldName();

                                  if (getnumberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase(fieldName)) {
                                      if (((SaveCustomProperty) customProperties.get(k)).getCustomPropertyValue() != null) {
                                          if (propString.equalsIgnoreCase(""))
                                              propString = ((SaveCustomProperty) customProperties.get(k)).getCustomPropertyValue();
                                          else
                                              propString = propString + "," + ((SaveCustomProperty) customProperties.get(k)).getCustomPropertyValue();
                                      }
                                      if (propString != null)
                                          inputField.setText(propString);
                                  }
                              }
                          }

                      }

                      inputField.setSingleLine();
                      if (getnumberingBlocksResponse.getNumberingBlocks().get(i).getDataType().equalsIgnoreCase("Alphabet")) {
                          inputField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS); // Alphabet
                          inputField.setImeOptions(EditorInfo.IME_ACTION_DONE);
                      } else if (getnumberingBlocksResponse.getNumberingBlocks().get(i).getDataType().equalsIgnoreCase("Numeric")) {
                          inputField.setInputType(InputType.TYPE_CLASS_NUMBER); // Numeric
                          inputField.setImeOptions(EditorInfo.IME_ACTION_DONE);
                      }


                      inputField.setBackground(null);
                      inputField.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "fonts/roboto_regular.ttf"), Typeface.NORMAL);
                      if (commonService.getScreenSizes() > 8) {
                          inputField.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);

                      } else if (commonService.getScreenSizes() > 7) {
                          inputField.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

                      } else {
                          inputField.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                      }

                      inputField.setEnabled(true);

                      inputField.setPadding((int) (10 * scale + 0.5f), (int) (10 * scale + 0.5f), 0, 0);
                      inputField.setLongClickable(false);
                      inputField.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
                          @Override
                          public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                              return false;
                          }

                          @Override
                          public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                              return false;
                          }

                          @Override
                          public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                              return false;
                          }

                          @Override
                          public void onDestroyActionMode(ActionMode mode) {

                          }
                      });
                      // Every type except Autogenerate gets the icon-tap clear handler.
                      if (!getnumberingBlocksResponse.getNumberingBlocks().get(i).getBlockType().equalsIgnoreCase("Autogenerate")) {
                          clearEditTextValue(inputField, getnumberingBlocksResponse.getNumberingBlocks().get(i).getBlockType(), getnumberingBlocksResponse.getNumberingBlocks().get(i).getBlockDescription());
                      }

                      // Kept in block order, matching block k of blocksResponses.get(0).
                      blockEditTexts.add(inputField);
                      View viewElement0 = new View(this);
                      view_params.setMargins(0, (int) (1 * scale + 0.5f), 0, 0);
                      viewElement0.setLayoutParams(view_params);
                      viewElement0.setBackground(getResources().getDrawable(R.drawable.underline));
                      dropdownFloatingLayout.addView(inputField);
                      linearLayout.addView(dropdownFloatingLayout);
                      linearLayout.addView(viewElement0);

                      dynamicLayout.addView(linearLayout);


                  }
              }

    }

    @Override
    public void createLoadNumberingBlocksError(String failureMessage) {
        try {
            this.progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the template spinner from the server list. A placeholder leads the list unless a
     * template was preset; with a preset, the matching entry is selected. An empty first reply
     * triggers one retry with an empty project id. Setting the adapter leads to onItemSelected,
     * which starts the block load.
     */
    @Override
    public void createNumberingTemplate(NumberingTemplateResponse numberingTemplateResponse) {
       try
        {
        if (numberingTemplateResponse != null) {
            // On an error message the dialog is closed before showError is consulted.
            if (numberingTemplateResponse.getErrorMsg() != null) {
                progressDialog.dismiss();
            }
            if (commonService.showError(numberingTemplateResponse.getErrorMsg(), this))  {
                this.numberingTemplates = numberingTemplateResponse.getNumberingTemplateList();
                // Empty list: the first time, the request is repeated once without a project id
                // and the method returns; the second time it gives up and closes the dialog.
                if (this.numberingTemplates.size() == 0) {
                    if (templateRequested.equalsIgnoreCase("true")) {
                        templateRequested = "false";


                        createSnagPresenter.getNumberingTemplatePre("", objectType, "", templateType);
                        return;

                    }

                    progressDialog.dismiss();
                } else {
                    // canChangeNumber 0 disables the spinner, so the preset template cannot be
                    // changed.
                    if (canChangeNumber == 0) {
                        templateSpinner.setEnabled(false);
                        templateSpinner.setClickable(false);

                    } else {
                        templateSpinner.setEnabled(true);
                        templateSpinner.setClickable(true);
                    }
                    spinnerTemplates.clear();
                    // Without a preset, a placeholder with id -1 heads the list, so the first
                    // automatic selection is -1 until the user picks a template.
                    if (templateIdDummy <= 0) {
                        NumberingTemplateList dummyTemplate = new NumberingTemplateList();
                        dummyTemplate.setTemplateDescription(getString(R.string.str_select_number_template));
                        dummyTemplate.setTemplateId(-1);
                        spinnerTemplates.add(dummyTemplate);
                        if (this.numberingTemplates.size() > 0)
                            spinnerTemplates.addAll(this.numberingTemplates);
                    }

                    ArrayAdapter dataAdapter = null;
                    // With a preset, the adapter wraps the bare server list, and onItemSelected
                    // indexes numberingTemplates with the spinner position.
                    if (templateIdDummy > 0)
                        dataAdapter = new ArrayAdapter(NumberingTemplate.this, android.R.layout.simple_spinner_item, this.numberingTemplates);
                    else
                        dataAdapter = new ArrayAdapter(NumberingTemplate.this, android.R.layout.simple_spinner_item, spinnerTemplates);

                    dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    templateSpinner.setAdapter(dataAdapter);
                    // The preset's position is selected. Without a preset, selectedTemplateId
                    // takes templateIdDummy (0 or less) until onItemSelected sets it from the
                    // chosen row.
                    if (templateIdDummy > 0) {
                        for (int i = 0; i < numberingTemplates.size(); i++) {
                            if (((NumberingTemplateList) numberingTemplates.get(i)).getTemplateId() == templateIdDummy)
                                templateSpinner.setSelection(i);
                        }
                    } else
                        selectedTemplateId = templateIdDummy;
                }
                // After a retry the dialog is left open, and later callbacks close it.
                if (templateRequested.equalsIgnoreCase("true"))
                    progressDialog.dismiss();

            }
        } else {
            progressDialog.dismiss();
        }}
        catch (Exception e)
        {   progressDialog.dismiss();
        }
    }

    @Override
    public void createNumberingTemplateError(String failureMessage) {
        try {
            this.progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Returns the code part of a display value. With exactly one '(', the text before it is
     * returned, so "ABC(Alpha)" gives "ABC" and a space before '(' is kept. With several,
     * everything up to the first ')' after the first '(' is returned, so "A(B)(C)" gives "A(B)".
     * Null input, text without '(' and several '(' with no ')' come back unchanged.
     */
    public String extractCode(String str) {
        if (str != null && str.contains("(")) {
            int openParenthesesCount = 0;
            for (int i = 0; i < str.length(); i++) {
                if (str.charAt(i) == '(') {
                    openParenthesesCount++;
                }
            }

            if (openParenthesesCount == 1) {
                return str.substring(0, str.indexOf('('));
            } else if (openParenthesesCount > 1) {
                int secondOpeningParenIndex = str.indexOf('(');
                int closingParenIndex = str.indexOf(')', secondOpeningParenIndex);
                if (secondOpeningParenIndex != -1 && closingParenIndex != -1) {
                    return str.substring(0, closingParenIndex + 1);
                }
            }
        }
        return str;
    }

    @Override
    public void getCustomPropertyLovError(String errorMessage) {
        try {
            this.progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Required by NumberingTemplateView; this screen does nothing with custom-property LOV
     * results.
     */
    @Override
    public void getCustomPropertyLovResponse(CustomPropertyLOVResponse customPropertyLOVResponse, ObjectPropertiesList objectPropertiesList) {

    }

    @Override
    public void getDeletedNumbersResponseError(String errorMessage) {
        try {
            this.progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles deleted numbers for whichever action pendingAction records. On the first load or a
     * template switch, it updates the toggle UI and adopts a non-empty list. For the toggle, it
     * rebuilds the list when needed. For OK, it asks whether to use a deleted number before
     * generating.
     */
    @Override
    public void getDeletedNumbersResponseView(GetDeletedNumbersResponse deletedNumbersResponse) {

        try {
            progressDialog.dismiss();
            if (commonService.showError(deletedNumbersResponse.getErrorMsg(), this)) {

                // First load: the toggle UI always updates, while the list and search are wired
                // only when numbers exist.
                if (pendingAction.equalsIgnoreCase("")) {
                    deletedNumberLayoutToggleUi(deletedNumbersResponse);

                    if (deletedNumbersResponse.getDeletedNumbers().size() > 0) {

                        // clear() empties the old list object before the field is pointed at the
                        // reply's list, so any adapter still holding the old list sees it as
                        // empty.
                        deletedNumbers.clear();
                        deletedNumbers = deletedNumbersResponse.getDeletedNumbers();


                        deletedNumberAdapter = new DeletedNumberAdapter(deletedNumbers);
                        deletedNumberRecycler.setAdapter(deletedNumberAdapter);
                        searchText(searchView);
                    }
                } else if (pendingAction.equalsIgnoreCase("templateSwitch")) {
                    // Same as the first load, except search is not wired again; searchText reads
                    // the adapter field, so filtering still reaches the new adapter.
                    deletedNumberLayoutToggleUi(deletedNumbersResponse);
                    if (deletedNumbersResponse.getDeletedNumbers().size() > 0) {

                        deletedNumbers.clear();
                        deletedNumbers = deletedNumbersResponse.getDeletedNumbers();


                        deletedNumberAdapter = new DeletedNumberAdapter(deletedNumbers);
                        deletedNumberRecycler.setAdapter(deletedNumberAdapter);

                    }

                } else if (pendingAction.equalsIgnoreCase("deletedNumberToggleButton")) {

                    // With numbers available, the list is rebuilt after a template switch, or when
                    // the current adapter is empty. Otherwise the adapter and any active filter
                    // stay as they are.
                    if (deletedNumbersResponse.getDeletedNumbers().size() > 0) {

                        if(pendingDeletedToggle)
                        {
                            deletedNumberLayoutToggleUi(deletedNumbersResponse);
                            deletedNumbers.clear();
                            deletedNumbers = deletedNumbersResponse.getDeletedNumbers();


                            deletedNumberAdapter = new DeletedNumberAdapter(deletedNumbers);
                            deletedNumberRecycler.setAdapter(deletedNumberAdapter);

                            searchText(searchView);

                        }

                        else {
                            if (deletedNumberAdapter.getItemCount() == 0) {
                                deletedNumberLayoutToggleUi(deletedNumbersResponse);


                                deletedNumbers.clear();

                                deletedNumbers = deletedNumbersResponse.getDeletedNumbers();


                                deletedNumberAdapter = new DeletedNumberAdapter(deletedNumbers);
                                deletedNumberRecycler.setAdapter(deletedNumberAdapter);

                                searchText(searchView);

                            }
                        }

                    } else {


                        // No numbers: the toggle UI falls back to the field view and an empty list
                        // is installed.
                        deletedNumberLayoutToggleUi(deletedNumbersResponse);


                        deletedNumbers.clear();

                        deletedNumbers = deletedNumbersResponse.getDeletedNumbers();


                        deletedNumberAdapter = new DeletedNumberAdapter(deletedNumbers);
                        deletedNumberRecycler.setAdapter(deletedNumberAdapter);

                        searchText(searchView);


                    }

                } else if (pendingAction.equalsIgnoreCase("ok")) {
                    // After OK, when deleted numbers exist, the user is asked whether to use one.
                    // The negative button, labelled Yes, opens the list; the positive button,
                    // labelled No, carries on through okButtonOldLogic and so generates from the
                    // fields.
                    if (deletedNumbersResponse.getDeletedNumbers().size() > 0) {


                        AlertDialog.Builder builder = new AlertDialog.Builder(this);

                        builder.setTitle(R.string.Str_alert);
                        builder.setMessage(R.string.str_unused_num_alert);
                        builder.setNegativeButton(R.string.Str_Yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                // Yes only shows the list. The user picks a row and taps OK again,
                                // which then returns that number.
                                deletedNumberLayoutToggleUi(deletedNumbersResponse);


                                deletedNumbers.clear();

                                deletedNumbers = deletedNumbersResponse.getDeletedNumbers();


                                deletedNumberAdapter = new DeletedNumberAdapter(deletedNumbers);
                                deletedNumberRecycler.setAdapter(deletedNumberAdapter);
                                searchText(searchView);

                                dialog.dismiss();

                            }
                        });
                        builder.setPositiveButton(R.string.Str_No, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                okButtonOldLogic();

                                dialog.dismiss();
                            }
                        });
                        builder.show();


                    } else {

                        // Nothing to reuse: go straight on, which generates from the fields while
                        // they are shown.
                        okButtonOldLogic();


                    }


                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Stores the document number fields for the template just selected, then loads its blocks. The
     * stored value is later read by the prefill logic in createLoadNumberingBlocks and by the
     * field builders.
     */
    @Override
    public void getDocumentNumberGenerationFieldsResponse(DocumentNumberGenerationFieldsResponse documentNumberGenerationFieldsResponse) {
        try {
            // Stored even when the reply carries an error; the field builders check it for null
            // before reading it.
            this.documentNumberFields = documentNumberGenerationFieldsResponse;
            if (documentNumberGenerationFieldsResponse.getErrorMsg() != null) {
                progressDialog.dismiss();
            }
            if (commonService.showError(documentNumberGenerationFieldsResponse.getErrorMsg(), this) && commonService.checkConnection()) {

                // The block load runs with whatever template id is selected, including the
                // placeholder's -1. createLoadNumberingBlocks handles the reply.
                this.documentAddPresenter.getLoadNumberingBlocksPre(this.selectedTemplateId, "");
            }
        } catch (Exception e) {
            progressDialog.dismiss();
            e.printStackTrace();
        }
    }

    @Override
    public void getDocumentNumberGenerationFieldsResponseError(String failureMessage) {
        try {
            this.progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the LOV picker for the tapped field. The dialog is preselected with picks already
     * stored for this field, and the first chosen value is written into the field. An empty list
     * only shows a toast.
     */
    @Override
    public void getLOVDetailsResponse(GetLOVDetailsResponse lovDetailsResponse) {
        try {
            this.progressDialog.dismiss();
            if (lovDetailsResponse !=null && lovDetailsResponse.getlOVDetails()!= null) {
                 if(lovDetailsResponse.getlOVDetails().size()==0)
                        commonService.showToast(getString(R.string.str_lov_not_available),this);
                    else
                 {
                        // Every option is tagged with the current field's block description, so
                        // picks can later be matched back to this field.
                        for(LOVDetails details:lovDetailsResponse.getlOVDetails())
                            details.setFieldName(lovFieldName);
                        // Earlier picks stored for this field become the dialog's preselection.
                        lovSelections.clear();

                        for(int i = 0; i<selectedLovDetails.size();i++)
                            {
                                if(((LOVDetails)selectedLovDetails.get(i)).getFieldName().equals(lovFieldName))
                                    lovSelections.add(((LOVDetails)selectedLovDetails.get(i)));
                            }


                      WrenchBlockAndLovDialog lovBlockDialog = new WrenchBlockAndLovDialog(NumberingTemplate.this,lovDetailsResponse.getlOVDetails(),"LOV",lovSelections);
                              lovBlockDialog.setCancelable(true);
                              lovBlockDialog.setCanceledOnTouchOutside(false);
                              lovBlockDialog.show();
                              lovBlockDialog.setWrenchBlockAndLovListener(new WrenchBlockAndLovListener() {

                            @Override
                            public void wrenchBlockAndLovValueSelected(List<LOVDetails> lovDetails) {

                                lovSelections.clear();
                                lovSelections.addAll(lovDetails);
                               // Only the first selected value is shown in the field.
                               lovEditText.setText(""+lovDetails.get(0).getValue());
                                int i;
                                // The pick is recorded unless an entry with the same value already
                                // exists. The check ignores field names, so a value already stored
                                // for another field is not added again.
                                for(i = 0; i<selectedLovDetails.size();i++)
                                {
                                    if (((LOVDetails)selectedLovDetails.get(i)).getValue().equals(lovDetails.get(0).getValue()))
                                            break;
                                }
                                if(selectedLovDetails.size()==i) {
                                    lovDetails.get(0).setFieldName(lovFieldName);
                                    selectedLovDetails.add(lovDetails.get(0));
                                }

                            }

                        });
                    }
                }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getLOVDetailsResponseError(String failureMessage) {
        try {
            this.progressDialog.dismiss();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void getNextAutoNumberResponseErrorView(String failureMessage) {
        try {
            this.progressDialog.dismiss();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Puts the next auto number into every Autogenerate field. For a tap on that field it stops
     * there. Otherwise it rebuilds the block values with the number included, keeps them as
     * lastGeneratedBlocks and requests the full number.
     */
    @Override
    public void getNextAutoNumberResponseView(GetNextAutoNumberResponse getNextAutoNumberResponse) {
        try {
            this.progressDialog.dismiss();
            if (this.commonService.showError(getNextAutoNumberResponse.getErrorMsg(), this)) {
                // A tap on an Autogenerate field only shows the next auto number.
                if (this.autoGenerate.equalsIgnoreCase("true")) {
                    for (int k = 0; k < this.blockEditTexts.size(); k++) {
                        if (((NumberingBlock) ((EditText) this.blockEditTexts.get(k)).getTag()).getBlockType().equalsIgnoreCase("Autogenerate")) {
                            ((EditText) this.blockEditTexts.get(k)).setText(getNextAutoNumberResponse.getGeneratedNumbers().get(0).getGeneratedNumbers());
                        }
                    }
                    return;
                }
                // OK or a tap on the number box: fill in the auto number, then generate the full
                // number with it.
                for (int j = 0; j < this.blockEditTexts.size(); j++) {
                    if (((NumberingBlock) ((EditText) this.blockEditTexts.get(j)).getTag()).getBlockType().equalsIgnoreCase("Autogenerate")) {
                        ((EditText) this.blockEditTexts.get(j)).setText(getNextAutoNumberResponse.getGeneratedNumbers().get(0).getGeneratedNumbers());
                    }
                }
                List<BlockDetails> blockDetails = new ArrayList<>();
                blockDetails.clear();
                for (int j2 = 0; j2 < ((NumberingBlocksResponse) this.blocksResponses.get(0)).getNumberingBlocks().size(); j2++) {
                    BlockDetails blockDetail = new BlockDetails();
                    blockDetail.setBlockId(((NumberingBlocksResponse) this.blocksResponses.get(0)).getNumberingBlocks().get(j2).getBlockId());
                    blockDetail.setProcessId(1);
                    blockDetail.setBlockType(((NumberingBlocksResponse) this.blocksResponses.get(0)).getNumberingBlocks().get(j2).getBlockType());
                    // Values are read after the fill, so the Autogenerate block now carries the
                    // auto number instead of the empty value genNumberMethod sent.
                    blockDetail.setBlockValue(((EditText) this.blockEditTexts.get(j2)).getText().toString().trim());
                    blockDetails.add(blockDetail);
                }
                // Kept so a later OK checks deleted numbers against exactly these values.
                this.lastGeneratedBlocks = blockDetails;

                if (this.commonService.checkConnection()) {
                    this.progressDialog.show();
                    // The reply arrives in createGenerateNumber.
                    this.documentAddPresenter.generateNumber(this.selectedTemplateId, blockDetails, 1);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles wrench values for two callers. During the load chain, a block with exactly one value
     * gets it as its default, and the chain moves to the next queued block or builds the fields
     * when none remain. For a user tap, it opens the picker dialog preselected with this field's
     * earlier picks.
     */
    @Override
    public void getWrenchValuesResponse(GetWrenchValuesResponse getWrenchValuesResponse) {
        try {
            if(getWrenchValuesResponse!=null) {
                if (getWrenchValuesResponse.getlOVDetails() != null) {
                    // No values for this block.
                    if (getWrenchValuesResponse.getlOVDetails().size() == 0) {
                        progressDialog.dismiss();
                        // During the load chain the block is simply skipped; the source is
                        // compared with the Str_onLoad string resource. A user tap only gets a
                        // toast.
                        if(wrenchCallSource.equalsIgnoreCase(getString(R.string.Str_onLoad)))
                        {
                            ++wrenchBlockIndex;
                         // Once the index reaches the number of queued blocks, the fields are
                         // built; otherwise the next block is fetched.
                         if(wrenchBlockIndex==wrenchBlocks.size())
                          {
                              setBlockFieldsfromGenerateBlocks();
                          }else
                             {
                             repeatWrenchBlockCall();
                          }
                        }else
                            commonService.showToast(getString(R.string.str_wrenchblock_not_available), this);

                    } else {
                        if (this.wrenchCallSource.equalsIgnoreCase(getString(R.string.Str_onLoad))) {


                            // Exactly one value is written as the default of the block with the
                            // same code and id, so that field starts filled. Several values leave
                            // the block for the user to choose.
                            if (getWrenchValuesResponse.getlOVDetails().size() == 1) {
                                selectedBlock = wrenchBlocks.get(wrenchBlockIndex);
                                for (NumberingBlock block : numberingBlocksResponse.getNumberingBlocks()) {

                                    if (block.getBlockCode().equalsIgnoreCase(selectedBlock.getBlockCode()) && block.getBlockId()==selectedBlock.getBlockId())
                                        block.setDefaultValue(getWrenchValuesResponse.getlOVDetails().get(0).getValue());


                                }
                            }
                           // The index advances whether or not a value was filled.
                           ++wrenchBlockIndex;
                           if(wrenchBlockIndex==wrenchBlocks.size())
                            {
                                if (progressDialog.isShowing())
                                    progressDialog.dismiss();
                                setBlockFieldsfromGenerateBlocks();
                            }else
                            {
                                repeatWrenchBlockCall();
                            }
                        } else {
                            // User tap: the options are tagged with the field name and shown in
                            // the picker.
                            if (this.progressDialog.isShowing())
                                this.progressDialog.dismiss();
                            for (LOVDetails details : getWrenchValuesResponse.getlOVDetails())
                                details.setFieldName(this.lovFieldName);
                            this.wrenchSelections.clear();

                            for (int i = 0; i < this.selectedLovDetails.size(); i++) {
                                if (((LOVDetails) this.selectedLovDetails.get(i)).getFieldName().equals(this.lovFieldName))
                                    this.wrenchSelections.add((LOVDetails) this.selectedLovDetails.get(i));
                            }

                            WrenchBlockAndLovDialog wrenchBlockDialog = new WrenchBlockAndLovDialog(NumberingTemplate.this, getWrenchValuesResponse.getlOVDetails(), "Wrench Block", this.wrenchSelections);
                            wrenchBlockDialog.setCancelable(true);
                            wrenchBlockDialog.setCanceledOnTouchOutside(false);
                            wrenchBlockDialog.show();
                            wrenchBlockDialog.setWrenchBlockAndLovListener(new WrenchBlockAndLovListener() {

                                @Override
                                public void wrenchBlockAndLovValueSelected(List<LOVDetails> lovDetails) {

                                    wrenchSelections.clear();
                                    wrenchSelections.addAll(lovDetails);
                                    wrenchEditText.setText("" + lovDetails.get(0).getValue());

                                    int i;
                                    // The pick is stored unless its value is already present under
                                    // any field name.
                                    for (i = 0; i < selectedLovDetails.size(); i++) {
                                        if (((LOVDetails) selectedLovDetails.get(i)).getValue().equals(lovDetails.get(0).getValue()))
                                            break;
                                    }
                                    if (selectedLovDetails.size() == i) {
                                        lovDetails.get(0).setFieldName(lovFieldName);
                                        selectedLovDetails.add(lovDetails.get(0));
                                    }

                                }

                            });
                        }
                    }
                } else {
                    // A reply without a value list ends the chain and builds the fields from the
                    // current defaults.
                    progressDialog.dismiss();
                    setBlockFieldsfromGenerateBlocks();
                }
            } else {
                // A null reply is treated the same way: the fields are built from what has been
                // filled so far.
                progressDialog.dismiss();
                setBlockFieldsfromGenerateBlocks();
            }

        } catch(
    Exception e)

    {
        e.printStackTrace();
    }
    }

    /**
     * A failed wrench lookup also ends by building the fields from the current defaults.
     */
    @Override
    public void getWrenchValuesResponseError(String failureMessage) {
        try {
            this.progressDialog.dismiss();
            setBlockFieldsfromGenerateBlocks();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The screen finishes first. Then, for the DefectNc and dynamicForms origins, the current
     * deleted number and template id are posted. A sticky event of the same type replaces any
     * posted just before, such as cancel's (null, -1).
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (origin.equalsIgnoreCase("DefectNc") || origin.equals("dynamicForms")) {

            EventBus.getDefault().postSticky(new NumberingTemplateEvent(selectedDeletedNumber, selectedTemplateId));

        }

    }

    /**
     * Routes the cancel, OK and number-box clicks. OK depends on the visible view: the list needs
     * a picked row, while the fields first go through the deleted-number check.
     */
    @Override
    public void onClick(View v) {

            int id = v.getId();
            if (id == R.id.btn_cancel) {
                    // Cancel returns no number and template -1 before closing the screen.
                    EventBus.getDefault().postSticky(new NumberingTemplateEvent(null, -1));
                    onBackPressed();
            } else if (id == R.id.btn_ok) {
                    // OK clears autoGenerate so an auto-number reply continues to full generation,
                    // and sets pendingAction so the deleted-number and generate replies finish the
                    // screen.
                    autoGenerate="";
                    pendingAction="ok";
                    // In the list view a row must be picked before OK does anything. In the field
                    // view, OK first asks for matching deleted numbers, whose reply may offer them
                    // before generating.
                    if (this.deletedNumberLayout.getVisibility() == View.VISIBLE)
                        {
                       if (this.selectedDeletedNumber.equalsIgnoreCase(""))
                            this.commonService.showToast(getString(R.string.str_select_a_deletd_num), this);
                       else
                           okButtonOldLogic();
                        }else
                        okButtonNewLogicWithDeletedNum();
            } else if (id == R.id.generate_num_et) {
                   // Tapping the number box generates and shows a number without leaving the
                   // screen.
                   autoGenerate="";
                   pendingAction="gen_num";
                   genNumberMethod();
            }

    }

    /**
     * Wires the views and listeners, reads the caller's extras, and starts the chain by requesting
     * templates. The lists, presenters and date listener are created here before any callback can
     * use them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_numbering_template);

        toolbar = (Toolbar) findViewById(R.id.number_template_toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }

        });
        commonService = new CommonService();
        // From that SDK level on, the window draws edge to edge, and the toolbar and button row
        // are passed to commonService to keep them clear of the system bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {

            getWindow().setDecorFitsSystemWindows(false);

            commonService.topViewAdjust(toolbar);

            commonService.bottomViewAdjust(findViewById(R.id.ln_button));
        }
        prefs = getSharedPreferences(mypreference,MODE_PRIVATE);
        // Null when no login is stored; LOGIN_NAME blocks then get no text.
        loginName = prefs.getString("Login", null);
        progressDialog = new TransparentProgressDialog(this);
        pickerCalendar = Calendar.getInstance();
        dateCalendar = Calendar.getInstance();
         templateSpinner = findViewById(R.id.numbering_spinner);
        // Read before the spinner has an adapter, so this gives -1.
        spinnerPosition=templateSpinner.getSelectedItemPosition();
        okButton = findViewById(R.id.btn_ok);
        cancelButton = findViewById(R.id.btn_cancel);
        deletedNumberLayout = findViewById(R.id.ln_deleted_number);
        searchLayout = findViewById(R.id.rl_search);
        searchView = findViewById(R.id.search);
        searchNameText = findViewById(R.id.search_name_tv);
        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchView.setIconified(false);

            }

        });
        searchView.setQueryHint(getResources().getString(R.string.Str_Search));
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                searchNameText.setVisibility(View.VISIBLE);


                return false;
            }
        });

        searchView.setOnSearchClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                searchNameText.setVisibility(View.GONE);
            }
        });

        layoutManager = new LinearLayoutManager(this);
        deletedNumberRecycler = (RecyclerView) findViewById(R.id.recycler_deleted_no);
        deletedNumberRecycler.setLayoutManager(layoutManager);
        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        templateSpinner.setOnItemSelectedListener(this);
        createSnagPresenter = new CreateSnagPresenter(NumberingTemplate.this);
        documentAddPresenter = new DocumentAddPresenter(NumberingTemplate.this);
        numberingTemplatePresenter=new NumberingTemplatePresenter(NumberingTemplate.this);

        numberingTemplates = new ArrayList();
        spinnerTemplates = new ArrayList();
        blockEditTexts = new ArrayList();
        blocksResponses = new ArrayList();
        documentPropertiesList = new ArrayList();
        selectedLovDetails=new ArrayList();
        deletedNumbers = new ArrayList();
        lovSelections = new ArrayList();
        wrenchSelections = new ArrayList();
        extraList = new ArrayList();

        dynamicLayout = (LinearLayout) findViewById(R.id.linear_numbering_dynamic);
        generateNumberEt = (EditText) findViewById(R.id.generate_num_et);
        // Must run before any date field exists, so that dateSetListener is ready.
        this.datepickerForCreate();
        generateNumberEt.setOnClickListener(this);
        getDocumentPropertiesResponse = (GetDocumentPropertiesResponse) getIntent().getSerializableExtra("GetDocumentPropertiesResponse");
        deletedNumbersResponse = (GetDeletedNumbersResponse) getIntent().getSerializableExtra("getDeletedNumbersResponse");
        objectType = getIntent().getExtras().getInt("objectType");
        genoKey = getIntent().getExtras().getInt("geno_key");
        projectId = getIntent().getExtras().getInt("projectId");
        templateType = getIntent().getExtras().getString("templateType", "");
        origin = getIntent().getExtras().getString("from");
        originCode = getIntent().getExtras().getString("originCode");
        // Without a project id from the caller, the ORDER_ID document property's default is used
        // when present. This step reads GetDocumentPropertiesResponse from the intent.
        projectIdForNumber=getIntent().getExtras().getString("projectIdToSendToNumbrTemplte","");
        if(projectIdForNumber.isEmpty())
        {
            ObjectPropertiesList proj_id = this.getDocumentPropertiesResponse.getDocumentProperties()
                    .stream()
                    .filter(s -> s.getFieldName().equals("ORDER_ID"))
                    .findAny()
                    .orElse(null);

            if (proj_id != null && proj_id.getDefaultValue()!=null)
                projectIdForNumber=proj_id.getDefaultValue();
        }
        customProperties = (List) getIntent().getSerializableExtra("saveCustomPropertyList");
        if (this.customProperties == null) {
            this.customProperties = new ArrayList();
        }
        // A non-empty deleted list from the caller gets an adapter here, and
        // createLoadNumberingBlocks then does not ask the server again.
        if (deletedNumbersResponse != null && deletedNumbersResponse.getDeletedNumbers() != null && deletedNumbersResponse.getDeletedNumbers().size() > 0) {

            deletedNumbers.clear();
            deletedNumbers = deletedNumbersResponse.getDeletedNumbers();
            deletedNumberAdapter = new DeletedNumberAdapter(deletedNumbers);

        }
        taskId = getIntent().getExtras().getInt("taskId");
        canChangeNumber = getIntent().getExtras().getInt("canChangeNumber");
        templateIdDummy = getIntent().getExtras().getInt("templateIdDummy");
        userRevisionNumber = getIntent().getExtras().getString("userRevisionNumber");
        revisionNumber = getIntent().getExtras().getString("revisionNumber");
        sheetNumber = getIntent().getExtras().getString("sheetNumber");
        isGenerateMode = getIntent().getExtras().getBoolean("state");
        showToggleButton = getIntent().getExtras().getBoolean("showHideBtn");
        showGenNumOnly = getIntent().getExtras().getString("showGenNumOnly");
        initialObjectType = objectType;
        // taskIdOverride stays -2 when taskId is 0, and the fields request sends that value.
        if (taskId != 0) {
            taskIdOverride = taskId;
        }

        documentPropertiesList.clear();
        // The same response is added twice; every reader uses index 0.
        documentPropertiesList.add(getDocumentPropertiesResponse);
        documentPropertiesList.add(getDocumentPropertiesResponse);
        toggleButton = (Button) findViewById(R.id.toggle_gen_del_btn);
        // Label and visibility start from the caller's "state" extra.
        toggleButton.setText(isGenerateMode ? "Generate Number" : "Deleted Numbers");
        checkLayoutVisibility();
        toggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The switch runs 100 ms after the tap. Leaving the list returns to the fields at
                // once. Entering it marks pendingAction and requests deleted numbers, and
                // deletedNumberLayoutToggleUi may reset the mode again when the reply comes.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        if (isGenerateMode) {
                            isGenerateMode = false;
                        } else {
                            isGenerateMode = true;
                            pendingAction = "deletedNumberToggleButton";
                            okButtonNewLogicWithDeletedNum();
                        }
                        toggleButton.setText(isGenerateMode ? "Generate Number" : "Deleted Numbers");
                        checkLayoutVisibility();
                    }
                }, 100);
            }
            });



       // Offline, no templates are requested and the spinner stays empty. The reply arrives in
       // createNumberingTemplate.
       if(commonService.checkConnection())
        {
          progressDialog.show();
         createSnagPresenter.getNumberingTemplatePre("" + projectId, objectType, "", templateType);

        }

     }

    /**
     * Applies a template choice. It works out the selected id from the spinner position, clears
     * stale deleted-number state, and requests document number fields, which leads on to the block
     * load. The first call, from the spinner's initial selection, differs from later user
     * switches.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        String item = parent.getItemAtPosition(pos).toString();
        // First selection: the toggle follows the caller's showHideBtn extra, and any
        // caller-supplied deleted list is shown.
        if (spinnerPosition == -1) {
            if (showToggleButton) {
                toggleButton.setVisibility(View.VISIBLE);
            } else {
                toggleButton.setVisibility(View.GONE);
            }
            if (this.deletedNumberAdapter != null && deletedNumberAdapter.getItemCount() != 0) {
                deletedNumberRecycler.setAdapter(deletedNumberAdapter);
                searchText(searchView);

            }
        } else {
            // Later selections are user switches: the next deleted-number reply returns to the
            // field view, and prefill is turned on.
            pendingDeletedToggle=true;
            showGenNumOnly = "";
        }
        spinnerPosition = pos;
        // A deleted number picked under the previous template is dropped.
        selectedDeletedNumber = "";
        // With a preset, positions index numberingTemplates, and a locked spinner keeps the preset
        // id. Without one, positions index spinnerTemplates, whose position 0 is the placeholder
        // with id -1.
        if(templateIdDummy>0)
        {
            if (canChangeNumber == 0) {
                selectedTemplateId = templateIdDummy;
            } else
                selectedTemplateId = ((NumberingTemplateList)numberingTemplates.get(pos)).getTemplateId();
        }
        else {
            selectedTemplateId = ((NumberingTemplateList)spinnerTemplates.get(pos)).getTemplateId();
        }

        // The placeholder empties the deleted-number list.
        if(selectedTemplateId==-1)
        {
          deletedNumbers.clear();
          deletedNumberAdapter = new DeletedNumberAdapter(deletedNumbers);
          deletedNumberRecycler.setAdapter(deletedNumberAdapter);
        }

        if(commonService.checkConnection())
        {
            progressDialog.show();
            generateNumberEt.setText("");
            // The number box is cleared and the fields request sent. The reply handler then loads
            // the blocks for this id.
            numberingTemplatePresenter.getDocumentNumberGenerationFieldsPre(genoKey, this.taskIdOverride, projectId, this.initialObjectType);
        }
     }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Lists deleted numbers with a text filter and a single selection. A tapped row's number is
     * written to the activity's selectedDeletedNumber, which the OK path returns.
     */
    public  class DeletedNumberAdapter extends RecyclerView.Adapter<DeletedNumberAdapter.ViewHolder> implements Filterable {
        /**
         * Position in visibleItems of the highlighted row; -1 means no row is highlighted.
         */
        int selectedPosition = -1;
        /**
         * sourceItems is the full list and visibleItems the current filter result. Both start as
         * the same list object.
         */
        List sourceItems;
        List visibleItems;


        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView numberText;
            LinearLayout rowLayout;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                numberText = itemView.findViewById(R.id.del_num_tv);
                rowLayout = itemView.findViewById(R.id.ln_row);
            }
        }

        public DeletedNumberAdapter(List<DeletedNumbers> items) {
            this.sourceItems = items;
            this.visibleItems = items;
        }

        @NonNull
        @Override
        public DeletedNumberAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.delete_number_row, parent, false);
            ViewHolder vh = new ViewHolder(v);
            return vh;
        }


        /**
         * Each call builds a new filter. An empty query shows the full list; otherwise it keeps
         * rows whose lowercased number contains the query. The query must already be lowercase,
         * which searchText ensures.
         */
        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence charSequence) {
                    String charString = charSequence.toString();
                    List shown;
                    if (charString.isEmpty()) {
                        shown = sourceItems;
                    } else {
                        List filteredList = new ArrayList<>();
                        for (DeletedNumbers row : (List<DeletedNumbers>) sourceItems) {
                            if (row.getDeletedNumbers().toLowerCase().contains(charString)) {
                                filteredList.add(row);
                            }
                        }
                        shown = filteredList;
                    }
                    FilterResults filterResults = new FilterResults();
                    filterResults.values = shown;
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                    // Swaps in the filtered rows and redraws the list.
                    visibleItems = (List) filterResults.values;
                    notifyDataSetChanged();
                }
            };
        }


        @Override
        public void onBindViewHolder(@NonNull final DeletedNumberAdapter.ViewHolder holder, final int position) {
            // Holders are never recycled, so each bind installs a fresh click listener with its
            // own position.
            holder.setIsRecyclable(false);

            holder.numberText.setText(((DeletedNumbers) visibleItems.get(position)).getDeletedNumbers());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stores the tapped position and its number, then redraws every row so that
                    // only this row is highlighted.
                    selectedPosition = position;
                    selectedDeletedNumber = ((DeletedNumbers) visibleItems.get(selectedPosition)).getDeletedNumbers();
                    notifyDataSetChanged();
                }
            });

            // The selected row gets a different background colour from the other rows.
            if (selectedPosition == position) {
                holder.rowLayout.setBackgroundColor(Color.parseColor("#d2d2d2"));

            } else {
                holder.rowLayout.setBackgroundColor(Color.parseColor("#ffffff"));

            }


        }

        @Override
        public int getItemCount() {
            // Counts the rows currently shown, which after a search is the filtered subset.
            return visibleItems.size();
        }


    }
}
