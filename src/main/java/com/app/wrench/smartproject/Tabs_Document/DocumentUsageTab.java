/*
 * Shows, for one document revision and version, the records that link to it, grouped into
 * collapsible sections: projects, a combined defect list, tasks, correspondence, transmittals,
 * proposals, references and RFIs. onCreateView binds the views and reads the document id, revision
 * and version from the fragment arguments. onResume and setUserVisibleHint then call callApiUsage,
 * which shows a progress dialog and asks the presenter for the usage data. The presenter answers
 * through the DocumentUsageListener callbacks, and both dismiss the dialog. getUsageResponse shows
 * or hides each section from the response, or shows a single no-link message; each section's arrow
 * icon collapses or expands its list.
 */
package com.app.wrench.smartproject.Tabs_Document;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.TransparentProgressDialog;
import com.app.wrench.smartproject.adapter.DocumentUsageDefectNcrAdapter;
import com.app.wrench.smartproject.adapter.UsageProjectsAdapter;
import com.app.wrench.smartproject.adapter.UsageTransmittalAdapter;
import com.app.wrench.smartproject.interfaces.DocumentUsageListener;
import com.app.wrench.smartproject.model.Documents.DocumentUsageResponseModel;
import com.app.wrench.smartproject.model.Documents.UsageDefectHeader;
import com.app.wrench.smartproject.presenter.DocumentUsageTabPresenter;

import java.util.ArrayList;
import java.util.List;

public class DocumentUsageTab extends Fragment implements DocumentUsageListener {

    View rootView;
    /**
     * Obtained from the activity's ViewModelProvider, so this instance is shared with other
     * fragments of the same activity; its revision and version values take precedence over the
     * fragment arguments in callApiUsage.
     */
    DocumentDetailsViewModel detailsViewModel;
    private DocumentUsageTabPresenter usageTabPresenter;
    private TransparentProgressDialog progressDialog;
    /**
     * Read from the arguments in init with a default of -1 when a key is absent. If getArguments()
     * returns null, the exception is caught and all three fields stay at the int default of 0.
     */
    private int DocumentID;
    private int RevisionNo;
    private int VersionNo;

    CommonService commonService;
    ImageView defectExpandIcon, projectExpandIcon, taskExpandIcon, correspondenceExpandIcon, transmittalExpandIcon,
             proposalExpandIcon, referenceExpandIcon, rfiExpandIcon;

    LinearLayout projectsLayout, defectsLayout, tasksLayout, correspondenceLayout, transmittalsLayout, proposalsLayout, referenceLayout,
          rfiLayout;
    NestedScrollView linksScroll;

    TextView noLinkText;
    LinearLayoutManager projectsLayoutManager, defectNcrLayoutManager, tasksLayoutManager, correspondenceLayoutManager,
         transmittalsLayoutManager, proposalsLayoutManager, referenceLayoutManager, rfiLayoutManager;

    /**
     * Section codes handed, together with the whole response, to the two usage adapter classes.
     * Several sections share one adapter class, and this code is the only constructor argument
     * that differs between them, e.g. projects 1, tasks 3 and correspondence 2 all use
     * UsageProjectsAdapter.
     */
    private int projectInfo = 1;
    private int corInfo = 2;
    private int taskInfo = 3;
    private int transmitInfo = 4;
    private int cpInfo = 5;
    private int referenceitInfo = 6;
    private int rfiInfo = 7;
    private int defectInfo = 8;

    private RecyclerView rv_projectInfo, rv_defectNcr, rv_taskInfo, rv_correspondance, rv_trasmittals, rv_proposals, rv_referenceDoc, rv_rfiDocuments;

