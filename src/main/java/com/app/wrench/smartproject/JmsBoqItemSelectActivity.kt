/*
 * Lets the user pick BOQ items for one commitment from a tree of items, and hands the picked items
 * back over an RxBus event. The view model turns the loaded response into the map
 * boqItemWithLevels. filteredBoqItems holds the children of the level being browsed, and
 * searchBoqItemsList holds those children after the search text is applied; the list adapter
 * always shows the second. The adapters call back through the SelectionBoqItemView methods to
 * drill down, jump back through the breadcrumb, toggle selections or show an item's path.
 * initialize() must run before loadSelectionBoqItems(), because the observer uses the adapters,
 * lists and progress dialog that it creates.
 */
package com.app.wrench.smartproject

import android.app.AlertDialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.wrench.smartproject.adapter.BoqCartItemAdapter
import com.app.wrench.smartproject.adapter.BoqItemHeaderAdapter
import com.app.wrench.smartproject.adapter.SelectBoqItemAdapter
import com.app.wrench.smartproject.databinding.ActivityJmsBoqItemSelectBinding
import com.app.wrench.smartproject.event.BoqItemAddRXBusEvent
import com.app.wrench.smartproject.helper.CommitmentHelperRxBus
import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.interfaces.SelectionBoqItemView
import com.app.wrench.smartproject.model.BoqDetailsWithLevel
import com.app.wrench.smartproject.model.BoqItemsSelectionModel
import com.app.wrench.smartproject.viewmodels.BoqItemsSelectionViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class JmsBoqItemSelectActivity : Hilt_JmsBoqItemSelectActivity(), SelectionBoqItemView {

    private lateinit var binding: ActivityJmsBoqItemSelectBinding
    private lateinit var selectBoqItemAdapter: SelectBoqItemAdapter
    private lateinit var boqCartItemAdapter: BoqCartItemAdapter
    private lateinit var boqItemheaderAdapter: BoqItemHeaderAdapter
    private lateinit var progressDialog: TransparentProgressDialog
    /**
     * The map is replaced by whatever setupLevels or setupBoqLevelItemSelection returns, so
     * selection state always comes back from this view model.
     */
    private val boqViewModel by viewModels<BoqItemsSelectionViewModel>()
    private lateinit var boqItemsList: ArrayList<BoqItemsSelectionModel>
    /**
     * Items currently handed to the list adapter: the current level narrowed by the search text.
     * filterOnSearch only appends to it, so callers clear it first.
     */
    private lateinit var searchBoqItemsList: ArrayList<BoqDetailsWithLevel>
    /**
     * Breadcrumb of opened levels, shown in the horizontal header list.
     */
    private lateinit var parentHeaderList: MutableList<BoqDetailsWithLevel>
    private var refreshFlag = true
    /**
     * Taken from the intent extra and defaults to 0 when the extra is missing.
     */
    private var commitmentID: Int? = 0
    /**
     * Working state for hierarchyLevelsSetup: the path text built so far and the next ancestor id
     * to look up.
     */
    private var hierarchyLevel: String = ""
    private var boqItemIDparentID: Int = 0

    /**
     * Every loaded item, keyed by an Int the view model assigns. A parentId of 0 marks a
     * root-level item. Being a HashMap, it is iterated in no set order.
     */
    private var boqItemWithLevels: HashMap<Int, BoqDetailsWithLevel> = HashMap()
    /**
     * parentId of the level being listed; 0 means the root level.
     */
    private var parentLevel: Int? = 0

    private lateinit var commonService :CommonService

    private lateinit var filteredBoqItems: MutableList<BoqDetailsWithLevel>
    /**
     * Items counted as picked: isSelected == 2 and BOQ_ITEM_TYPE == 1. These feed both the cart
     * list and the OK result.
     */
    private lateinit var selectedBoqItems: MutableList<BoqDetailsWithLevel>

    override fun onBackPressed() {
        backDialogConfirmation()
    }

    /**
     * The dialog cannot be dismissed by tapping outside it. "No" keeps the screen open, and "Yes"
     * finishes without publishing any selection.
     */
    private fun backDialogConfirmation(){

        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        builder.setMessage(R.string.cancel_boq_item_selection)
        builder.setNegativeButton(
            R.string.Str_no_str
        ) { dialog, which -> }
        builder.setPositiveButton(
            R.string.Str_yes_str
        ) { dialog, which -> finish() }
        builder.create().show()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityJmsBoqItemSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initialize()
        loadSelectionBoqItems()
    }

    private fun initialize(){
        // Phones are locked to portrait; tablets keep the default orientation.
        if (!resources.getBoolean(R.bool.isTablet)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        commitmentID = intent.getIntExtra(getString(R.string.str_commitment), 0)
        filteredBoqItems = mutableListOf()
        selectedBoqItems = mutableListOf()
        // The !! throws if the theme supplies no support action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        val txtActionLogo = findViewById<TextView>(R.id.txt_action_logo)
        txtActionLogo.text = "Select BOQ Items"
        txtActionLogo.visibility = View.VISIBLE
        findViewById<ImageView>(R.id.img_action_logo).visibility = View.GONE

        progressDialog = TransparentProgressDialog(this)
        commonService = CommonService()
        searchBoqItemsList = ArrayList()
        parentHeaderList = ArrayList()
        // Focuses the search icon and asks for the keyboard. The icon swaps to the clear button
        // only when text is already typed.
        binding.imgSearch.setOnClickListener(View.OnClickListener {
            binding.imgSearch.isFocusable = true
            binding.imgSearch.requestFocus()
            if (binding.searchbarEditText.text.toString().trim().length > 0) {
                binding.searchbarClear.visibility = View.VISIBLE
                binding.imgSearch.visibility = View.GONE
            }
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.imgSearch, InputMethodManager.SHOW_IMPLICIT)
        })

        binding.searchbarClear.setOnClickListener {
            clearSearch()
        }

        // Returns the list to the root level and hides the breadcrumb.
        binding.clearBoqItems.setOnClickListener {

            loadBoqItemsFromClear()

        }

        binding.rvBoqItemHeaders.setHasFixedSize(true)
        binding.rvBoqItemHeaders.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        boqItemheaderAdapter = BoqItemHeaderAdapter()
        binding.rvBoqItemHeaders.adapter = boqItemheaderAdapter


        binding.rvSelectBoq.setHasFixedSize(true)
        binding.rvSelectBoq.layoutManager = LinearLayoutManager(this)
        selectBoqItemAdapter = SelectBoqItemAdapter()
        binding.rvSelectBoq.adapter = selectBoqItemAdapter


        binding.rvBoqCart.setHasFixedSize(true)
        binding.rvBoqCart.layoutManager = LinearLayoutManager(this)
        boqCartItemAdapter = BoqCartItemAdapter()
        binding.rvBoqCart.adapter = boqCartItemAdapter


        binding.btnOk.setOnClickListener {

            // With no picked items, a toast is shown and the screen stays open.
            if(selectedBoqItems.size == 0){

                commonService.showToast("Select BOQ Items",this@JmsBoqItemSelectActivity)

            }else{

                val selectedList = mutableListOf<BoqItemsSelectionModel>()

                selectedBoqItems.forEach {
                    // details!! throws for any picked item without details. The result follows the
                    // map's iteration order, not the order of picking.
                    selectedList.add(it.details!!)
                }

                CommitmentHelperRxBus.publish(BoqItemAddRXBusEvent.DataEvent(selectedList))
                finish()
            }


        }

        binding.btnCancel.setOnClickListener {
              backDialogConfirmation()
        }

        // Every keystroke refilters the current level. Both branches reset the level label, to
        // "BOQ Items" while text is present and to "Root Level" once it is empty.
        binding.searchbarEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (binding.searchbarEditText.text.toString().isNotEmpty()) {
                    binding.searchbarClear.visibility = View.VISIBLE
                    binding.imgSearch.visibility = View.GONE
                    binding.textItemLevel.text = "BOQ Items"
                    refreshFlag = true
                } else {
                    binding.searchbarClear.visibility = View.GONE
                    binding.imgSearch.visibility = View.VISIBLE
                    binding.textItemLevel.text = "Root Level"
                    refreshFlag = true
                }
                searchBoqItems(binding.searchbarEditText.text.toString().trim())
            }
        })

    }


    private fun loadSelectionBoqItems() {
        // The observer below is registered on each call, but onCreate only calls this once.
        boqViewModel.getBoqItemForSelection(commitmentID!!)
        progressDialog.show()
        boqViewModel.jmsBoqItemSelectionLiveData.observe(this@JmsBoqItemSelectActivity) {
            // Failure dismisses the progress dialog and shows the error body. The list is
            // refreshed after either outcome.
            when (it) {
                is Resource.Failure -> {
                    progressDialog.dismiss()
                    commonService.showError(it.errorBody, this@JmsBoqItemSelectActivity)
                }
                is Resource.Success -> {
                    val loadBoqItems = it.value.boqItemsResponses
                    boqItemsList = loadBoqItems as ArrayList<BoqItemsSelectionModel>
                    // The map is rebuilt from the response, then the root items (parentId 0)
                    // become both the level list and the shown list.
                    boqItemWithLevels =  boqViewModel.setupLevels(boqItemsList)
                    setUpFilteredBoqItems()
                    searchBoqItemsList.clear()
                    searchBoqItemsList.addAll(filteredBoqItems)
                    if(filteredBoqItems.size == 0){
                        binding.noDataText.visibility = View.VISIBLE
                    }else {
                        binding.noDataText.visibility = View.GONE
                    }
                    // The adapter only receives a list when root items exist. Otherwise it keeps
                    // whatever it held and the no-data text is shown.
                    if (boqItemsList.isNotEmpty()) {
                        if (filteredBoqItems.isNotEmpty()) {
                            selectBoqItemAdapter.setList(
                                filteredBoqItems,
                                boqItemWithLevels,
                                boqItemheaderAdapter,
                                this@JmsBoqItemSelectActivity,
                                JmsBoqItemSelectActivity(),
                                parentHeaderList
                            )
                        }
                    }
                    progressDialog.dismiss()
                }
            }
            selectBoqItemAdapter.notifyDataSetChanged()
        }
    }

    private fun clearSearch() {
        binding.imgSearch.visibility = View.VISIBLE
        // Clearing the text fires the TextWatcher, which reruns the search with empty text and so
        // restores the whole current level.
        binding.searchbarEditText.text.clear()
        binding.imgSearch.visibility = View.VISIBLE
        binding.searchbarClear.visibility = View.GONE
    }

    private fun searchBoqItems(valueSearch: String) {
        // A separate list goes to the adapter, so later clears of searchBoqItemsList leave what
        // the adapter holds untouched.
        val searchList: MutableList<BoqDetailsWithLevel> = mutableListOf()
        searchBoqItemsList.clear()
        filterOnSearch()
        searchList.addAll(searchBoqItemsList)
        selectBoqItemAdapter.setList(searchList,
            boqItemWithLevels,
            boqItemheaderAdapter,
            this@JmsBoqItemSelectActivity,
            JmsBoqItemSelectActivity(),
            parentHeaderList)
        selectBoqItemAdapter.notifyDataSetChanged()
    }

    private fun filterOnSearch(){
        // Matching is case-insensitive on code or description. With the text "pipe", an item coded
        // "PIPE-01" matches, and so does one described "Steel pipe".
        val valueSearch: String = binding.searchbarEditText.text.trim().toString().lowercase()

        var hierarchicalSearch: Boolean = false

        // At root level a search covers every item of the hierarchy, not only the listed ones
        hierarchicalSearch = (binding.searchbarEditText.text.trim().isNotEmpty() && filteredBoqItems.isNotEmpty() && filteredBoqItems.all { it.parentId == 0 })

        filteredBoqItems.forEach {

            // Empty text keeps every item of the current level.
            if (binding.searchbarEditText.text.trim().isEmpty()) {
                searchBoqItemsList.add(it)
            } else {
                if(!hierarchicalSearch){
                    if (it.details!!.BOQ_ITEM_CODE.lowercase()
                            .contains(valueSearch) || it.details!!.BOQ_ITEM_DESCRIPTION.lowercase()
                            .contains(valueSearch)
                    ) {
                        searchBoqItemsList.add(it)
                    }
                }
            }

        }

        if(hierarchicalSearch){

            boqItemWithLevels.forEach {

                // Searches the whole map, so results mix items from all depths; details!! throws
                // for an item without details.
                if (it.value.details!!.BOQ_ITEM_CODE.lowercase()
                        .contains(valueSearch) || it.value.details!!.BOQ_ITEM_DESCRIPTION.lowercase()
                        .contains(valueSearch)
                ) {
                    searchBoqItemsList.add(it.value)
                }

            }

        }
    }

    private fun selectedList(itemId: Int?) {
        // Rebuilt from scratch from the map on each call, so items unselected in the view model
        // drop out.
        selectedBoqItems.clear()

        boqItemWithLevels.forEach {
            if (it.value.isSelected == 2) {
                if(it.value.details!!.BOQ_ITEM_TYPE != null && it.value.details!!.BOQ_ITEM_TYPE == 1) {
                    selectedBoqItems.add(it.value)
                }
            }
        }

    }

    /**
     * Fills filteredBoqItems with the direct children of levelId, in map iteration order. With the
     * default 0 it gives the root items.
     */
    private fun setUpFilteredBoqItems(levelId: Int? = 0) {

        filteredBoqItems.clear()

        if (levelId == 0) {
            boqItemWithLevels.forEach {
                if (it.value.parentId == 0) {
                    filteredBoqItems.add(it.value)
                }
            }
        } else {
            boqItemWithLevels.forEach {
                if (it.value.parentId == levelId) {
                    filteredBoqItems.add(it.value)
                }
            }
        }

    }

    private fun loadBoqItemsFromClear(){
        // Resets to the root level: the breadcrumb is emptied, the header row is hidden and the
        // level label is shown.
        parentLevel = 0
        binding.textItemLevel.text = "Root level"
        parentHeaderList.clear()
        boqItemheaderAdapter.setList(parentHeaderList,MyApplication.getAppContext(),this)
        boqItemheaderAdapter.notifyDataSetChanged()
        binding.rvBoqItemHeaders.visibility = View.GONE
        binding.textItemLevel.visibility = View.VISIBLE
        binding.clearBoqItems.visibility = View.GONE
        val searchList: MutableList<BoqDetailsWithLevel> = mutableListOf()
        setUpFilteredBoqItems(parentLevel)
        searchList.addAll(filteredBoqItems)
        searchBoqItemsList.clear()
        searchBoqItemsList.addAll(searchList)
        // Keeps the current search text and reapplies it only to root items, not across the whole
        // hierarchy as filterOnSearch does.
        if(binding.searchbarEditText.text.isNotEmpty()){
            val valueSearch: String = binding.searchbarEditText.text.trim().toString().lowercase()
            searchList.clear()
            searchBoqItemsList.forEach {

                if (it.details!!.BOQ_ITEM_CODE.lowercase()
                        .contains(valueSearch) || it.details!!.BOQ_ITEM_DESCRIPTION.lowercase()
                        .contains(valueSearch)
                ) {
                    searchList.add(it)
                }

            }
        }
        selectBoqItemAdapter.setList(searchList,
            boqItemWithLevels,
            boqItemheaderAdapter,
            this@JmsBoqItemSelectActivity,
            JmsBoqItemSelectActivity(),
            parentHeaderList)
        selectBoqItemAdapter.notifyDataSetChanged()
    }

    /**
     * Called when an item is toggled. The selection is updated first, so the level is rebuilt and
     * refiltered from the new map; searchBoqItemsList itself, not a copy, goes to the adapter.
     */
    override fun getSelectedItem(itemId: Int?, parentId: Int) {
        boqItemSelectionManagement(itemId)
        setUpFilteredBoqItems(parentLevel)
        searchBoqItemsList.clear()
        filterOnSearch()
        selectBoqItemAdapter.setList(searchBoqItemsList,
            boqItemWithLevels,
            boqItemheaderAdapter,
            this@JmsBoqItemSelectActivity,
            JmsBoqItemSelectActivity(),
            parentHeaderList)
        selectBoqItemAdapter.notifyDataSetChanged()
    }

    private fun boqItemSelectionManagement(itemId: Int?){
        // The view model updates selection for this item and returns the new map. itemId!! throws
        // when the adapter passes null.
        boqItemWithLevels = boqViewModel.setupBoqLevelItemSelection(itemId!!)
        selectedList(itemId)
        // The cart list is refreshed from the rebuilt selection after every toggle.
        boqCartItemAdapter.setList(selectedBoqItems, boqItemWithLevels, JmsBoqItemSelectActivity(), this@JmsBoqItemSelectActivity)
        boqCartItemAdapter.notifyDataSetChanged()
    }

    private fun loadPreviousChildLevel(){
        // With nothing in searchBoqItemsList, the adapter keeps its current list.
        if (searchBoqItemsList.size > 0) {
            val searchList: MutableList<BoqDetailsWithLevel> = mutableListOf()
            searchList.addAll(searchBoqItemsList)
            selectBoqItemAdapter.setList(searchList,
                boqItemWithLevels,
                boqItemheaderAdapter,
                this@JmsBoqItemSelectActivity,
                JmsBoqItemSelectActivity(),
                parentHeaderList
            )
            selectBoqItemAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Jumps back to the breadcrumb level tapped at position and lists the children of parentLevel.
     */
    override fun getHeaderDetails(parentLevel: Int?, position: Int?, headerList: List<BoqDetailsWithLevel>) {
        val updParentLevel: MutableList<BoqDetailsWithLevel> = mutableListOf()
        // headerList is copied first, so the loop below still has items if it is the same list as
        // parentHeaderList, which is cleared before the loop.
        updParentLevel.addAll(headerList)
        val subLevelSearch: MutableList<BoqDetailsWithLevel> = mutableListOf()
        // The level list is set before the search text is cleared, so any TextWatcher run caused
        // by the clear filters the new level.
        setUpFilteredBoqItems(parentLevel)
        this.parentLevel = parentLevel
        refreshFlag = false
        binding.searchbarEditText.text.clear()
        searchBoqItemsList.clear()
        searchBoqItemsList.addAll(filteredBoqItems)
        subLevelSearch.clear()
        subLevelSearch.addAll(filteredBoqItems)
        parentHeaderList.clear()
        // Keeps the entries up to and including position. With four entries and position 1, the
        // first two stay; a null or too-large position keeps them all.
        for (i in 0 until updParentLevel.size) {
            parentHeaderList.add(updParentLevel[i])
            if (i == position) {
                break
            }
        }
        selectBoqItemAdapter.setList(filteredBoqItems,
            boqItemWithLevels,
            boqItemheaderAdapter,
            this@JmsBoqItemSelectActivity,
            JmsBoqItemSelectActivity(),
            parentHeaderList)

        selectBoqItemAdapter.notifyDataSetChanged()

        boqItemheaderAdapter.setList(
            parentHeaderList,
            MyApplication.getAppContext(),
            this@JmsBoqItemSelectActivity)
        boqItemheaderAdapter.notifyDataSetChanged()

    }

    override fun getChildBoq(flag: String?, list: List<BoqDetailsWithLevel>) {
        // Acts only when flag is the string "true". The list holds the children of the item being
        // opened.
        if (flag == "true") {
            val subLevelSearch: MutableList<BoqDetailsWithLevel> = mutableListOf()
            // Copied before filteredBoqItems is cleared, so the children survive even if list is
            // that same list.
            subLevelSearch.addAll(list)
            if(list.isNotEmpty()) {
                // For an empty list parentLevel keeps its old value, while both lists are emptied
                // and the no-data text is shown.
                parentLevel = list[0].parentId
            }
            val matchedLevels = filteredBoqItems.size.toString()
            searchBoqItemsList.clear()
            filteredBoqItems.clear()
            filteredBoqItems.addAll(subLevelSearch)
            searchBoqItemsList.addAll(subLevelSearch)
            binding.rvBoqItemHeaders.visibility = View.VISIBLE
            binding.textItemLevel.visibility = View.GONE
            binding.clearBoqItems.visibility = View.VISIBLE
            refreshFlag = false
            // Any typed search is dropped when moving down a level; the TextWatcher then refilters
            // the new children.
            binding.searchbarEditText.text.clear()
            if (list.isEmpty()) {
                binding.noDataText.visibility = View.VISIBLE
            } else {
                binding.noDataText.visibility = View.GONE
            }
        }
    }

    override fun getCheckBoqUnCheck(itemId: Int?, boqItemList: BoqItemsSelectionModel?, isSelected: Boolean) {
        // A checkbox toggle updates the selection and the cart only; the item list is not rebuilt
        // here.
        boqItemSelectionManagement(itemId)
    }

    override fun getItemSelectedForHierarchy(
        itemId: Int?,
        parentId: Int,
        levelName: String,
        isChilLevel: Boolean
    ) {
        // The path starts as the item's own level name and grows upward from parentId, through
        // hierarchyLevelsSetup.
        hierarchyLevel = levelName
        boqItemIDparentID = parentId
        hierarchyLevelsSetup()
        // The dialog is skipped only if the name is empty and no ancestor was found.
        if (hierarchyLevel.isNotEmpty()) {
            val jmsBottomLevelsCommonDialog = JmsBottomLevelsCommonDialog(this@JmsBoqItemSelectActivity, hierarchyLevel)
            jmsBottomLevelsCommonDialog.show()
            jmsBottomLevelsCommonDialog.setCommonDilaogListener {

            }
        }
    }


    // Prepends each ancestor's code and description, walking up until the root level
    fun hierarchyLevelsSetup(){
        // Each match prepends one line and recurses with that item's parent, so the depth equals
        // the number of ancestors. The search stops at parentId 0 or when no item has the id. For
        // example, starting from "Bolt" with parent "B1 (Steel)", whose parent "A (Frame)" is at
        // the root, gives "A (Frame) --> \nB1 (Steel) --> \nBolt".
        for (entry in boqItemWithLevels) {
            if(boqItemIDparentID == entry.value.itemId){
                hierarchyLevel = entry.value.details!!.BOQ_ITEM_CODE+" ("+entry.value.details!!.BOQ_ITEM_DESCRIPTION+") --> \n"+hierarchyLevel
                boqItemIDparentID = entry.value.parentId
                if(boqItemIDparentID != 0){
                    hierarchyLevelsSetup()
                }
                // Leaves the map loop after the first match, so a level is never prepended twice.
                break
            }
        }
    }


}
