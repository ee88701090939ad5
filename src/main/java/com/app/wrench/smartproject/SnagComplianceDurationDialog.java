/*
 * Shows a single-choice list of DocTaskStatus values, ticks the chosen one, and reports the choice
 * through a SnagPriorityListener. The constructors take the starting id and look up its value.
 * Tapping a row updates selectedId and selectedValue and redraws the ticks. OK passes both to the
 * listener, and Cancel closes the dialog. The context must be an Activity because both
 * constructors cast it, and the context's class decides whether OK or Cancel does more than close.
 */
package com.app.wrench.smartproject;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.customDataClasses.DocTaskStatus;
import com.app.wrench.smartproject.interfaces.SnagPriorityListener;

import java.util.List;

public class SnagComplianceDurationDialog extends Dialog implements View.OnClickListener
{
	List			items;
	TextView		headView;
	/**
	 * Both constructors replace this default. -1 means nothing is picked and makes OK show a toast
	 * instead of reporting.
	 */
	int selectedId = 2;
	/**
	 * Stays empty when no item's id matches selectedId.
	 */
	String selectedValue = "";
	LinearLayoutManager	layoutManager;
	PriorityAdapter	priorityAdapter;
	String				headingText,action = "";
	RecyclerView	listView;
	Button				cancelButton, okButton;
	SnagPriorityListener	listener;
	Activity				activity;
	Context context;
	CommonService commonService;

	public SnagComplianceDurationDialog(@NonNull Context context, List<DocTaskStatus> items, String headingText, int selectedId)
	{
		super(context);
		// Throws ClassCastException unless the context is an Activity.
		this.activity = (Activity) context;
		this.items = items;
		this.headingText = headingText;
		this.selectedId = selectedId;
		this.context = context;

		for(int i=0;i<items.size();i++)
		{
			if(this.selectedId==items.get(i).getId())
			this.selectedValue=items.get(i).getValue();
		}
	}

	/**
	 * Same as the other constructor, but also stores action, which only the OK branch reads.
	 */
	public SnagComplianceDurationDialog(@NonNull Context context, List<DocTaskStatus> items, String headingText, int selectedId, String action)
	{
		super(context);
		this.activity = (Activity) context;
		this.items = items;
		this.headingText = headingText;
		this.selectedId = selectedId;
		this.context = context;
		this.action = action;

		for(int i=0;i<items.size();i++)
		{
			if(this.selectedId==items.get(i).getId())
				this.selectedValue=items.get(i).getValue();
		}
	}

	@Override
	public void onClick(View view)
	{
		switch (view.getId())
		{
			case R.id.btn_single_item_dialog_ok:
				if(selectedId==-1)
				{
					commonService.showToast(activity.getString(R.string.Str_Please_Select_An_Item),getContext());
				}
				else
				{
					listener.snagPriorityValueSelected(selectedValue, selectedId);
					// From DocumentList or Search with action generateTplReport, the dialog stays
					// open after reporting unless id 1 was picked; in every other case it closes.
					if(context instanceof DocumentList || context instanceof Search)
					{
						if (action.equalsIgnoreCase("generateTplReport"))
						{
							if(selectedId==1) dismiss();
						}
						else
						{
							dismiss();
						}
					}
					else
					{
						dismiss();
					}
				}
				break;
			case R.id.btn_single_item_dialog_cancel:
				// A CorrespondencePage caller is told of the cancel with an empty value and id -1
				// before the dialog closes.
				if(context instanceof CorrespondencePage) listener.snagPriorityValueSelected("", -1);
				dismiss();
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.single_item_dialog);

		// Any exception from setting the transparent background is caught and dropped, so setup
		// carries on.
		try
		{
			getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		}
		catch (Exception e)
		{
			String exception = "" + e;
		}

		headView = (TextView) findViewById(R.id.single_item_dialog_head);
		listView = (RecyclerView) findViewById(R.id.recycler_single_item_dialog);
		cancelButton = (Button) findViewById(R.id.btn_single_item_dialog_cancel);
		okButton = (Button) findViewById(R.id.btn_single_item_dialog_ok);
		layoutManager = new LinearLayoutManager(activity);
		listView.setLayoutManager(layoutManager);
		listView.setHasFixedSize(true);
		commonService = new CommonService();

		// With a null list, no adapter is set and the heading keeps its layout text.
		if (items != null)
		{
			headView.setText(headingText);
			priorityAdapter = new PriorityAdapter(items);
			listView.setAdapter(priorityAdapter);
		}

		okButton.setOnClickListener(SnagComplianceDurationDialog.this);
		cancelButton.setOnClickListener(SnagComplianceDurationDialog.this);
	}

	public class PriorityAdapter extends RecyclerView.Adapter<PriorityAdapter.ViewHolder>
	{
		List	items;

		@Override
		@NonNull
		public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i)
		{
			View v = LayoutInflater.from(activity).inflate(R.layout.bypass_dialog_row, viewGroup, false);
			ViewHolder vh = new ViewHolder(v);
			return vh;
		}

		@Override
		public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i)
		{
			if (items != null)
			{
				viewHolder.textView.setText(((DocTaskStatus) items.get(i)).getValue());
				// Clears the tick first because holders are reused, then ticks only the row whose
				// id equals selectedId.
				viewHolder.textView.setChecked(false);
				viewHolder.textView.setCheckMarkDrawable(null);
				viewHolder.dividerView.setBackgroundColor(Color.parseColor("#DDDDDD"));
				if (selectedId == ((DocTaskStatus) items.get(i)).getId())
				{
					viewHolder.textView.setChecked(true);
					viewHolder.textView.setCheckMarkDrawable(R.drawable.ic_tick_black);
				}


				viewHolder.textView.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{

						selectedId = ((DocTaskStatus) items.get(i)).getId();
						selectedValue = ((DocTaskStatus) items.get(i)).getValue();
						// Rebinds every row, so the old tick is cleared and the new one shown.
						notifyDataSetChanged();
					}
				});
			}
		}

		@Override
		public int getItemCount()
		{
			return items.size();
		}

		public class ViewHolder extends RecyclerView.ViewHolder
		{
			CheckedTextView	textView;
			View			dividerView;

			public ViewHolder(@NonNull View itemView)
			{
				super(itemView);
				textView = (CheckedTextView) itemView.findViewById(R.id.bypass_stage_text);
				dividerView = itemView.findViewById(R.id.bypass_dialog_view);
			}
		}

		public PriorityAdapter(List<DocTaskStatus> items)
		{
			this.items = items;
		}
	}

	/**
	 * Must be set before OK is pressed with a pick, or before a CorrespondencePage caller cancels,
	 * since both call the listener without a null check.
	 */
	public void setSnagPriorityListener(SnagPriorityListener listener)
	{
		this.listener = listener;
	}

}