    /**
     * Reassigned for projects, tasks and correspondence in turn, so after a response it refers to
     * the last of those adapters created; each RecyclerView keeps its own adapter reference.
     */
    UsageProjectsAdapter projectsAdapter;
    private DocumentUsageDefectNcrAdapter documentUsageDefectNcrAdapter;
    /**
     * Reassigned in the same way for transmittals, proposals, references and RFIs.
     */
    UsageTransmittalAdapter transmittalAdapter;
    private boolean isViewShown = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_document_udage_layout, container, false);
        // Scoped to requireActivity(), so this view model survives across tab fragments; it must
        // be set before init, because callApiUsage reads it.
        detailsViewModel = new ViewModelProvider(requireActivity()).get(DocumentDetailsViewModel.class);
        // init must run before any call to callApiUsage, because it creates the presenter and
        // progress dialog that callApiUsage uses.
        init(rootView);
        eventManage();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the fragment resumes, so data changed elsewhere is picked up when
        // returning to this tab.
        callApiUsage();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // getView() is non-null only after onCreateView has returned, so init has already created
        // the presenter and dialog before this second load path can call the API. When the view
        // exists and the fragment becomes visible, a load is started here as well as in onResume.
        if (this.getView() != null && isVisibleToUser) {
            this.isViewShown = true;
            callApiUsage();
        } else {
            this.isViewShown = false;
        }
    }

    private void init(View view) {
        // The presenter receives this fragment as its DocumentUsageListener, which is how
        // getUsageResponse and getUsageResponseError are reached.
        usageTabPresenter = new DocumentUsageTabPresenter(getActivity(), this);
        commonService = new CommonService();

        linksScroll = view.findViewById(R.id.lyt_links);
        proposalsLayout = view.findViewById(R.id.lyt_changeproposal);
        correspondenceLayout = view.findViewById(R.id.lyt_correspondance);
        projectsLayout = view.findViewById(R.id.lyt_projects);
        defectsLayout = view.findViewById(R.id.lyt_defects);
        referenceLayout = view.findViewById(R.id.lyt_referencDoc);
        transmittalsLayout = view.findViewById(R.id.lyt_transmittals);
        rfiLayout = view.findViewById(R.id.lyt_rfiReference);
        tasksLayout = view.findViewById(R.id.lyt_tasks);
        defectExpandIcon = view.findViewById(R.id.iv_defectExpand);
        projectExpandIcon = view.findViewById(R.id.iv_projectExpand);
        taskExpandIcon = view.findViewById(R.id.iv_taskExpand);
        correspondenceExpandIcon = view.findViewById(R.id.iv_correspondance);
        transmittalExpandIcon = view.findViewById(R.id.iv_transmittalExpand);
        proposalExpandIcon = view.findViewById(R.id.iv_proposalExpand);
        referenceExpandIcon = view.findViewById(R.id.iv_referenceExpand);
        rfiExpandIcon = view.findViewById(R.id.iv_rfiExpand);
        noLinkText = view.findViewById(R.id.tv_noLink);

        progressDialog = new TransparentProgressDialog(getContext());

        rv_defectNcr = view.findViewById(R.id.rv_defect_ncr);
        rv_projectInfo = view.findViewById(R.id.rv_projects);

        // Every list gets the same setup: fixed size, plus its own vertical LinearLayoutManager. A
        // LayoutManager cannot be shared between RecyclerViews, which is why there are eight
        // separate manager fields.
        rv_defectNcr.setHasFixedSize(true);
        defectNcrLayoutManager = new LinearLayoutManager(getContext());
        rv_defectNcr.setLayoutManager(defectNcrLayoutManager);

        rv_projectInfo.setHasFixedSize(true);
        projectsLayoutManager = new LinearLayoutManager(getContext());
        rv_projectInfo.setLayoutManager(projectsLayoutManager);


        rv_taskInfo = view.findViewById(R.id.rv_tasks);
        rv_taskInfo.setHasFixedSize(true);
        tasksLayoutManager = new LinearLayoutManager(getContext());
        rv_taskInfo.setLayoutManager(tasksLayoutManager);

        rv_trasmittals = view.findViewById(R.id.rv_trasmittals);
        rv_trasmittals.setHasFixedSize(true);
        transmittalsLayoutManager = new LinearLayoutManager(getContext());
        rv_trasmittals.setLayoutManager(transmittalsLayoutManager);

        rv_proposals = view.findViewById(R.id.rv_proposals);
        rv_proposals.setHasFixedSize(true);
        proposalsLayoutManager = new LinearLayoutManager(getContext());
        rv_proposals.setLayoutManager(proposalsLayoutManager);

        rv_referenceDoc = view.findViewById(R.id.rv_referenceDoc);
        rv_referenceDoc.setHasFixedSize(true);
        referenceLayoutManager = new LinearLayoutManager(getContext());
        rv_referenceDoc.setLayoutManager(referenceLayoutManager);

        rv_rfiDocuments = view.findViewById(R.id.rv_rfiDocuments);
        rv_rfiDocuments.setHasFixedSize(true);
        rfiLayoutManager = new LinearLayoutManager(getContext());
        rv_rfiDocuments.setLayoutManager(rfiLayoutManager);

        rv_correspondance = view.findViewById(R.id.rv_correspondance);
        rv_correspondance.setHasFixedSize(true);
        correspondenceLayoutManager = new LinearLayoutManager(getContext());
        rv_correspondance.setLayoutManager(correspondenceLayoutManager);

        // The try block covers a missing arguments Bundle. Defaults of -1 cover a Bundle without
        // the key. The exception is swallowed, and the ids then remain 0.
        try {
            DocumentID = getArguments().getInt("DocumentID", -1);
            RevisionNo = getArguments().getInt("RevisionNo", -1);
            VersionNo = getArguments().getInt("VersionNo", -1);
        } catch (Exception ex) {
            ex.toString();
        }
    }

    /**
     * Attaches one click handler to each of the eight expand icons. Each handler toggles only the
     * RecyclerView, not the surrounding section layout, so a collapsed section keeps its header
     * visible. Tapping the icon again restores the list.
     */
    private void eventManage() {

        projectExpandIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The icon reflects the list state: up arrow while the list is hidden (GONE), down
                // arrow while it is shown. The check reads the current visibility, so the toggle
                // stays correct even if it starts from either state.
                if (rv_projectInfo.getVisibility() == View.VISIBLE) {
                    projectExpandIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_up_new));
                    rv_projectInfo.setVisibility(View.GONE);
                } else {
                    projectExpandIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_down_new));
                    rv_projectInfo.setVisibility(View.VISIBLE);
                }
            }
        });

        defectExpandIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The order of the icon change and the visibility change differs between handlers
                // here and below, but both happen in the same click, so the result is the same.
                if (rv_defectNcr.getVisibility() == View.VISIBLE) {
                    defectExpandIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_up_new));
                    rv_defectNcr.setVisibility(View.GONE);
                } else {
                    rv_defectNcr.setVisibility(View.VISIBLE);
                    defectExpandIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_down_new));
                }
            }
        });


        taskExpandIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rv_taskInfo.getVisibility() == View.VISIBLE) {
                    taskExpandIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_up_new));
                    rv_taskInfo.setVisibility(View.GONE);
                } else {
                    rv_taskInfo.setVisibility(View.VISIBLE);
                    taskExpandIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_down_new));
                }
            }
        });

        correspondenceExpandIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rv_correspondance.getVisibility() == View.VISIBLE) {
                    rv_correspondance.setVisibility(View.GONE);
                    correspondenceExpandIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_up_new));
                } else {
                    rv_correspondance.setVisibility(View.VISIBLE);
                    correspondenceExpandIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_down_new));
                }
            }
        });

        proposalExpandIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rv_proposals.getVisibility() == View.VISIBLE) {
                    rv_proposals.setVisibility(View.GONE);
                    proposalExpandIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_up_new));
                } else {
                    rv_proposals.setVisibility(View.VISIBLE);
                    proposalExpandIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_down_new));
                }
            }
        });

        transmittalExpandIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rv_trasmittals.getVisibility() == View.VISIBLE) {
                    rv_trasmittals.setVisibility(View.GONE);
                    transmittalExpandIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_up_new));
                } else {
                    rv_trasmittals.setVisibility(View.VISIBLE);
                    transmittalExpandIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_down_new));
                }
            }
        });

        referenceExpandIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rv_referenceDoc.getVisibility() == View.VISIBLE) {
                    rv_referenceDoc.setVisibility(View.GONE);
                    referenceExpandIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_up_new));
                } else {
                    rv_referenceDoc.setVisibility(View.VISIBLE);
                    referenceExpandIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_down_new));
                }
            }
        });

        rfiExpandIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rv_rfiDocuments.getVisibility() == View.VISIBLE) {
                    rv_rfiDocuments.setVisibility(View.GONE);
                    rfiExpandIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_up_new));
                } else {
                    rv_rfiDocuments.setVisibility(View.VISIBLE);
                    rfiExpandIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_down_new));
                }
            }
        });


    }


    /**
     * Shows the dialog before the request. It is dismissed only in the two listener callbacks, so
     * the presenter has to answer through one of them for the dialog to close.
     */
    private void callApiUsage() {
        progressDialog.show();
        // The view model getters return boxed values. A null means nothing has been set there, and
        // the value from the arguments is kept; otherwise, for example, a revision of 3 from the
        // view model replaces an argument revision of 2 before the request is sent.
        if (detailsViewModel.getRevisionNumber() != null) {
            RevisionNo = detailsViewModel.getRevisionNumber();
        }
        if (detailsViewModel.getVersionNumber() != null) {
            VersionNo = detailsViewModel.getVersionNumber();
        }
        // The request always carries the DocumentID from the arguments; only revision and version
        // can come from the shared view model.
        usageTabPresenter.callUsageApi(DocumentID, RevisionNo, VersionNo);
    }


    @Override
    public void getUsageResponse(DocumentUsageResponseModel response) {
        // Dismissed first, so the dialog closes even when showError returns false and the rest of
        // the method does nothing.
        progressDialog.dismiss();
        // The section updates run only when showError returns true. Otherwise the visible sections
        // keep whatever the previous response left.
        if (commonService.showError(response.getErrorMsg(), getContext())) {
            // The no-link message appears only when all eleven of these lists are null. A response
            // with non-null but empty lists takes the else branch, where each empty section hides
            // itself and the scroll view stays visible.
            if (response.getDisplayDocumentUsageNCQualityInfo() == null && response.getDocumentUsageProjectInfo() == null &&
                    response.getDocumentUsageTaskInfo() == null && response.getDocumentUsageCorrepondenceInfo() == null &&
                    response.getDocumentUsageRFIDocInfo() == null && response.getDocumentUsageRefernceInfo() == null &&
                    response.getDocumentUsageCRInfo() == null && response.getDocumentUsageTransmittalInfo() == null &&
                    response.getDisplayDocumentUsageNCSafetyInfo() == null && response.getDisplayDocumentUsageIssueInfo() == null &&
                    response.getDisplayDocumentUsageSnagInfo() == null) {
                // The scroll view holding all sections is hidden as a whole, so the individual
                // section visibilities don't matter in this case.
                linksScroll.setVisibility(View.GONE);
                noLinkText.setVisibility(View.VISIBLE);
            } else {
                linksScroll.setVisibility(View.VISIBLE);
                noLinkText.setVisibility(View.GONE);
                // Every section follows the same rule: it is shown only when its list is non-null
                // and non-empty, and hidden otherwise. Each branch sets visibility explicitly, so
                // a reload can hide a section a previous response showed. When a section is
                // hidden, its RecyclerView keeps its old adapter but is not visible.
                if (response.getDocumentUsageProjectInfo() != null) {
                    if (!response.getDocumentUsageProjectInfo().isEmpty()) {
                        projectsLayout.setVisibility(View.VISIBLE);
                        // The adapter gets the full response plus the project code 1 rather than
                        // just the project list.
                        projectsAdapter = new UsageProjectsAdapter(getActivity(), response, projectInfo);
                        rv_projectInfo.setAdapter(projectsAdapter);
                    } else {
                        projectsLayout.setVisibility(View.GONE);
                    }
                } else {
                    projectsLayout.setVisibility(View.GONE);

                }

                // Four lists feed one defect section: NC quality, NC safety, issues and snags.
                // Each non-empty list is grouped into UsageDefectHeader entries by CommonService,
                // tagged with its object type, and appended in that fixed order. For example,
                // quality grouping to 2 headers plus snag grouping to 1 header gives 3 headers,
                // with the quality headers first.
                List<UsageDefectHeader> allHeaders = new ArrayList<>();
                if (response.getDisplayDocumentUsageNCQualityInfo() != null && !response.getDisplayDocumentUsageNCQualityInfo().isEmpty()) {
                    // This early VISIBLE is not final: the check on allHeaders after the four
                    // blocks decides the section's visibility.
                    defectsLayout.setVisibility(View.VISIBLE);
                    List<UsageDefectHeader> ncrQuality = commonService.groupDefectNcrForDocumentUsage(response.getDisplayDocumentUsageNCQualityInfo(),
                            EnumeratorValues.Objects.NCRQuality.getObjects());
                    // The grouping can return null; that list then contributes no headers. It does
                    // not stop the other three lists from being added.
                    if (ncrQuality != null) {
                        allHeaders.addAll(ncrQuality);
                    }

                }
                if (response.getDisplayDocumentUsageNCSafetyInfo() != null && !response.getDisplayDocumentUsageNCSafetyInfo().isEmpty()) {
                    defectsLayout.setVisibility(View.VISIBLE);
                    List<UsageDefectHeader> ncrSafety = commonService.groupDefectNcrForDocumentUsage(response.getDisplayDocumentUsageNCSafetyInfo(),
                            EnumeratorValues.Objects.NCRSafety.getObjects());
                    if (ncrSafety != null) {
                        allHeaders.addAll(ncrSafety);
                    }

                }
                if (response.getDisplayDocumentUsageIssueInfo() != null && !response.getDisplayDocumentUsageIssueInfo().isEmpty()) {
                    defectsLayout.setVisibility(View.VISIBLE);
                    List<UsageDefectHeader> issueNcr = commonService.groupDefectNcrForDocumentUsage(response.getDisplayDocumentUsageIssueInfo(),
                            EnumeratorValues.Objects.Issues.getObjects());
                    if (issueNcr != null) {
                        allHeaders.addAll(issueNcr);
                    }
                }
                if (response.getDisplayDocumentUsageSnagInfo() != null && !response.getDisplayDocumentUsageSnagInfo().isEmpty()) {
                    defectsLayout.setVisibility(View.VISIBLE);
                    List<UsageDefectHeader> snag = commonService.groupDefectNcrForDocumentUsage(response.getDisplayDocumentUsageSnagInfo(),
                            EnumeratorValues.Objects.Snag.getObjects());
                    if (snag != null) {
                        allHeaders.addAll(snag);
                    }
                }
                // Final decision for the defect section. If every source list was null or empty,
                // or every grouping returned null or an empty list, the section is hidden, even
                // though an earlier block may have set it VISIBLE.
                if (allHeaders.isEmpty()) {
                    defectsLayout.setVisibility(View.GONE);
                } else {
                    defectsLayout.setVisibility(View.VISIBLE);
                    // A new adapter is built on every response, so the merged header list is never
                    // appended to an old one.
                    documentUsageDefectNcrAdapter = new DocumentUsageDefectNcrAdapter(getActivity(), allHeaders);
                    rv_defectNcr.setAdapter(documentUsageDefectNcrAdapter);
                }

                // Tasks and correspondence reuse UsageProjectsAdapter, told apart by codes 3 and
                // 2.
                if (response.getDocumentUsageTaskInfo() != null) {
                    if (response.getDocumentUsageTaskInfo().size() > 0) {
                        tasksLayout.setVisibility(View.VISIBLE);
                        projectsAdapter = new UsageProjectsAdapter(getActivity(), response, taskInfo);
                        rv_taskInfo.setAdapter(projectsAdapter);
                    } else {
                        tasksLayout.setVisibility(View.GONE);
                    }
                } else {
                    tasksLayout.setVisibility(View.GONE);
                }

                if (response.getDocumentUsageCorrepondenceInfo() != null) {
                    if (response.getDocumentUsageCorrepondenceInfo().size() > 0) {
                        correspondenceLayout.setVisibility(View.VISIBLE);
                        projectsAdapter = new UsageProjectsAdapter(getActivity(), response, corInfo);
                        rv_correspondance.setAdapter(projectsAdapter);
                    } else {
                        correspondenceLayout.setVisibility(View.GONE);
                    }
                } else {
                    correspondenceLayout.setVisibility(View.GONE);
                }
                // Transmittals, proposals, references and RFIs all use UsageTransmittalAdapter
                // with codes 4, 5, 6 and 7 respectively, each bound to its own RecyclerView.
                if (response.getDocumentUsageTransmittalInfo() != null) {
                    if (response.getDocumentUsageTransmittalInfo().size() > 0) {
                        transmittalsLayout.setVisibility(View.VISIBLE);
                        transmittalAdapter = new UsageTransmittalAdapter(getActivity(), response, transmitInfo);
                        rv_trasmittals.setAdapter(transmittalAdapter);
                    } else {
                        transmittalsLayout.setVisibility(View.GONE);
                    }
                } else {
                    transmittalsLayout.setVisibility(View.GONE);
                }

                if (response.getDocumentUsageCRInfo() != null) {
                    if (response.getDocumentUsageCRInfo().size() > 0) {
                        proposalsLayout.setVisibility(View.VISIBLE);
                        transmittalAdapter = new UsageTransmittalAdapter(getActivity(), response, cpInfo);
                        rv_proposals.setAdapter(transmittalAdapter);
                    } else {
                        proposalsLayout.setVisibility(View.GONE);
                    }
                } else {
                    proposalsLayout.setVisibility(View.GONE);
                }

                // The Refernce and Correpondence spellings are the response model's getter names
                // and have to be used as they are.
                if (response.getDocumentUsageRefernceInfo() != null) {
                    if (response.getDocumentUsageRefernceInfo().size() > 0) {
                        referenceLayout.setVisibility(View.VISIBLE);
                        transmittalAdapter = new UsageTransmittalAdapter(getActivity(), response, referenceitInfo);
                        rv_referenceDoc.setAdapter(transmittalAdapter);
                    } else {
                        referenceLayout.setVisibility(View.GONE);
                    }
                } else {
                    referenceLayout.setVisibility(View.GONE);
                }

                if (response.getDocumentUsageRFIDocInfo() != null) {
                    if (response.getDocumentUsageRFIDocInfo().size() > 0) {
                        rfiLayout.setVisibility(View.VISIBLE);
                        transmittalAdapter = new UsageTransmittalAdapter(getActivity(), response, rfiInfo);
                        rv_rfiDocuments.setAdapter(transmittalAdapter);
                    } else {
                        rfiLayout.setVisibility(View.GONE);
                    }
                } else {
                    rfiLayout.setVisibility(View.GONE);
                }
            }
        }


    }

    @Override
    public void getUsageResponseError(String erroMsg) {
        // Only the dialog is closed on error. Sections and the no-link message keep their previous
        // state, and the message string is not shown by this method.
        progressDialog.dismiss();
    }
}
