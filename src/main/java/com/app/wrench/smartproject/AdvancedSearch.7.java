package com.app.wrench.smartproject;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.ImageView;

import com.app.wrench.smartproject.customDataClasses.ExistingAttachCustom;
import com.app.wrench.smartproject.customDataClasses.SearchCustomClass;
import com.app.wrench.smartproject.interfaces.SearchCriteriaListener;
import com.app.wrench.smartproject.model.DocumentSearch.ObjectSearchCriteriaResponse;
import com.app.wrench.smartproject.model.DocumentSearch.SearchCriterion;
import com.app.wrench.smartproject.view.AdvancedSearchView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Search screen that receives the server's search criteria for objectType. It turns them into
 * criteriaList entries and preference-prefilled customSearchList entries, either through
 * SearchFilterDialog or directly.
 */
public class AdvancedSearch extends BaseActivityNavigation implements AdvancedSearchView {
    String objectType;
    List<SearchCriterion> criteriaList;
    List<SearchCustomClass> customSearchList;
    ExistingAttachCustom existingAttach;
    SharedPreferences preferences2;
    /**
     * Starts at -2. This class assigns the stored id or -1 only while building an ORDER_NO entry,
     * so -2 means no such entry has been built yet.
     */
    int projectId = -2;
    /**
     * An empty dialogMode matches neither "Dialog" nor "NoDialog", so a response then only
     * dismisses the progress dialog. sourceScreen starts as null and is compared with
     * equalsIgnoreCase in both modes.
     */
    String dialogMode = "", sourceScreen;
    /**
     * Stays 0 until a WBS_CODE entry is built from the stored preferences.
     */
    int selectedWbsId = 0;
    /**
     * Boxed Boolean that is unboxed inside the criteria filters, so it must never be set to null.
     */
    Boolean hasChanges = false;
    TransparentProgressDialog progressDialog2;
    ImageView imageView;

