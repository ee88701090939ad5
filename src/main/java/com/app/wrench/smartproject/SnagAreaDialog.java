/*
 * Lets the user browse a tree of areas one level at a time, pick one, and pass the picked list to
 * a SnagAreaListener when OK is pressed. onCreate collects the level 0 areas and shows them.
 * Tapping a row's child icon calls refreshLevelData for the next level down, and the back link
 * climbs up by looking up the parent of the open folder. Each level gets a new SnagAreaAdapter,
 * and the search box filters whichever adapter is current. Row taps edit selectedItems, which the
 * dialog owns and hands to the listener as it is.
 */
package com.app.wrench.smartproject;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.interfaces.SnagAreaListener;
import com.app.wrench.smartproject.model.Utilities.AreaList;

import java.util.ArrayList;
import java.util.List;

public class SnagAreaDialog extends Dialog implements View.OnClickListener
{

	SnagAreaAdapter		areaAdapter;
	RecyclerView.LayoutManager	areaLayoutManager;
	RecyclerView		areaRecyclerView;
	Context context;
	/**
	 * Areas picked so far, matched to rows by area code ignoring case. A row tap leaves at most
	 * one entry, though the four-argument constructor can start the list with several.
	 */
	List selectedItems;
	String				title;
	/**
	 * rootItems holds the level 0 areas, filled in onCreate and shown whenever refreshLevelData is
	 * asked for level 0. areaItems is the full flat list that every other level is cut from.
	 */
	List rootItems,areaItems;

	EditText			codeSearchEdit, descSearchEdit, areaSearchEdit;
	TextView			headingView,backView;
	int selectionIndex = -1;
	Button				okButton, cancelButton;
	SnagAreaListener	listener;
	TextView folderLabelView;
	int level = 0;
	/**
	 * currentLevel mirrors level, and parentCodeId is the id of the open folder.
	 * previousParentCodeId keeps the folder before it, which the back link falls back to when the
	 * open folder's id is not found in areaItems.
	 */
	Integer currentLevel = 0,parentCodeId=0,previousParentCodeId=0;
	CommonService commonService;

	/**
	 * Leaves the hasChild flags as the given list has them, so rows show a child icon only where
	 * the caller already set it.
	 */
	public SnagAreaDialog(@NonNull Context context, List<AreaList> areaList, String title)
	{
		super(context);
		this.context = context;
		this.areaItems=areaList;
		this.title = title;
		this.selectedItems = new ArrayList();
		rootItems = new ArrayList();
	}

	/**
	 * Copies the preselected areas into a new list, so row taps don't add to or remove from the
	 * caller's list. The nested loop then compares all n×n pairs and sets hasChild on each area
	 * whose id some area names as its parent; the flag is set on the caller's AreaList objects
	 * themselves.
	 */
	public SnagAreaDialog(@NonNull Context context, List<AreaList> areaList, String title, List<AreaList> selectedItems)
	{
		super(context);
		this.context = context;
		this.areaItems=areaList;
		this.title = title;
		this.selectedItems = new ArrayList();
		this.selectedItems.addAll(selectedItems);

		rootItems = new ArrayList();
		// Mark every area that is the parent of another area
		for (int i = 0; i < areaList.size(); i++)
		{
			for (int j = 0; j < areaList.size(); j++)
			{
				if (areaList.get(i).getAreaCodeId() == areaList.get(j).getParentAreaCodeId())
				{
					areaList.get(i).setHasChild(1);
				}
			}
		}


	}

	/**
	 * Runs after each level change. If the search box holds text, it is emptied, which fires the
	 * TextWatcher and refilters the new adapter with an empty query so every row shows; focus and
	 * the keyboard are then dropped. Last, the back link is shown or hidden for the new level.
	 */
	private void handleFolderStructureBackNavigation()
	{
		if (!areaSearchEdit.getText().toString().trim().equalsIgnoreCase(""))
		{
			areaSearchEdit.setText("");
			if (areaSearchEdit.isFocused())
				areaSearchEdit.clearFocus();

			hideSoftInputKeyBoard(areaSearchEdit);
		}

		setBackButtonVisibility();

	}

