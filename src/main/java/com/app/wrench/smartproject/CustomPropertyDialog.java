/*
 * Builds a label and an input field at runtime for each property whose isCustomProperty is 1, and
 * keeps the properties and fields in two lists filled side by side. On OK it first checks
 * mandatory fields. values() then turns each pair into a TaskRuleSaveCustomProperty stamped with
 * the constructor's objectId and objectType and passes the list to the listener. In taskSchedule
 * mode the first property's rule fills a details section that the expand icon shows or hides. The
 * dialog holds the caller's own property objects, so display values written on OK are also seen
 * through the caller's list.
 */
package com.app.wrench.smartproject;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.app.wrench.smartproject.databinding.CustomPropertyDialogBinding;
import com.app.wrench.smartproject.interfaces.CustomPropertyListener;
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;
import com.app.wrench.smartproject.model.TaskRuleSaveCustomProperty;
import com.app.wrench.smartproject.model.Wbs.TaskRulesInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Edits the custom properties that go with a progress update ("updateQuantity",
 * "bulkUpdateQuantity") or a schedule rule ("taskSchedule", which also shows the rule's details).
 * OK hands every custom property with its value to the listener; properties chosen from a list
 * of values keep their current value.
 */
public class CustomPropertyDialog extends Dialog {

    private final List<ObjectPropertiesList> objectPropertiesList;
    private final int objectId;
    private final int objectType;
    private final String mode;
    /**
     * Index i here and index i in propertyFields describe the same property; both lists are only
     * appended together in onCreate.
     */
    private final List<ObjectPropertiesList> customProperties = new ArrayList<>();
    private final List<EditText> propertyFields = new ArrayList<>();
    private CustomPropertyListener customPropertyListener;

    public CustomPropertyDialog(Context context, List<ObjectPropertiesList> objectPropertiesList, int ownerId, int objectId, int objectType, String mode) {
        super(context);
        // A null list becomes empty, which gives no fields, no rule section and an empty list on
        // OK.
        this.objectPropertiesList = objectPropertiesList == null ? new ArrayList<>() : objectPropertiesList;
        this.objectId = objectId;
        this.objectType = objectType;
        this.mode = mode;
    }

    public void setCustomPropertyListener(CustomPropertyListener customPropertyListener) {
        this.customPropertyListener = customPropertyListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        CustomPropertyDialogBinding binding = CustomPropertyDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The rule comes from the first property only, whether or not that property is custom.
        TaskRulesInfo rule = objectPropertiesList.isEmpty() ? null : objectPropertiesList.get(0).getTaskRulesInfo();
        // mode must not be null, since equals is called on it.
        if (mode.equals("taskSchedule") && rule != null) {
            showRule(binding, rule);
        } else {
            binding.lytBasicDetails.setVisibility(View.GONE);
            binding.lytBasicdetails.setVisibility(View.GONE);
        }
        // Each tap flips the body between VISIBLE and GONE; an INVISIBLE body counts as hidden and
        // is shown.
        binding.ivBassicExpand.setOnClickListener(v -> binding.lytBasicdetails.setVisibility(
                binding.lytBasicdetails.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));

        for (ObjectPropertiesList property : objectPropertiesList) {
            if (property.getIsCustomProperty() != 1) {
                continue;
            }
            TextView label = new TextView(getContext());
            label.setText(property.getFieldDescription());
            label.setTextColor(getContext().getResources().getColor(R.color.text_color_label));
            binding.linearCustomProperty.addView(label);
            EditText field = new EditText(getContext());
            // A non-null display value wins even when it is empty; the default appears only when
            // the display value is null.
            field.setText(property.getDisplayValue() != null ? property.getDisplayValue() : property.getDefaultValue());
            boolean fromList = property.getLovIds() != null && !property.getLovIds().equals("");
            // A list-backed property, for example lovIds "12,15", stays disabled whatever
            // enableEditor says; otherwise editing needs enableEditor equal to 1.
            field.setEnabled(!fromList && property.getEnableEditor() == 1);
            binding.linearCustomProperty.addView(field);
            customProperties.add(property);
            propertyFields.add(field);
        }

        binding.btnCancelDialog.setOnClickListener(v -> dismiss());
        binding.btnOkDialog.setOnClickListener(v -> {
            for (int i = 0; i < customProperties.size(); i++) {
                ObjectPropertiesList property = customProperties.get(i);
                // Whitespace-only text counts as empty. The first missing mandatory value shows a
                // toast and returns, leaving the dialog open and the listener uncalled.
                if (property.getMandatoryProperty() == 1 && propertyFields.get(i).getText().toString().trim().equals("")) {
                    new CommonService().showToast(property.getFieldDescription() + " " + getContext().getString(R.string.Str_Is_mandatory), getContext());
                    return;
                }
            }
            if (customPropertyListener != null) {
                // values() runs only when a listener is set, so without one the typed values are
                // not written back to the properties.
                customPropertyListener.customPropertyValueSelected(values());
            }
            dismiss();
        });
    }

    private List<TaskRuleSaveCustomProperty> values() {
        List<TaskRuleSaveCustomProperty> values = new ArrayList<>();
        // Values are read in list order, so the result follows the order the custom properties had
        // in objectPropertiesList.
        for (int i = 0; i < customProperties.size(); i++) {
            ObjectPropertiesList property = customProperties.get(i);
            String value = propertyFields.get(i).getText().toString();
            // The value typed replaces the shown one, so reopening shows it
            property.setDisplayValue(value);
            TaskRuleSaveCustomProperty saveProperty = new TaskRuleSaveCustomProperty();
            saveProperty.setProcessId(1);
            saveProperty.setObjectId(objectId);
            saveProperty.setObjectType(objectType);
            saveProperty.setCustomPropertyFieldName(property.getFieldName());
            saveProperty.setDataType(property.getDataType());
            saveProperty.setDisplayValue(value);
            if (property.getLovIds() != null && !property.getLovIds().equals("")) {
                // Only the first id of a comma-separated list is sent: "12,15" gives 12, and a
                // non-numeric first id throws NumberFormatException.
                saveProperty.setLovID(Integer.valueOf(property.getLovIds().split(",")[0]));
                saveProperty.setCustomPropertyValue(value);
            } else {
                saveProperty.setCustomPropertyValue(value);
            }
            values.add(saveProperty);
        }
        return values;
    }

    /**
     * Values passed through text() show null as blank; the rule name and date getters go straight
     * to setText.
     */
    private void showRule(CustomPropertyDialogBinding binding, TaskRulesInfo rule) {
        binding.etRulename.setText(rule.getRuleName());
        binding.etSchedulecode.setText(text(rule.getScheduleCode()));
        binding.etPercentage.setText(text(rule.getPercentage()));
        binding.etPlannedPercentage.setText(text(rule.getPlannedPercentage()));
        binding.etEarnedPercentage.setText(text(rule.getEarnedPercentage()));
        binding.etCustomerpercentage.setText(text(rule.getCustomerPercentage()));
        binding.etForcastPercentage.setText(text(rule.getForecastedPercentage()));
        binding.etForcastQty.setText(text(rule.getForecastedQuantity()));
        binding.etAcheivedqty.setText(text(rule.getAchievedQuantity()));
        binding.etPlannedFinishdate.setText(rule.getPlannedFinishDate());
        binding.etForcastdate.setText(rule.getForecastFinishDate());
        binding.etActualFinishdate.setText(rule.getActualFinishDate());
        binding.etEarlyfinishDate.setText(rule.getEarlyFinishDateForRule());
        binding.etLatesfinishDate.setText(rule.getLateFinishDateForRule());
        binding.etSubmittedOn.setText(rule.getSubmittedOn());
        binding.etSubmittedValue.setText(text(rule.getSubmittedValue()));
        binding.etOveriddenBy.setText(text(rule.getOverriddenBy()));
        binding.etOverriddenOn.setText(text(rule.getOveridenOn()));
        binding.etRemarks.setText(text(rule.getRemarks()));
    }

    /**
     * Null gives an empty string and anything else its String.valueOf form, so 75 becomes "75".
     */
    private static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }
}