    @Override
    public void searchCriteriaResponse(ObjectSearchCriteriaResponse response) {
        String fromWhere = objectType;
        System.out.println("fromWhere" + fromWhere);
        List<SearchCriterion> searchResults = new ArrayList<>();
        for (int i = 0; i < response.getObjectSearchCriteria().size(); i++) {
            // Runs when objectType is "Document" or when either preference flag is true, whatever
            // objectType is. objectType must be non-null. The exclusions below use exact,
            // case-sensitive equals, while the keep list further in is case-insensitive, so a name
            // arriving as "order_id" is not excluded.
            if (objectType.equals("Document") || preferences2.getBoolean("existing_documt_document_list", false) || preferences2.getBoolean("existing_documt_taskt_details_tab", false)) {
                if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("ORDER_TYPE_DESC")) {
                    if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("GENO_KEY")) {
                        if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("CUSTOMER_CODE")) {
                            if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("NAME")) {
                                if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("FILE_COMPOSITION")) {
                                    if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("ATTACHMENT_MODE")) {
                                        if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("ASSOCIATION_TYPE")) {
                                            if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("ASSOC_PURPOSE")) {
                                                if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("CREATED_ON_ATTACH")) {
                                                    if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("REV_REQ")) {
                                                        if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("PERSONAL_FOLDERS")) {
                                                            if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("AREACODE_ID")) {
                                                                if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("GROUPCODE_ID")) {
                                                                    if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("TRANS_ID")) {
                                                                        if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("CODE")) {
                                                                            if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("SUBMITTAL_ID")) {
                                                                                if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("ORDER_ID")) {
                                                                                    if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("ORDER_TYPE_ID")) {
                                                                                        if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("WF_TEAM_ID")) {
                                                                                            if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("WF_TEAM_NAME")) {
                                                                                                if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("IS_REPLIED")) {
                                                                                                    if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("CREATED_BY_ATTACH")) {
                                                                                                        if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("CONTENT_SEARCH")) {
                                                                                                            if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("FULLTEXTSEARCH")) {
                                                                                                                if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("CORR_SOURCE")) {
                                                                                                                    if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("LAST_EDITED_BY_ATTACH")) {
                                                                                                                        if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("ORIGINAL_F_NAME_ATTACH")) {
                                                                                                                            if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("OBSOLETE_STATUS")) {
                                                                                                                                if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("LAST_EDITED_ON_ATTACH")) {
                                                                                                                                    if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("REV_REQ_INTERNAL")) {
                                                                                                                                        if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("PART_NO")) {
                                                                                                                                            // hasChanges is a boxed Boolean unboxed here, so it
                                                                                                                                            // must not be null. With false, only DOC_NO,
                                                                                                                                            // DOC_DESCRIPTION and MAIL_SUBJECT (any case) are
                                                                                                                                            // offered. With true, every name that passed the
                                                                                                                                            // exclusions is offered.
                                                                                                                                            if (!hasChanges) {
                                                                                                                                                if (response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equalsIgnoreCase("DOC_NO") || response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equalsIgnoreCase("DOC_DESCRIPTION") || response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equalsIgnoreCase("MAIL_SUBJECT")) {
                                                                                                                                                    searchResults.add(response.getObjectSearchCriteria().get(i));
                                                                                                                                                }
                                                                                                                                            } else {
                                                                                                                                                searchResults.add(response.getObjectSearchCriteria().get(i));
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                                                                                                                    }
                                                                                                                } else {

                                                                                                                    String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                                                                                                                }

                                                                                                            } else {
                                                                                                                String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                                                                                                            }
                                                                                                        } else {
                                                                                                            String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                                                                                                        }
                                                                                                    } else {
                                                                                                        String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                                                                                                    }
                                                                                                } else {
                                                                                                    String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                                                                                                }
                                                                                            } else {
                                                                                                String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                                                                                            }
                                                                                        } else {
                                                                                            String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                                                                                        }
                                                                                    } else {
                                                                                        String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                                                                                    }
                                                                                } else {
                                                                                    String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                                                                                }
                                                                            } else {
                                                                                String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                                                                            }
                                                                        } else {
                                                                            String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                                                                        }
                                                                    } else {
                                                                        String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                                                                    }
                                                                } else {
                                                                    String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                                                                }
                                                            } else {
                                                                String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                                                            }
                                                        } else {
                                                            String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                                                        }
                                                    } else {
                                                        String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                                                    }
                                                } else {
                                                    String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                                                }
                                            } else {
                                                String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                                            }
                                        } else {
                                            String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                                        }
                                    } else {
                                        String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                                    }
                                } else {
                                    String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                                }
                            } else {
                                String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                            }
                        } else {
                            String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                        }
                    } else {
                        String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                    }
                } else {
                    String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                }
            }

            // This is a separate if, not an else of the Document filter. When objectType is "Task"
            // and one of the two preference flags is also true, both filters run on the same
            // criterion, and with hasChanges true a criterion accepted by both is added once by
            // each.
            if (objectType.equals("Task")) {
                if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("ORDER_ID")) {
                    if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("TASK_ID")) {
                        if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("GENO_KEY")) {
                            if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("DOC_GENO_KEY")) {
                                if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("RULE_SET_ID")) {
                                    if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("IS_SUMMARY")) {
                                        if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("PERCENT_COMPLETED")) {
                                            if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("CONTRIBUTION_TO_PROJECT")) {
                                                if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("CONTRIBUTION_TO_PARENT")) {
                                                    if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("RULE_SET_NAME")) {
                                                        // Same rule for tasks: with hasChanges false, only
                                                        // TASK_NAME (any case) is offered. With true, every
                                                        // name not excluded above is offered.
                                                        if (!hasChanges) {
                                                            if (response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equalsIgnoreCase("TASK_NAME")) {
                                                                searchResults.add(response.getObjectSearchCriteria().get(i));
                                                            }
                                                        } else {

                                                            searchResults.add(response.getObjectSearchCriteria().get(i));
                                                        }
                                                    } else {
                                                        String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                                                    }
                                                } else {
                                                    String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                                                }
                                            } else {
                                                String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                                            }
                                        } else {
                                            String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                                        }
                                    } else {
                                        String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                                    }
                                } else {
                                    String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                                }
                            } else {
                                String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                            }
                        } else {
                            String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                        }
                    } else {
                        String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                    }
                } else {
                    String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                }
            }

        }
        if (objectType.equals("Document") || preferences2.getBoolean("existing_documt_document_list", false) || preferences2.getBoolean("existing_documt_taskt_details_tab", false)) {
        }
        // Tells SearchFilterDialog which kind of criteria it lists: 1 for Task, 0 for everything
        // else, including the preference-driven document cases.
        int flag = 0;
        if (objectType.equals("Task")) {
            flag = 1;
        }
        if (dialogMode.equalsIgnoreCase("Dialog")) {
            // When existingAttach is set, its selectionFrom must be non-null. A non-empty value
            // replaces sourceScreen with "LinkAndRefer", which matches neither screen-specific
            // branch in the listener below.
            if (existingAttach != null && !existingAttach.getSelectionFrom().isEmpty()) {
                sourceScreen = "LinkAndRefer";
            }
            List<SearchCriterion> tempCriteriaList = new ArrayList<>();
            SearchFilterDialog searchFilterDialog = new SearchFilterDialog(AdvancedSearch.this,
                    searchResults,
                    criteriaList,
                    flag,
                    sourceScreen);
            searchFilterDialog.show();
            searchFilterDialog.setCancelable(false);
            searchFilterDialog.setCanceledOnTouchOutside(false);
            // The dialog ignores back and outside taps, so it closes only through its own
            // listener. The search image stays disabled until searchCriteriaDialogNotSelected or
            // the selection callback re-enables it.
            imageView.setEnabled(false);

            searchFilterDialog.setSearchFilterDialogListener(new SearchCriteriaListener() {
                @Override
                public void searchCriteriaDialogNotSelected() {
                    // The cancel path leaves criteriaList and customSearchList untouched. It only
                    // re-enables the image.
                    imageView.setEnabled(true);

                }

                @Override
                public void searchCriteriaDilaogValuSselected(List<SearchCriterion> searchCriterionsBFR) {
                    List<SearchCriterion> searchCriterionBfrTemp = searchCriterionsBFR;
                    if (searchCriterionBfrTemp != null) {
                        // Duplicate field names collapse in the set. Membership here is exact and
                        // case-sensitive, unlike the case-insensitive match further down. Example:
                        // a chosen "doc_no" does not keep a custom entry named "DOC_NO" at this
                        // step.
                        Set<String> codesSearchCriterion = new HashSet<>();
                        for (SearchCriterion searchCriterion : searchCriterionBfrTemp) {
                            if (searchCriterion != null && searchCriterion.getCriteriaFieldName() != null) {
                                codesSearchCriterion.add(searchCriterion.getCriteriaFieldName());
                            }
                        }
                        if (customSearchList != null && !customSearchList.isEmpty()) {
                            Iterator<SearchCustomClass> iterator = customSearchList.iterator();

                            while (iterator.hasNext()) {
                                SearchCustomClass custom = iterator.next();

                                // Null entries and entries without a field name are dropped too,
                                // so the loops below see no null custom entries that came from
                                // before this selection.
                                if (custom == null || custom.getFieldName() == null || !codesSearchCriterion.contains(custom.getFieldName())) {
                                    iterator.remove();
                                }
                            }
                        }
                    }
                    String from = searchCriterionsBFR + "";
                    System.out.println("searchCriterionBfrTemp" + new Gson().toJson(criteriaList));
                    // From here criteriaList and searchCriterionsBFR are one list object, so any
                    // null sweep or append through either name changes both, and the earlier
                    // contents of criteriaList are no longer reachable through this field.
                    criteriaList = searchCriterionsBFR;
                    List<SearchCustomClass> tempSwapList = new ArrayList<>();
                    // customSearchList must be non-null here. An entry is dropped only when no
                    // chosen criterion has the same field name (ignoring case) and an equal
                    // rangeType, and its objectType matches this screen's. Example: on a Document
                    // screen, a custom DOC_NO entry with range "From" is dropped when only DOC_NO
                    // with range "To" was chosen. Each criterion's rangeType must be non-null
                    // because equals is called on it.
                    for (int i = 0; i < customSearchList.size(); i++) {
                        int j;
                        for (j = 0; j < searchCriterionsBFR.size(); j++) {
                            if (!searchCriterionsBFR.get(j).getCriteriaFieldName().equalsIgnoreCase(customSearchList.get(i).getFieldName()) || !searchCriterionsBFR.get(j).getRangeType().equals(customSearchList.get(i).getRangeType())) {
                                continue;
                            }
                            break;
                        }
                        if (j == searchCriterionsBFR.size()) {
                            // Only "Document" and "Task" entries can be dropped, and only on a
                            // screen of the same type. Entries of any other object type survive
                            // this step.
                            if (customSearchList.get(i).getObjectType().equalsIgnoreCase("Document") && objectType.equalsIgnoreCase("Document")) {
                                tempSwapList.add(customSearchList.get(i));
                            }
                            if (customSearchList.get(i).getObjectType().equalsIgnoreCase("Task") && objectType.equalsIgnoreCase("Task")) {
                                tempSwapList.add(customSearchList.get(i));
                            }
                        }
                    }
                    // Removal waits until the scan ends, so the index loop above never sees
                    // customSearchList change size.
                    customSearchList.removeAll(tempSwapList);
                    // sourceScreen must be non-null by the time a selection arrives. For this
                    // screen, ORDER_NO and ORDER_DESCRIPTION entries are never kept from earlier
                    // input. They are always rebuilt from the stored preferences.
                    if (sourceScreen.equalsIgnoreCase("issue_attach_task")) {
                        // matching entries are replaced by null and then removed together
                        for (int i = 0; i < customSearchList.size(); i++) {

                            if (customSearchList.get(i).getFieldName().equalsIgnoreCase("ORDER_DESCRIPTION") || customSearchList.get(i).getFieldName().equalsIgnoreCase("ORDER_NO")) {
                                // Removing in place would shift the next entry into index i, and
                                // the i++ would step over it. Writing null keeps every index
                                // stable until the sweep after the loop drops all nulls.
                                customSearchList.remove(i);
                                customSearchList.add(i, null);
                            }
                        }
                        while (customSearchList.remove(null)) ;
                        // One entry is appended per chosen ORDER_NO or ORDER_DESCRIPTION
                        // criterion. If neither is chosen, both stay absent from customSearchList.
                        for (int i = 0; i < searchCriterionsBFR.size(); i++) {

                            if (searchCriterionsBFR.get(i).getCriteriaFieldName().equalsIgnoreCase("ORDER_DESCRIPTION") || searchCriterionsBFR.get(i).getCriteriaFieldName().equalsIgnoreCase("ORDER_NO")) {
                                SearchCustomClass custom = new SearchCustomClass();
                                custom.setCaption(searchCriterionsBFR.get(i).getCriteriaName());
                                if (searchCriterionsBFR.get(i).getCriteriaFieldName().equalsIgnoreCase("ORDER_NO")) {
                                    custom.setDescription(preferences2.getString("defectNcr Task Project String", ""));
                                    // The stored id must be a decimal integer string. A missing
                                    // key yields -1, but an empty or non-numeric stored value
                                    // makes parseInt throw NumberFormatException. projectId is set
                                    // to the same value.
                                    custom.setInternalId(Integer.parseInt(preferences2.getString("defectNcr Task Project Id", "-1")));
                                    projectId = Integer.parseInt(preferences2.getString("defectNcr Task Project Id", "-1"));
                                }
                                if (searchCriterionsBFR.get(i).getCriteriaFieldName().equalsIgnoreCase("ORDER_DESCRIPTION")) {
                                    custom.setDescription(preferences2.getString("defectNcr Task Project Description String", ""));
                                    // ORDER_DESCRIPTION carries text only, and -1 marks it as
                                    // having no internal id.
                                    custom.setInternalId(-1);
                                }
                                custom.setCode("");
                                custom.setObjectType(objectType);
                                custom.setIsCustom(searchCriterionsBFR.get(i).getIsCustomProperty());
                                custom.setIsLov(searchCriterionsBFR.get(i).getLovType());
                                custom.setDataType(searchCriterionsBFR.get(i).getCriteriaDataType());
                                custom.setFieldName(searchCriterionsBFR.get(i).getCriteriaFieldName());
                                custom.setRangeType(searchCriterionsBFR.get(i).getRangeType());
                                custom.setEditTextId(-1);
                                customSearchList.add(custom);
                            }
                        }
                    }
                    // Same rebuild as above, extended to WBS_CODE. That field's stored id also
                    // goes into selectedWbsId.
                    if (sourceScreen.equalsIgnoreCase("Create over time duration")) {

                        for (int i = 0; i < customSearchList.size(); i++) {

                            if (customSearchList.get(i).getFieldName().equalsIgnoreCase("WBS_CODE") || customSearchList.get(i).getFieldName().equalsIgnoreCase("ORDER_DESCRIPTION") || customSearchList.get(i).getFieldName().equalsIgnoreCase("ORDER_NO")) {
                                customSearchList.remove(i);
                                customSearchList.add(i, null);
                            }
                        }
                        while (customSearchList.remove(null)) ;
                        for (int i = 0; i < searchCriterionsBFR.size(); i++) {

                            if (searchCriterionsBFR.get(i).getCriteriaFieldName().equalsIgnoreCase("ORDER_DESCRIPTION") || searchCriterionsBFR.get(i).getCriteriaFieldName().equalsIgnoreCase("ORDER_NO") || searchCriterionsBFR.get(i).getCriteriaFieldName().equalsIgnoreCase("WBS_CODE")) {
                                SearchCustomClass custom = new SearchCustomClass();
                                custom.setCaption(searchCriterionsBFR.get(i).getCriteriaName());
                                if (searchCriterionsBFR.get(i).getCriteriaFieldName().equalsIgnoreCase("ORDER_NO")) {
                                    custom.setDescription(preferences2.getString("defectNcr Task Project String", ""));
                                    custom.setInternalId(Integer.parseInt(preferences2.getString("defectNcr Task Project Id", "-1")));
                                    projectId = Integer.parseInt(preferences2.getString("defectNcr Task Project Id", "-1"));
                                }
                                if (searchCriterionsBFR.get(i).getCriteriaFieldName().equalsIgnoreCase("ORDER_DESCRIPTION")) {
                                    custom.setDescription(preferences2.getString("defectNcr Task Project Description String", ""));
                                    custom.setInternalId(-1);
                                }
                                if (searchCriterionsBFR.get(i).getCriteriaFieldName().equalsIgnoreCase("WBS_CODE")) {
                                    // The same parse rule applies to the WBS id: a missing key
                                    // gives -1, and empty or non-numeric stored text throws.
                                    selectedWbsId = Integer.parseInt(preferences2.getString("wbs_level_id_ot", "-1"));
                                    custom.setDescription(preferences2.getString("wbs_level_name_ot", ""));
                                    custom.setInternalId(Integer.parseInt(preferences2.getString("wbs_level_id_ot", "-1")));
                                }
                                custom.setCode("");
                                custom.setObjectType(objectType);
                                custom.setIsCustom(searchCriterionsBFR.get(i).getIsCustomProperty());
                                custom.setIsLov(searchCriterionsBFR.get(i).getLovType());
                                custom.setDataType(searchCriterionsBFR.get(i).getCriteriaDataType());
                                custom.setFieldName(searchCriterionsBFR.get(i).getCriteriaFieldName());
                                custom.setRangeType(searchCriterionsBFR.get(i).getRangeType());
                                custom.setEditTextId(-1);
                                customSearchList.add(custom);
                            }
                        }
                    }
                    String searchSwapList = searchCriterionsBFR + "";
                    imageView.setEnabled(true);
                    for (int i = 0; i < criteriaList.size(); i++) {
                        int j;
                        for (j = 0; j < searchCriterionsBFR.size(); j++) {
                            if (searchCriterionsBFR.get(j).getCriteriaId().equals(criteriaList.get(i).getCriteriaId()) && searchCriterionsBFR.get(j).getRangeType().equals(criteriaList.get(i).getRangeType())) {
                                break;
                            }
                        }
                        if (j == searchCriterionsBFR.size()) {

                            tempCriteriaList.add(criteriaList.get(i));
                        }
                    }

                    String searchCriterionTemp = tempCriteriaList + "";

                    for (int i = 0; i < searchCriterionBfrTemp.size() - 1; i++) {
                        int j;
                        for (j = 0; j < criteriaList.size() - 1; j++) {
                            if (criteriaList.get(j).getCriteriaId().equals(searchCriterionBfrTemp.get(i).getCriteriaId()) && criteriaList.get(j).getRangeType().equals(searchCriterionBfrTemp.get(i).getRangeType())) {
                                break;
                            }

                        }
                        if (j == criteriaList.size() - 1) {
                        }
                    }
                    System.out.println("searchSwapList" + new Gson().toJson(customSearchList));
                    while (searchCriterionsBFR.remove(null)) ;
                    String searchCriterionsCleaned = searchCriterionsBFR + "";
                    for (int i = 0; i < criteriaList.size() - 1; i++) {
                        int j;
                        for (j = 0; j < tempCriteriaList.size() - 1; j++) {
                            if (tempCriteriaList.get(j).getCriteriaId().equals(criteriaList.get(i).getCriteriaId()) && tempCriteriaList.get(j).getRangeType().equals(criteriaList.get(i).getRangeType())) {
                                break;
                            }

                        }
                        if (j == tempCriteriaList.size() - 1) {
                        }
                    }
                    while (criteriaList.remove(null)) ;
                    tempCriteriaList.clear();
                    String searchCriterionBfr = searchCriterionsBFR + "";

                    System.out.println("searchCriterionTempBfr" + new Gson().toJson(criteriaList));
                    System.out.println("searchCriterionBfr" + new Gson().toJson(searchCriterionsBFR));

                    for (int i = 0; i < searchCriterionsBFR.size(); i++) {
                        SearchCriterion searchCriterion = new SearchCriterion();
                        searchCriterion.setCriteriaDataType(searchCriterionsBFR.get(i).getCriteriaDataType());
                        searchCriterion.setCriteriaFieldDecimalSize(searchCriterionsBFR.get(i).getCriteriaFieldDecimalSize());
                        searchCriterion.setCriteriaFieldName(searchCriterionsBFR.get(i).getCriteriaFieldName());
                        searchCriterion.setCriteriaFieldSize(searchCriterionsBFR.get(i).getCriteriaFieldSize());
                        searchCriterion.setCriteriaId(searchCriterionsBFR.get(i).getCriteriaId());
                        searchCriterion.setCriteriaFieldDecimalSize(searchCriterionsBFR.get(i).getCriteriaFieldDecimalSize());
                        searchCriterion.setCriteriaNameSP(searchCriterionsBFR.get(i).getCriteriaNameSP());
                        searchCriterion.setCriteriaName(searchCriterionsBFR.get(i).getCriteriaName());
                        searchCriterion.setCriteriaType(searchCriterionsBFR.get(i).getCriteriaType());
                        searchCriterion.setIsCustomProperty(searchCriterionsBFR.get(i).getIsCustomProperty());
                        searchCriterion.setKeyCriteriaField(searchCriterionsBFR.get(i).getKeyCriteriaField());
                        searchCriterion.setObjectSubType(searchCriterionsBFR.get(i).getObjectSubType());
                        searchCriterion.setObjectType(searchCriterionsBFR.get(i).getObjectType());
                        searchCriterion.setRangeType(searchCriterionsBFR.get(i).getRangeType());
                        searchCriterion.setLovType(searchCriterionsBFR.get(i).getLovType());
                        if (criteriaList != null) {
                            // A field-by-field copy is appended only when checkCriteriaExistance
                            // reports no entry with this criteria id and field name in
                            // criteriaList. The copy is a new SearchCriterion, distinct from the
                            // chosen one.
                            Boolean flag = checkCriteriaExistance(searchCriterionsBFR.get(i).getCriteriaId(),
                                    searchCriterionsBFR.get(i).getCriteriaFieldName(), criteriaList);
                            if (!flag) {
                                criteriaList.add(searchCriterion);
                            }
                        } else
                            criteriaList.add(searchCriterion);
                    }
                    // The search view is reloaded from the updated lists while the filter dialog
                    // is still showing. It is dismissed only afterwards, and only if it is still
                    // visible.
                    AdvancedSearch.this.showSearch("Load");
                    if (searchFilterDialog.isShowing()) {
                        searchFilterDialog.dismiss();
                    }
                }
            });
        }
        if (dialogMode.equalsIgnoreCase("NoDialog")) {

            // criteriaList and sourceScreen must be non-null here. Matching entries are nulled in
            // place so the forward loop does not skip the entry after each removal. The sweep that
            // follows drops every null. The over-time screen also clears WBS_CODE. Other screens
            // clear only ORDER_NO and ORDER_DESCRIPTION.
            for (int i = 0; i < criteriaList.size(); i++) {

                if (sourceScreen.equalsIgnoreCase("Create over time duration")) {
                    if (criteriaList.get(i).getCriteriaFieldName().equalsIgnoreCase("WBS_CODE") || criteriaList.get(i).getCriteriaFieldName().equalsIgnoreCase("ORDER_NO") || criteriaList.get(i).getCriteriaFieldName().equalsIgnoreCase("ORDER_DESCRIPTION")) {
                        criteriaList.remove(i);
                        criteriaList.add(i, null);
                    }
                } else {
                    if (criteriaList.get(i).getCriteriaFieldName().equalsIgnoreCase("ORDER_NO") || criteriaList.get(i).getCriteriaFieldName().equalsIgnoreCase("ORDER_DESCRIPTION")) {
                        criteriaList.remove(i);
                        criteriaList.add(i, null);
                    }
                }
            }
            while (criteriaList.remove(null)) ;
            // searchResults is the filtered list built at the top. With hasChanges false it holds
            // only DOC_NO, DOC_DESCRIPTION, MAIL_SUBJECT or TASK_NAME, so the ORDER_NO,
            // ORDER_DESCRIPTION and WBS_CODE criteria just removed from criteriaList come back,
            // and get prefilled entries below, only when hasChanges is true.
            for (int i = 0; i < searchResults.size(); i++) {

                if (sourceScreen.equalsIgnoreCase("Create over time duration")) {
                    if (searchResults.get(i).getCriteriaFieldName().equalsIgnoreCase("WBS_CODE") || searchResults.get(i).getCriteriaFieldName().equalsIgnoreCase("ORDER_NO") || searchResults.get(i).getCriteriaFieldName().equalsIgnoreCase("ORDER_DESCRIPTION")) {
                        criteriaList.add(searchResults.get(i));

                    }
                } else {
                    if (searchResults.get(i).getCriteriaFieldName().equalsIgnoreCase("ORDER_NO") || searchResults.get(i).getCriteriaFieldName().equalsIgnoreCase("ORDER_DESCRIPTION")) {
                        criteriaList.add(searchResults.get(i));

                    }
                }
            }

            // Each ORDER_NO, ORDER_DESCRIPTION (and, on the over-time screen, WBS_CODE) criterion
            // in searchResults gets a custom entry prefilled from preferences. In this mode
            // nothing is removed from customSearchList first, only appended, so customSearchList
            // must be non-null.
            for (int i = 0; i < searchResults.size(); i++) {
                if (sourceScreen.equalsIgnoreCase("Create over time duration")) {
                    if (searchResults.get(i).getCriteriaFieldName().equalsIgnoreCase("ORDER_DESCRIPTION") ||
                            searchResults.get(i).getCriteriaFieldName().equalsIgnoreCase("ORDER_NO") ||
                            searchResults.get(i).getCriteriaFieldName().equalsIgnoreCase("WBS_CODE")) {
                        SearchCustomClass custom = new SearchCustomClass();
                        custom.setCaption(searchResults.get(i).getCriteriaName());
                        if (searchResults.get(i).getCriteriaFieldName().equalsIgnoreCase("ORDER_NO")) {
                            custom.setDescription(preferences2.getString("defectNcr Task Project String", ""));
                            // The empty check covers only an empty stored string. Examples: key
                            // absent gives default "-1", so the id is -1. A stored "" gives -1
                            // through the else branch. A stored "15" gives 15. Non-numeric text
                            // still makes parseInt throw NumberFormatException.
                            if (!TextUtils.isEmpty(preferences2.getString("defectNcr Task Project Id", "-1"))) {
                                custom.setInternalId(Integer.parseInt(preferences2.getString("defectNcr Task Project Id", "-1")));
                            } else {
                                custom.setInternalId(-1);
                            }
                            if (!TextUtils.isEmpty(preferences2.getString("defectNcr Task Project Id", "-1"))) {
                                projectId = Integer.parseInt(preferences2.getString("defectNcr Task Project Id", "-1"));
                            } else {
                                projectId = -1;

                            }
                        }
                        if (searchResults.get(i).getCriteriaFieldName().equalsIgnoreCase("ORDER_DESCRIPTION")) {
                            custom.setDescription(preferences2.getString("defectNcr Task Project Description String", ""));
                            custom.setInternalId(-1);
                        }
                        if (searchResults.get(i).getCriteriaFieldName().equalsIgnoreCase("WBS_CODE")) {
                            // The WBS id has no empty check. A missing key gives -1, but an empty
                            // or non-numeric stored value throws.
                            selectedWbsId = Integer.parseInt(preferences2.getString("wbs_level_id_ot", "-1"));
                            custom.setDescription(preferences2.getString("wbs_level_name_ot", ""));
                            custom.setInternalId(Integer.parseInt(preferences2.getString("wbs_level_id_ot", "-1")));
                        }
                        custom.setCode("");
                        custom.setObjectType(objectType);
                        custom.setIsCustom(searchResults.get(i).getIsCustomProperty());
                        custom.setIsLov(searchResults.get(i).getLovType());
                        custom.setDataType(searchResults.get(i).getCriteriaDataType());
                        custom.setFieldName(searchResults.get(i).getCriteriaFieldName());
                        custom.setRangeType(searchResults.get(i).getRangeType());
                        custom.setEditTextId(-1);
                        customSearchList.add(custom);
                    }
                } else {
                    if (searchResults.get(i).getCriteriaFieldName().equalsIgnoreCase("ORDER_DESCRIPTION") ||
                            searchResults.get(i).getCriteriaFieldName().equalsIgnoreCase("ORDER_NO")) {
                        SearchCustomClass custom = new SearchCustomClass();
                        custom.setCaption(searchResults.get(i).getCriteriaName());
                        if (searchResults.get(i).getCriteriaFieldName().equalsIgnoreCase("ORDER_NO")) {
                            custom.setDescription(preferences2.getString("defectNcr Task Project String", ""));
                            if (!TextUtils.isEmpty(preferences2.getString("defectNcr Task Project Id", "-1"))) {
                                custom.setInternalId(Integer.parseInt(preferences2.getString("defectNcr Task Project Id", "-1")));
                            } else {
                                custom.setInternalId(-1);
                            }
                            if (!TextUtils.isEmpty(preferences2.getString("defectNcr Task Project Id", "-1"))) {
                                projectId = Integer.parseInt(preferences2.getString("defectNcr Task Project Id", "-1"));
                            } else {
                                projectId = -1;

                            }
                        }
                        if (searchResults.get(i).getCriteriaFieldName().equalsIgnoreCase("ORDER_DESCRIPTION")) {
                            custom.setDescription(preferences2.getString("defectNcr Task Project Description String", ""));
                            custom.setInternalId(-1);
                        }

                        custom.setCode("");
                        custom.setObjectType(objectType);
                        custom.setIsCustom(searchResults.get(i).getIsCustomProperty());
                        custom.setIsLov(searchResults.get(i).getLovType());
                        custom.setDataType(searchResults.get(i).getCriteriaDataType());
                        custom.setFieldName(searchResults.get(i).getCriteriaFieldName());
                        custom.setRangeType(searchResults.get(i).getRangeType());
                        custom.setEditTextId(-1);
                        customSearchList.add(custom);
                    }
                }
            }
            showSearch("Load");
        }
        // Dismissed in both modes, including Dialog mode where the filter dialog has only just
        // opened. If any step above throws, this line is skipped and the progress dialog stays on
        // screen.
        progressDialog2.dismiss();
    }

    @Override
    public void searchCriteriaResponseError(String error) {
        // On error, only the progress dialog goes away. Both lists keep their previous contents
        // and no filter dialog opens.
        progressDialog2.dismiss();
    }
}