	private void hideSoftInputKeyBoard(EditText editText)
	{
		((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editText.getWindowToken(), 0);
	}

	/**
	 * Must run after setContentView, since every lookup here searches the dialog's layout. The
	 * back text is underlined over its whole length, and the folder label loses its drawables and
	 * gets a long press that shows its full text.
	 */
	private void initViews()
	{
		backView = (TextView) findViewById(R.id.txt_back);
		backView.setOnClickListener(this);
		SpannableString content = new SpannableString(getContext().getString(R.string.Str_Back));
		content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
		backView.setText(content);


		folderLabelView = (TextView) findViewById(R.id.txt_folder_label);
		folderLabelView.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
		showEditTextValue(folderLabelView);



		headingView = (TextView) findViewById(R.id.heading_tv);
		codeSearchEdit = (EditText) findViewById(R.id.code_search_et);
		descSearchEdit = (EditText) findViewById(R.id.desc_search_et);

		areaSearchEdit = (EditText) findViewById(R.id.search_area);

		okButton = (Button) findViewById(R.id.btn_ok_dialog);
		cancelButton = (Button) findViewById(R.id.btn_cancel_dialog);
		areaRecyclerView = (RecyclerView) findViewById(R.id.recycler_snag_area);
		areaRecyclerView.setHasFixedSize(true);
		areaLayoutManager = new LinearLayoutManager(getContext());
		areaRecyclerView.setLayoutManager(areaLayoutManager);


	}

	/**
	 * folderMode 1 opens a folder: it lists the children of parentCode at this level and labels
	 * the view with the parent's code. folderMode 0 lists every area at this level and takes the
	 * label from an area one level up whose isSelected is 1.
	 */
	private void refreshLevelData(Integer parentCode,Integer level,Integer folderMode)
	{
		//folderMode=0 close 1 open
		String folderCode ="";
		// Saves the folder being left before parentCodeId is overwritten, so the back link can
		// fall back to it.
		previousParentCodeId=parentCodeId;
		parentCodeId=parentCode;
		currentLevel=level;
		this.level = level;
		List requiredList = new ArrayList();

		// Level 0 ignores parentCode and folderMode and shows rootItems, with folderCode left
		// empty so the label hides.
		if(level==0)
		{
			requiredList.addAll(rootItems);
		}
		else
		{
			for (int i = 0; i < areaItems.size(); i++)
			{
				if(folderMode==1)
				{
					// With A (id 1, level 0) and its child B (id 2, parent 1, level 1), opening A
					// calls this with (1, 1, 1): B passes this test, and the id match below makes
					// A's code the label.
					if ((((AreaList) areaItems.get(i)).getParentAreaCodeId()==parentCode) && (((AreaList) areaItems.get(i)).getLevelNumber() == level))
					{
						requiredList.add(areaItems.get(i));
					}

					if(((AreaList) areaItems.get(i)).getAreaCodeId()==parentCode)
					{
						folderCode=((AreaList) areaItems.get(i)).getAreaCode();

					}
				}
				else
				{
					if (((AreaList) areaItems.get(i)).getLevelNumber() == level)
					{
						requiredList.add(areaItems.get(i));
					}

					// If several areas one level up have isSelected 1, the last one in list order
					// gives the label.
					if (((AreaList) areaItems.get(i)).getLevelNumber() == level -1 && ((AreaList) areaItems.get(i)).getIsSelected() == 1)
					{
						folderCode=((AreaList) areaItems.get(i)).getAreaCode();
					}
				}
			}
		}




		// Builds a fresh adapter for each level. The search TextWatcher reads the field, so it
		// filters this adapter from now on, and the handler runs after setAdapter so that emptying
		// the search box refilters this adapter.
		areaAdapter = new SnagAreaAdapter(requiredList, this,folderCode);
		areaRecyclerView.setAdapter(areaAdapter);
		handleFolderStructureBackNavigation();

	}






	/**
	 * level is 0 only at the root, so the back link is hidden there.
	 */
	private void setBackButtonVisibility()
	{
		if (level > 0)
		{
			backView.setVisibility(View.VISIBLE);
		}
		else
		{
			backView.setVisibility(View.GONE);
		}
	}

	/**
	 * A long press shows the view's current text in a CommonDialog; returning true consumes the
	 * press so no click follows.
	 */
	private void showEditTextValue(final TextView textView){
		textView.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				new CommonDialog(getContext(),textView.getText().toString()).show();
				return true;
			}
		});
	}
	@Override
	public void onClick(View view)
	{
		switch (view.getId())
		{
			// commonService is created in onCreate, and listener must be set through
			// setSnagAreaListener before OK is pressed with a selection. The listener receives the
			// dialog's own selectedItems list.
			case R.id.btn_ok_dialog:
				if (selectedItems.size() == 0)
				{
					commonService.showToast(context.getString(R.string.Str_Please_Select_An_Item),getContext());
				}
				else
				{
					listener.snagAreaValueSelected(selectedItems);
					dismiss();
				}
				break;
			case R.id.btn_cancel_dialog:
				dismiss();
				break;

			case R.id.txt_back:

				// At the root there is nothing above, so the tap does nothing.
				if(currentLevel!=0)
				{
					// Starts from the saved previous folder and switches to the open folder's own
					// parent when it is found. With A (id 1) > B (id 2) > C, going back from B's
					// children finds B's parent 1 and reloads level 1 under A. Going back again
					// looks up A's parent and reloads level 0, which shows rootItems whatever id
					// results.
					Integer grandParentCodeId = previousParentCodeId;
					for (int i = 0; i < areaItems.size(); i++)
					{
						if (parentCodeId.equals(((AreaList) areaItems.get(i)).getAreaCodeId()))
							grandParentCodeId = ((AreaList) areaItems.get(i)).getParentAreaCodeId();
					}
					// Reopens the parent of the current folder, so the rows are the siblings of
					// the folder that was open.
					refreshLevelData(grandParentCodeId,currentLevel-1,1);

				}
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.area_dialog);
		commonService = new CommonService();
		initViews();
		headingView.setText(title);

		// Appends the level 0 areas each time onCreate runs. The first adapter gets an empty
		// folder code, so the folder label starts hidden.
		for (int i = 0; i < areaItems.size(); i++)
		{
			if (((AreaList) areaItems.get(i)).getLevelNumber() == 0)
			{
				rootItems.add(areaItems.get(i));
			}
		}


		areaAdapter = new SnagAreaAdapter(rootItems, SnagAreaDialog.this, "");
		areaAdapter.notifyDataSetChanged();
		areaRecyclerView.setAdapter(areaAdapter);

		okButton.setOnClickListener(SnagAreaDialog.this);
		cancelButton.setOnClickListener(SnagAreaDialog.this);

		areaSearchEdit.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
				// Lowercases the query, and the filter lowercases code and description itself, so
				// the match ignores case. The field is read on each keystroke, so the filter
				// follows whichever level is showing.
				areaAdapter.getFilter().filter(s.toString().toLowerCase());
			}

			@Override
			public void afterTextChanged(Editable s)
			{
			}
		});


	}

	/**
	 * Shows one level's areas. allItems is the level's full list and visibleItems is the part that
	 * passes the current search; both start as the same list.
	 */
	public class SnagAreaAdapter extends RecyclerView.Adapter<SnagAreaAdapter.ViewHolder> implements Filterable
	{

		List			allItems, visibleItems;
		SnagAreaDialog	dialog;
		String folderCode;

		@Override
		@NonNull
		public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i)
		{
			View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.snag_area_row, viewGroup, false);
			ViewHolder vh = new ViewHolder(v);
			return vh;
		}

		@Override
		public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i)
		{

			viewHolder.codeView.setText(((AreaList) visibleItems.get(i)).getAreaCode());
			viewHolder.descView.setText(((AreaList) visibleItems.get(i)).getAreaDescription());


			// The child icon is only ever made visible here, never hidden, so areas without
			// children keep the row layout's own visibility for it.
			if (((AreaList) visibleItems.get(i)).getHasChild() == 1) viewHolder.hasChildView.setVisibility(View.VISIBLE);
			// Every bind writes the same folderCode to the dialog's label, and an empty code, as
			// at level 0, hides the label.
			if (folderCode.equalsIgnoreCase("") || TextUtils.isEmpty(folderCode))
				folderLabelView.setVisibility(View.GONE);
			else
			{
				folderLabelView.setVisibility(View.VISIBLE);
				folderLabelView.setText(folderCode);
			}

			// Keeps this holder out of the recycle pool.
			viewHolder.setIsRecyclable(false);


			// Highlights the row when its code matches any selected area ignoring case; unmatched
			// rows keep the layout's background.
			for (int j = 0; j < selectedItems.size(); j++)
			{
				if (((AreaList) visibleItems.get(i)).getAreaCode().equalsIgnoreCase(((AreaList) selectedItems.get(j)).getAreaCode()))
					viewHolder.itemView.setBackgroundColor(context.getResources().getColor(R.color.background_selection_list));
			}


			// Opens this area as a folder: its id becomes the parent and the next level number is
			// requested, so only its direct children one level down are listed.
			viewHolder.hasChildView.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					Integer parentCodeId = ((AreaList) visibleItems.get(i)).getAreaCodeId();
					Integer currentLevel = ((AreaList) visibleItems.get(i)).getLevelNumber();

					for (int j = 0; j < allItems.size(); j++)
					{
						// Marks the opened folder, whose code folderMode 0 takes for the label.
						if (((AreaList) allItems.get(j)).getAreaCodeId() == parentCodeId)
						{
							((AreaList) allItems.get(j)).setIsSelected(1);

						}
					}

					Integer nextLevel=currentLevel+1;
					dialog.refreshLevelData(parentCodeId,nextLevel,1);
					setBackButtonVisibility();

				}
			});

			viewHolder.itemView.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// Stays at the list size when the item is not selected yet
					int entryIndex = selectedItems.size();
					for (int j = 0; j < selectedItems.size(); j++)
					{
						if (((AreaList) selectedItems.get(j)).getAreaCode().equalsIgnoreCase(((AreaList) visibleItems.get(i)).getAreaCode()))
						{
							entryIndex = j;
							break;
						}
					}
					// Not selected yet: the whole selection is replaced with this one area, so
					// each tap keeps at most one area picked.
					if (entryIndex == selectedItems.size())
					{
						selectedItems.clear();
						selectedItems.add(visibleItems.get(i));
						viewHolder.itemView.setBackgroundColor(context.getResources().getColor(R.color.background_selection_list));
						notifyDataSetChanged();
					}
					else
					{
						// Already selected: the entry is swapped for null and then every null is
						// removed, so with [X] selected, tapping X leaves [].
						viewHolder.itemView.setBackgroundColor(Color.parseColor("#ffffff"));
						selectedItems.remove(entryIndex);
						selectedItems.add(entryIndex, null);
						while (selectedItems.remove(null))
							;
						notifyDataSetChanged();
					}

				}
			});
		}

		@Override
		public int getItemCount()
		{
			return visibleItems.size();
		}

		@Override
		public Filter getFilter()
		{
			return new Filter()
			{
				@Override
				protected FilterResults performFiltering(CharSequence charSequence)
				{
					// The text arrives lowercased from the TextWatcher. An empty query returns
					// allItems itself, which restores every row of the level.
					String charString = charSequence.toString();
					List resultList;
					if (charString.isEmpty())
					{
						resultList = allItems;
					}
					else
					{
						ArrayList<AreaList> filteredList = new ArrayList<>();
						for (AreaList row : (List<AreaList>) allItems)
						{
							if (row.getAreaCode().toLowerCase().contains(charString) || row.getAreaDescription().toLowerCase().contains(charString))
								filteredList.add(row);
						}
						resultList = filteredList;
					}

					FilterResults filterResults = new FilterResults();
					filterResults.values = resultList;
					return filterResults;
				}

				@Override
				protected void publishResults(CharSequence constraint, FilterResults results)
				{
					// Runs on the UI thread after performFiltering. allItems stays untouched, so
					// later queries still search the whole level.
					visibleItems = (List) results.values;
					notifyDataSetChanged();
				}
			};
		}

		public SnagAreaAdapter(List<AreaList> areaList, SnagAreaDialog dialog, String folderCode)
		{
			this.allItems = areaList;
			this.visibleItems = areaList;
			this.dialog = dialog;
			this.folderCode = folderCode;
		}

		public class ViewHolder extends RecyclerView.ViewHolder
		{

			TextView	codeView, descView;
			ImageView	hasChildView;

			public ViewHolder(@NonNull View itemView)
			{
				super(itemView);
				codeView = (TextView) itemView.findViewById(R.id.code_tv);
				descView = (TextView) itemView.findViewById(R.id.desc_tv);
				hasChildView = (ImageView) itemView.findViewById(R.id.hasChild_iv);

			}
		}
	}

	/**
	 * Must be called before OK is pressed with a selection, since onClick calls the listener
	 * without a null check.
	 */
	public void setSnagAreaListener(SnagAreaListener listener)
	{
		this.listener = listener;
	}
}
