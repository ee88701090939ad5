/*
 * An Android screen that writes one correspondence and sends it through the server, either as a
 * new record or as an update of an existing one. onCreate reads the launch extras, builds the
 * attached-document list and asks for the genealogy's properties. The project id from that answer
 * leads to a project-resource fetch, which fills the suggestion lists of the To, Cc and Bcc token
 * fields. When a document id and an operation are given, the saved correspondence is also fetched
 * to prefill the form. Sending builds either an add request, followed by attaching referenced
 * documents, or an update request, and the screen closes on success. The fields projectId,
 * correspondenceId, options and attachedDocuments carry state between these callbacks, and one
 * progress dialog is shown while each request is in flight.
 */
package com.app.wrench.smartproject;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.TokenAutoComplete.CorrespondenceManage.ContactsCompletionViewCorrespondence;
import com.app.wrench.smartproject.TokenAutoComplete.CorrespondenceManage.PersonAdapterCorrespondence;
import com.app.wrench.smartproject.TokenAutoComplete.CorrespondenceManage.PersonCorrespondence;
import com.app.wrench.smartproject.databinding.ActivityCorrespondencePageBinding;
import com.app.wrench.smartproject.databinding.CorrespondencePageDocumentsRowBinding;
import com.app.wrench.smartproject.model.Documents.AddBasicDocument;
import com.app.wrench.smartproject.model.Documents.AddCorrespondenceDocument;
import com.app.wrench.smartproject.model.Documents.AddCorrespondenceRecipients;
import com.app.wrench.smartproject.model.Documents.CorrespondenceDetails;
import com.app.wrench.smartproject.model.Documents.RelatedCorrespondenceDetails;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.app.wrench.smartproject.model.Documents.UpdateCorrespondenceDocument;
import com.app.wrench.smartproject.model.Documents.UpdateCorrespondenceRecipients;
import com.app.wrench.smartproject.model.Documents.UpdateDocumentDetails;
import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationObjectInfo;
import com.app.wrench.smartproject.model.project.ProjectResourceDetails;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.app.wrench.smartproject.presenter.CorrespondencePresenter;
import com.app.wrench.smartproject.presenter.DocumentAddPresenter;
import com.app.wrench.smartproject.use_case.CommitmentFetcher;
import com.app.wrench.smartproject.view.CorrespondanceView;
import com.app.wrench.smartproject.holder.SearchTreeItemHolder;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;
import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectResponse;
import com.app.wrench.smartproject.model.Documents.AddAssoDocumentResponse;
import com.app.wrench.smartproject.model.Documents.AddDocumentResponse;
import com.app.wrench.smartproject.model.Documents.AssociatedDocsNotInNativeServerVault;
import com.app.wrench.smartproject.model.Documents.AttachLatestReferencedDocumentResponse;
import com.app.wrench.smartproject.model.Documents.CorrespondenceDetailsResponse;
import com.app.wrench.smartproject.model.Documents.DeleteDocumentResponse;
import com.app.wrench.smartproject.model.Documents.DetachReferencedDocumentResponse;
import com.app.wrench.smartproject.model.Documents.DisplayDocumentDetailsResponse;
import com.app.wrench.smartproject.model.Documents.DistributionUserAndGroupResponse;
import com.app.wrench.smartproject.model.Documents.DocGenealogyPropertiesResponse;
import com.app.wrench.smartproject.model.Documents.DocumentInfoResponse;
import com.app.wrench.smartproject.model.Documents.DocumentNumberGenerationFieldsResponse;
import com.app.wrench.smartproject.model.Documents.DocumentNumberingTemplateResponse;
import com.app.wrench.smartproject.model.Documents.DownloadAssociatedDocumentResponse;
import com.app.wrench.smartproject.model.Documents.FollowupOptions;
import com.app.wrench.smartproject.model.Documents.GetDocumentPropertiesResponse;
import com.app.wrench.smartproject.model.Documents.GetGenealogyDistributionOptionSettingsResponse;
import com.app.wrench.smartproject.model.Documents.GetModuleRestrictedFileTypeResponse;
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;
import com.app.wrench.smartproject.model.Documents.ReferencedDocumentDetailsResponse;
import com.app.wrench.smartproject.model.Documents.RelatedFileDetailsResponse;
import com.app.wrench.smartproject.model.Documents.ReleaseDocumentResponse;
import com.app.wrench.smartproject.model.Documents.ReplaceResponse;
import com.app.wrench.smartproject.model.Documents.UpdateDocumentsResponse;
import com.app.wrench.smartproject.model.FileManager.DownloadFileResponse;
import com.app.wrench.smartproject.model.FileManager.ManageFileResponse;
import com.app.wrench.smartproject.model.Mail.SendMailResponse;
import com.app.wrench.smartproject.model.Masters.CalendarDetailsResponse;
import com.app.wrench.smartproject.model.Masters.GetDistributionListDetailsResponse;
import com.app.wrench.smartproject.model.Masters.GetDistributionListResponse;
import com.app.wrench.smartproject.model.NumberGeneration.GeneratedNumberResponse;
import com.app.wrench.smartproject.model.NumberGeneration.GetDeletedNumbersResponse;
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlocksResponse;
import com.app.wrench.smartproject.model.PersonalSettings.TrackMailResponse;
import com.app.wrench.smartproject.model.SmartFolder.NucleusPersonalFolderObjectLinkResponse;
import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.app.wrench.smartproject.model.Utilities.ExternalEmailIDsResponse;
import com.app.wrench.smartproject.model.Utilities.GenealogyListResponse;
import com.app.wrench.smartproject.model.Utilities.UserListResponse;
import com.app.wrench.smartproject.model.WorkFlow.AssignWorkflowResponse;
import com.app.wrench.smartproject.model.WorkFlow.DocumentOperationResponse;
import com.app.wrench.smartproject.model.WorkFlow.GetNextStageResponse;
import com.app.wrench.smartproject.model.WorkFlow.HasWFResponse;
import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationResponse;
import com.app.wrench.smartproject.model.WorkFlow.RoutingMessages;
import com.app.wrench.smartproject.model.WorkFlow.WFTeamStagePropertiesResponse;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowResourceResponse;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowTeamResponse;
import com.app.wrench.smartproject.model.project.GenoProjectGenealogyAndWFResponse;
import com.app.wrench.smartproject.model.project.ProjectResoucesResponse;
import com.unnamed.b.atv.model.TreeNode;
import java.util.List;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Composes a correspondence in the genealogy GenealogyKey: a new one, or a reply, reply to all or
 * forward of the correspondence "Document Id" ("Operation" reply, replyAll, Forward), or an edit
 * of a draft ("Operation" Edit). Recipients are picked from the project's resources or typed as
 * external mail ids. Documents handed in are attached as references once it is created.
 */
@AndroidEntryPoint
public class CorrespondencePage extends Hilt_CorrespondencePage implements CorrespondanceView {

    private static final String TAG = "CorrespondencePage";

    @Inject
    CommitmentFetcher commitmentFetcher;

    /**
     * View binding inflated in onCreate; every view on the screen is reached through it, so
     * nothing may touch it before onCreate runs.
     */
    ActivityCorrespondencePageBinding binding;
    /**
     * Helper for connection checks, toasts and server error messages. Callers treat a true return
     * from showError as "no error, carry on" and a false return as "stop here".
     */
    CommonService commonService;
    /**
     * One dialog is shared by every request. Each request shows it and the matching callback
     * dismisses it.
     */
    TransparentProgressDialog progressDialog;
    /**
     * The "mypref" preferences file. This screen reads the signed-in login and the mail content to
     * quote from it, and reads and writes the distribution-option toggle.
     */
    SharedPreferences preferences;

    /**
     * operation selects the mode: reply, replyAll and Forward are matched without regard to case,
     * Edit switches sending to the update path, and an empty value means a brand-new
     * correspondence.
     */
    String fromScreen, operation, shortMessage, mailContent;
    /**
     * Defaults used when an extra is absent: genealogyKey 0, projectId -2 and the other ids -1. A
     * projectId that is not positive means the project is still unknown.
     */
    int genealogyKey, folderNumber, folderCriteriaId, documentId, revisionNumber, projectId;
    /**
     * Stays 0 unless a reply or reply-all prefill sets it. When positive, sending links the new
     * mail to the correspondence being answered.
     */
    int correspondenceId = 0;
    /**
     * Request code for CorrespondenceSetting; onActivityResult only takes result bundles that
     * carry this code.
     */
    private static final int SETTINGS_REQUEST = 1;
    /** The options picked on CorrespondenceSetting, sent with the letter */
    Bundle options = new Bundle();

    /**
     * Shared by the recycler adapter, the add request and the reference-attach step. Removing a
     * row in the adapter also removes that document from what is sent.
     */
    List<SmartFolderDocDetails> attachedDocuments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The super call runs before any field or view is touched, so Hilt injection has already
        // happened by then.
        super.onCreate(savedInstanceState);
        binding = ActivityCorrespondencePageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        commonService = new CommonService();
        progressDialog = new TransparentProgressDialog(this);
        preferences = getSharedPreferences("mypref", MODE_PRIVATE);

        // With no extras at all, every field keeps its Java default instead of the
        // getInt/getString defaults below.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            fromScreen = bundle.getString("From", "");
            operation = bundle.getString("Operation", "");
            genealogyKey = bundle.getInt("GenealogyKey", 0);
            folderNumber = bundle.getInt("Folder Number", -1);
            folderCriteriaId = bundle.getInt("Folder Criteria Id", -1);
            documentId = bundle.getInt("Document Id", -1);
            revisionNumber = bundle.getInt("Document Revision Number", -1);
            shortMessage = bundle.getString("Short Message", "");
            // -2 marks "project unknown" until the properties answer or the correspondence's order
            // id supplies a positive value.
            projectId = bundle.getInt("Document Project Id", -2);
            // The list is copied in with addAll, so later removals do not change the caller's list
            // object.
            if (bundle.getSerializable("selectCorrList") != null) {
                attachedDocuments.addAll((List<SmartFolderDocDetails>) bundle.getSerializable("selectCorrList"));
            }
            // Items sent here from a list to be added to a new correspondence
            if (bundle.getSerializable("PreValidatedWorkflowOperationObjectInfo") != null) {
                // Each object info becomes a minimal document holding only its id, number and
                // description. These three values are all the row layout and the attach call are
                // shown to use here.
                for (PreValidatedWorkflowOperationObjectInfo objectInfo : (List<PreValidatedWorkflowOperationObjectInfo>) bundle.getSerializable("PreValidatedWorkflowOperationObjectInfo")) {
                    SmartFolderDocDetails document = new SmartFolderDocDetails();
                    document.setDocId(objectInfo.getObjectId());
                    document.setDocNumber(objectInfo.getDocumentNumber());
                    document.setDocDescr(objectInfo.getDocumentDescription());
                    attachedDocuments.add(document);
                }
            }
        }
        // Read once. When it is non-empty, this content is quoted under the reply instead of the
        // original mail body.
        mailContent = preferences.getString("Document Mail Content", "");

        binding.completionViewTo.setTag("CorrespondencePageTo");
        binding.completionViewCc.setTag("CorrespondencePageCc");
        binding.completionViewBcc.setTag("CorrespondencePageBcc");
        binding.documentListTextView1.setText(R.string.Str_Correspondence);
        // Creation, follow-up, attachment, distribution and "more" controls from the shared layout
        // are hidden because this screen does not drive them.
        binding.disabledCreationTextView.setVisibility(View.GONE);
        binding.followUpCreationTextView.setVisibility(View.GONE);
        binding.correspondenceAttach.setVisibility(View.GONE);
        binding.distributionAttach.setVisibility(View.GONE);
        // The settings screen is opened for a result; what it returns replaces the options bundle
        // in onActivityResult.
        binding.correspondenceSettingsTop.setOnClickListener(v ->
                startActivityForResult(new Intent(this, CorrespondenceSetting.class), SETTINGS_REQUEST));
        binding.correspondenceMore.setVisibility(View.GONE);
        binding.correspondenceImgMore.setVisibility(View.GONE);
        // The distribution checkbox is restored from preferences and written back on every toggle.
        // It uses the string resource text as the key, so any other screen using the same key sees
        // the same value.
        binding.distributionOption.setChecked(preferences.getBoolean(getString(R.string.str_use_distribution), false));
        binding.distributionOption.setOnCheckedChangeListener((button, checked) ->
                preferences.edit().putBoolean(getString(R.string.str_use_distribution), checked).apply());
        // This control only closes the screen, with the same animation as the Back key.
        binding.correspondenceReplay.setOnClickListener(v -> onBackPressed());
        binding.correspondenceSend.setOnClickListener(v -> sendCorrespondence());
        // The adapter reads attachedDocuments directly, so the rows already reflect the extras
        // parsed above.
        binding.recyclerDocuments.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerDocuments.setAdapter(new AttachedDocumentAdapter());
        binding.recyclerAttachment.setVisibility(View.GONE);
        binding.webviewCorrespondence.setVisibility(View.GONE);

        // When offline, the screen shows a toast and makes no requests, so no recipient
        // suggestions are ever loaded. The Send button still does its own connection check.
        if (!commonService.checkConnection()) {
            commonService.showToast(getString(R.string.Str_Show_Toast_Error), this);
            return;
        }
        // The genealogy's properties give the project, whose resources are the recipients offered
        new CommonServicePresenter(this).addDocumentPropertiesPre(this, null, null, genealogyKey, 0, projectId, null, null, -1, null);
        // The dialog is shown once even when the details request below also starts; whichever
        // answer comes first dismisses it.
        progressDialog.show();
        // The saved mail is fetched only when there is a positive document id and a non-empty
        // operation. The operation travels with the request and comes back as the type in
        // getCorrespondenceDetailsResponseUsers.
        if (documentId > 0 && !operation.equals("")) {
            new CorrespondencePresenter(this).getCorrespondenceDetailsBasedOnDocumentId(documentId, operation);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The bundle is replaced only when the settings screen returns extras with this request
        // code. Returning without data keeps the previous options, and the send step then falls
        // back to 0 for missing keys.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SETTINGS_REQUEST && data != null && data.getExtras() != null) {
            // The whole extras bundle becomes the options, so sending reads exactly the keys
            // CorrespondenceSetting put there: TrackMail, ConfidentialMail, ReplyRequired,
            // Priority and ReceiveBackDate.
            options = data.getExtras();
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity first; the transition override then plays the
        // screen's exit animation.
        super.onBackPressed();
        overridePendingTransition(R.anim.exit2, R.anim.enter2);
    }

    @Override
    public void GetDocumentPropertiesResponseView(GetDocumentPropertiesResponse response) {
        // Answer to the properties request from onCreate. A server error ends the chain here, so
        // recipient fields get no suggestions.
        progressDialog.dismiss();
        if (!commonService.showError(response.getErrorMsg(), this)) {
            return;
        }
        // A positive project id from the server overrides the extra. For example, an extra of -2
        // with a response of 15 gives 15; a null response id with extra 7 keeps 7.
        if (response.getProjectId() != null && response.getProjectId() > 0) {
            projectId = response.getProjectId();
        }
        // With no positive project id, no resource request is made and the token fields stay
        // without suggestion adapters.
        if (projectId > 0) {
            new CorrespondencePresenter(this).getProjectResourceDetails(projectId, "To");
            progressDialog.show();
        }
    }

    @Override
    public void GetDocumentPropertiesResponseError(String error) {
        // The error only dismisses the dialog, so the fields get no suggestions but the user can
        // still type.
        progressDialog.dismiss();
    }

    @Override
    public void getProjectResourceDetailsResponse(ProjectResoucesResponse response, String classifcation) {
        // Fills all three recipient fields from one resource list. A null resource list is treated
        // like an error and leaves the fields as they were.
        progressDialog.dismiss();
        if (!commonService.showError(response.getErrorMsg(), this) || response.getProjectResources() == null) {
            return;
        }
        List<ProjectResourceDetails> resources = response.getProjectResources();
        binding.completionViewTo.setAdapter(personAdapter(resources, "To"));
        binding.completionViewCc.setAdapter(personAdapter(resources, "Cc"));
        binding.completionViewBcc.setAdapter(personAdapter(resources, "Bcc"));
        // A threshold of 1 makes suggestions appear after the first typed character.
        binding.completionViewTo.setThreshold(1);
        binding.completionViewCc.setThreshold(1);
        binding.completionViewBcc.setThreshold(1);
    }

    private PersonAdapterCorrespondence personAdapter(List<ProjectResourceDetails> resources, String field) {
        // Builds a separate adapter per field so each suggested person carries its field name. The
        // id given is the 1-based list position, not a server id: with three resources the ids are
        // 1, 2 and 3.
        PersonCorrespondence[] people = new PersonCorrespondence[resources.size()];
        for (int i = 0; i < resources.size(); i++) {
            people[i] = internalPerson(resources.get(i).getUserName(), resources.get(i).getLoginName(), i + 1, field);
        }
        return new PersonAdapterCorrespondence(this, R.layout.person_layout, people);
    }

    private PersonCorrespondence internalPerson(String userName, String loginName, int userId, String field) {
        // Every person built here is internal (external flag false) with the User user type, and
        // takes the current projectId. Prefilled people from a saved mail reuse this with id 0 and
        // the login as the display name.
        return new PersonCorrespondence(userName, loginName, projectId, userId, "", false, field,
                EnumeratorValues.CorrespondenceUserType.User.getCorrespondenceUserType(), 0, 0, "", "Suggestion", "");
    }

    /**
     * Reply and reply to all answer the sender (all: and the other recipients); forward and edit
     * keep the subject and body.
     */
    @Override
    public void getCorrespondenceDetailsResponseUsers(CorrespondenceDetailsResponse response, String type) {
        // A server error, or an empty or null details list, leaves the form blank. Otherwise only
        // the first details entry is used.
        if (!commonService.showError(response.getErrorMsg(), this) || response.getCorrespondenceDetails() == null
                || response.getCorrespondenceDetails().isEmpty()) {
            return;
        }
        CorrespondenceDetails original = response.getCorrespondenceDetails().get(0);
        // The correspondence's order id is taken as the project only when none is known yet. It
        // triggers a second resource fetch without showing the dialog.
        if (original.getOrderID() != null && original.getOrderID() > 0 && projectId <= 0) {
            projectId = original.getOrderID();
            new CorrespondencePresenter(this).getProjectResourceDetails(projectId, "To");
        }
        // A null subject becomes empty, so a forward of a subjectless mail reads "FW: ".
        String subject = original.getSubject() == null ? "" : original.getSubject();
        if (type.equalsIgnoreCase("reply") || type.equalsIgnoreCase("replyAll")) {
            binding.editSubject.setText("RE: " + subject);
            // The original sender is always a To recipient of a reply. replyAll adds the original
            // To list and moves the original Cc list into Cc.
            addPeople(binding.completionViewTo, original.getFrom(), "To");
            if (type.equalsIgnoreCase("replyAll")) {
                addPeople(binding.completionViewTo, original.getTo(), "To");
                addPeople(binding.completionViewCc, original.getCC(), "Cc");
            }
            // Only the reply branches set correspondenceId, so a forward or edit sends no
            // related-correspondence link.
            correspondenceId = original.getCorrespondenceId() == null ? 0 : original.getCorrespondenceId();
        } else if (type.equalsIgnoreCase("Forward")) {
            binding.editSubject.setText("FW: " + subject);
        } else {
            // Any other operation value, Edit included, lands here. It copies subject, all three
            // recipient lists and the body into the editable fields.
            binding.editSubject.setText(subject);
            addPeople(binding.completionViewTo, original.getTo(), "To");
            addPeople(binding.completionViewCc, original.getCC(), "Cc");
            addPeople(binding.completionViewBcc, original.getBcc(), "Bcc");
            binding.txtMessageType.setText(original.getMailBody());
        }
        // The mail answered or forwarded is shown under the new message
        String quoted = mailContent != null && !mailContent.equals("") ? mailContent : original.getMailBody();
        // Edit is excluded because the body is already in the editor. For example, with empty
        // saved mail content and an original body of "<p>Hi</p>", a reply shows that HTML under
        // the new message.
        if (!type.equalsIgnoreCase("Edit") && quoted != null && !quoted.equals("")) {
            binding.webviewCorrespondence.setVisibility(View.VISIBLE);
            // A null base URL loads the HTML as an opaque data page rather than from any origin.
            binding.webviewCorrespondence.loadDataWithBaseURL(null, quoted, "text/html", "UTF-8", null);
        }
    }

    /**
     * A failed details fetch does nothing, so the form stays empty and the user can still compose.
     */
    @Override
    public void getCorrespondenceDetailsResponsusereseError(String error) {
    }

    // Login names come semicolon separated; the signed-in user is not answered
    private void addPeople(ContactsCompletionViewCorrespondence field, String loginNames, String fieldName) {
        // A null list adds nobody.
        if (loginNames == null) {
            return;
        }
        // Compared case-insensitively to the stored "Login". For example, "alice; Bob ;" with
        // login "bob" adds only alice: the blank last piece and the user's own login are skipped.
        String self = preferences.getString("Login", "");
        for (String loginName : loginNames.split(";")) {
            String login = loginName.trim();
            if (!login.equals("") && !login.equalsIgnoreCase(self)) {
                // Tokens are added asynchronously, so they may appear after this method returns.
                // The field does not need its adapter set first.
                field.addObjectAsync(internalPerson(login, login, 0, fieldName));
            }
        }
    }

    private void sendCorrespondence() {
        // Checks run in order: connectivity, then at least one To recipient. Cc and Bcc may be
        // empty.
        if (!commonService.checkConnection()) {
            commonService.showToast(getString(R.string.Str_Show_Toast_Error), this);
            return;
        }
        List<PersonCorrespondence> toUsers = binding.completionViewTo.getObjects();
        if (toUsers.isEmpty()) {
            commonService.showToast(getString(R.string.Str_Please_Select_A_Resource_And_Try_Again), this);
            return;
        }
        String subject = binding.editSubject.getText().toString().trim();
        // A blank subject is replaced with the localized "no subject" text, which is also used as
        // the document description.
        if (subject.equals("")) {
            subject = getString(R.string.Str_No_Subject);
        }
        String message = binding.txtMessageType.getText().toString();
        List<PersonCorrespondence> ccUsers = binding.completionViewCc.getObjects();
        List<PersonCorrespondence> bccUsers = binding.completionViewBcc.getObjects();

        // Built for both add and update. It holds one link to the answered correspondence and
        // document only when a reply set correspondenceId, and is otherwise empty.
        ArrayList<RelatedCorrespondenceDetails> repliedTo = new ArrayList<>();
        if (correspondenceId > 0) {
            RelatedCorrespondenceDetails related = new RelatedCorrespondenceDetails();
            related.setCorrespondenceId(String.valueOf(correspondenceId));
            related.setDocumentId(String.valueOf(documentId));
            related.setAddFlag(0);
            repliedTo.add(related);
        }
        // Edit mode updates the existing document instead of creating one; attachments are not
        // sent on that path.
        if (operation.equalsIgnoreCase("Edit")) {
            updateCorrespondence(subject, message, toUsers, ccUsers, bccUsers, repliedTo);
            return;
        }

        List<AddBasicDocument> basicDocuments = new ArrayList<>();
        AddBasicDocument basicDocument = new AddBasicDocument();
        // Every record in one request uses process id 1, so the basic, correspondence and
        // recipient entries share the same value.
        basicDocument.setProcessId(1);
        basicDocument.setGenealogyId(genealogyKey);
        basicDocument.setProjectId(projectId);
        basicDocument.setDocumentDescription(subject);
        basicDocuments.add(basicDocument);

        List<AddCorrespondenceDocument> correspondenceDocuments = new ArrayList<>();
        AddCorrespondenceDocument correspondenceDocument = new AddCorrespondenceDocument();
        correspondenceDocument.setProcessId(1);
        correspondenceDocument.setMailSubject(subject);
        correspondenceDocument.setMailContent(message);
        // The short message is the first 100 characters. A 250-character body gives characters 0
        // to 99; a 40-character body is used whole.
        correspondenceDocument.setShortMessage(message.length() > 100 ? message.substring(0, 100) : message);
        correspondenceDocument.setToUsers(loginNames(toUsers));
        correspondenceDocument.setCcUsers(loginNames(ccUsers));
        correspondenceDocument.setBCCUsers(loginNames(bccUsers));
        correspondenceDocument.setCorrespondenceMode(EnumeratorValues.CorrespondanceMode.CorrespondanceO.getCorrespondanceMode());
        // Each flag falls back to 0 when the settings screen was never opened or did not set it.
        correspondenceDocument.setTrackMail(options.getInt("TrackMail", 0));
        correspondenceDocument.setConfidentialMail(options.getInt("ConfidentialMail", 0));
        correspondenceDocument.setReplyRequired(options.getInt("ReplyRequired", 0));
        // Priority is taken as whatever object the settings screen stored under that key and is
        // cast to Integer.
        correspondenceDocument.setAgeingDaysPriority((Integer) options.get("Priority"));
        // The expected reply date is sent only when one was chosen, re-encoded from that display
        // pattern by the common service.
        if (options.getString("ReceiveBackDate") != null) {
            correspondenceDocument.setExpectedReplyReceiptDate(commonService.DateEncodeWithFormat(options.getString("ReceiveBackDate"), "dd/MMM/yyyy hh:mm:ss a"));
        }
        correspondenceDocuments.add(correspondenceDocument);

        // One recipient record per person, in To, Cc, Bcc order. A person in two fields gets two
        // records with different types.
        List<AddCorrespondenceRecipients> recipients = new ArrayList<>();
        addRecipients(recipients, toUsers, EnumeratorValues.CorrespondenceRecipientType.To.getCorrespondenceRecipientType());
        addRecipients(recipients, ccUsers, EnumeratorValues.CorrespondenceRecipientType.Cc.getCorrespondenceRecipientType());
        addRecipients(recipients, bccUsers, EnumeratorValues.CorrespondenceRecipientType.Bcc.getCorrespondenceRecipientType());

        // The attached documents go with the add request. The answer arrives in
        // getAddCorrespondenceResponse, which may start a second request before closing.
        new DocumentAddPresenter(this).addDocumentPre(repliedTo, basicDocuments, new ArrayList<>(), correspondenceDocuments,
                recipients, 0, attachedDocuments, new ArrayList<>());
        progressDialog.show();
    }

    private void updateCorrespondence(String subject, String message, List<PersonCorrespondence> toUsers, List<PersonCorrespondence> ccUsers,
                                      List<PersonCorrespondence> bccUsers, ArrayList<RelatedCorrespondenceDetails> repliedTo) {
        // Builds the same content as the add path, but keyed by the existing documentId and its
        // internal revision.
        List<UpdateDocumentDetails> documentDetails = new ArrayList<>();
        UpdateDocumentDetails documentDetail = new UpdateDocumentDetails();
        documentDetail.setProcessId(1);
        documentDetail.setDocumentId(documentId);
        // The revision extra is sent as text, so a missing extra sends "-1".
        documentDetail.setInternalRevisionNumber(String.valueOf(revisionNumber));
        documentDetail.setDocumentDescription(subject);
        // The recipients below replace the saved ones
        documentDetail.setClearAllCorrespondenceRecipients(1);
        documentDetails.add(documentDetail);

        List<UpdateCorrespondenceDocument> correspondenceDocuments = new ArrayList<>();
        UpdateCorrespondenceDocument correspondenceDocument = new UpdateCorrespondenceDocument();
        correspondenceDocument.setProcessId(1);
        correspondenceDocument.setDocumentId(documentId);
        correspondenceDocument.setMailSubject(subject);
        correspondenceDocument.setMailContent(message);
        correspondenceDocument.setToUsers(loginNames(toUsers));
        correspondenceDocument.setCCUsers(loginNames(ccUsers));
        correspondenceDocument.setBCCUsers(loginNames(bccUsers));
        correspondenceDocuments.add(correspondenceDocument);

        List<UpdateCorrespondenceRecipients> recipients = new ArrayList<>();
        // addRecipients is reused to work out type, mode and user type. Each result is then copied
        // into an update record tied to documentId.
        List<AddCorrespondenceRecipients> added = new ArrayList<>();
        addRecipients(added, toUsers, EnumeratorValues.CorrespondenceRecipientType.To.getCorrespondenceRecipientType());
        addRecipients(added, ccUsers, EnumeratorValues.CorrespondenceRecipientType.Cc.getCorrespondenceRecipientType());
        addRecipients(added, bccUsers, EnumeratorValues.CorrespondenceRecipientType.Bcc.getCorrespondenceRecipientType());
        for (AddCorrespondenceRecipients recipient : added) {
            UpdateCorrespondenceRecipients update = new UpdateCorrespondenceRecipients();
            update.setProcessId(1);
            update.setDocumentId(documentId);
            update.setRecipients(recipient.getRecipients());
            update.setRecipientType(recipient.getRecipientType());
            update.setRecipientMode(recipient.getRecipientMode());
            update.setUserGroupType(recipient.getUserGroupType());
            recipients.add(update);
        }
        // The answer arrives in getUpdateCorrespondenceResponse.
        new CorrespondencePresenter(this).updateCorrespondenceDetails(repliedTo, new ArrayList<>(), documentDetails, correspondenceDocuments,
                new ArrayList<>(), recipients, new ArrayList<>(), new ArrayList<>());
        progressDialog.show();
    }

    private String loginNames(List<PersonCorrespondence> people) {
        // Joins login names in token order. For example, alice and bob give "alice,bob", and an
        // empty field gives an empty string.
        List<String> names = new ArrayList<>();
        for (PersonCorrespondence person : people) {
            names.add(person.getLoginName());
        }
        return String.join(",", names);
    }

    // Typed mail ids go out as external recipients
    private void addRecipients(List<AddCorrespondenceRecipients> recipients, List<PersonCorrespondence> people, int recipientType) {
        for (PersonCorrespondence person : people) {
            // A null external flag counts as internal; only an explicit TRUE marks the address as
            // external.
            boolean external = Boolean.TRUE.equals(person.getExternalMail());
            AddCorrespondenceRecipients recipient = new AddCorrespondenceRecipients();
            recipient.setProcessId(1);
            recipient.setRecipients(person.getLoginName());
            recipient.setRecipientType(recipientType);
            recipient.setRecipientMode(external ? EnumeratorValues.CorrespondenceRecipientMode.External.getCorrespondenceRecipientMode()
                    : EnumeratorValues.CorrespondenceRecipientMode.Internal.getCorrespondenceRecipientMode());
            // The user type comes from the token, which is the User type for every person built by
            // internalPerson.
            recipient.setUserGroupType(person.getUserType());
            recipients.add(recipient);
        }
    }

    @Override
    public void getAddCorrespondenceResponse(AddDocumentResponse response) {
        // A server error stops here and the screen stays open, so the user may try again.
        progressDialog.dismiss();
        if (!commonService.showError(response.getErrorMsg(), this)) {
            return;
        }
        // Documents handed in are referenced from the new correspondence
        if (!attachedDocuments.isEmpty() && response.getAddDocumentInfo() != null && !response.getAddDocumentInfo().isEmpty()) {
            new CorrespondencePresenter(this).getAttachLatestReferenceDocument(attachedDocuments,
                    response.getAddDocumentInfo().get(0).getDocumentId(), EnumeratorValues.RelationType.Refer.getRelationType());
            progressDialog.show();
            return;
        }
        correspondenceDone();
    }

    @Override
    public void getAddCorrespondenceError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void getAttachLatestReferenceDocumentResponse(AttachLatestReferencedDocumentResponse response) {
        progressDialog.dismiss();
        // The correspondence already exists at this point, so the screen closes whether or not
        // attaching succeeded. Any server message is shown first.
        commonService.showError(response.getErrorMsg(), this);
        correspondenceDone();
    }

    @Override
    public void getAttachLatestReferenceDocumentError(String error) {
        progressDialog.dismiss();
        // A failed attach still closes the screen, because the correspondence itself was created.
        correspondenceDone();
    }

    @Override
    public void getUpdateCorrespondenceResponse(UpdateDocumentsResponse response) {
        progressDialog.dismiss();
        // Only an error-free update closes the screen. A server error shows its message and leaves
        // the form in place.
        if (commonService.showError(response.getErrorMsg(), this)) {
            correspondenceDone();
        }
    }

    @Override
    public void getUpdateCorrespondenceResponseError(String error) {
        // The screen stays open so the user can send again.
        progressDialog.dismiss();
    }

    private void correspondenceDone() {
        // Both paths end here. The toast is shown before finish so it outlives the activity, and
        // the transition override follows finish.
        commonService.showToast(getString(R.string.Str_Correspondence_Sent_Successfully), this);
        finish();
        overridePendingTransition(R.anim.exit2, R.anim.enter2);
    }

    /**
     * The documents going with the correspondence; one can be taken off before sending.
     */
    class AttachedDocumentAdapter extends RecyclerView.Adapter<AttachedDocumentAdapter.DocumentHolder> {

        class DocumentHolder extends RecyclerView.ViewHolder {
            CorrespondencePageDocumentsRowBinding row;

            DocumentHolder(CorrespondencePageDocumentsRowBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }

        @NonNull
        @Override
        public DocumentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new DocumentHolder(CorrespondencePageDocumentsRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull DocumentHolder holder, int position) {
            // Shows the document number and description; the expandable detail section is kept
            // hidden.
            SmartFolderDocDetails document = attachedDocuments.get(position);
            holder.row.documentListName.setText(document.getDocNumber());
            holder.row.documentListDescription.setText(document.getDocDescr());
            holder.row.expandableLayout.setVisibility(View.GONE);
            holder.row.docRemoveBtn.setOnClickListener(v -> {
                // The position is read when the row is clicked, not when it was bound, because
                // earlier removals shift later rows. notifyDataSetChanged then rebinds every row.
                attachedDocuments.remove(holder.getAdapterPosition());
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return attachedDocuments.size();
        }
    }

    // Callbacks of requests this screen does not make

    @Override
    public void getWorkflowRoutingMessagesResponse(RoutingMessages object) {
        // Each of these callbacks only dismisses the shared dialog, so any answer routed here
        // never leaves it showing.
        progressDialog.dismiss();
    }

    @Override
    public void getWorkflowRoutingMessagesError(String Error) {
        progressDialog.dismiss();
    }

    @Override
    public void getGenoProjectGenealogyAndWFResponse(GenoProjectGenealogyAndWFResponse object, String projectId) {
        progressDialog.dismiss();
    }

    @Override
    public void getGenoProjectGenealogyAndWFResponseError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void getGenealogyCorrespondanceResponse(GenealogyListResponse object) {
        progressDialog.dismiss();
    }

    @Override
    public void getGenealogyCorrespondanceError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void getWorkFlowTeamResponse(WorkflowTeamResponse object) {
        progressDialog.dismiss();
    }

    @Override
    public void getWorkflowTeamError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void getWorkflowResourceResponse(WorkflowResourceResponse object) {
        progressDialog.dismiss();
    }

    @Override
    public void getWorkflowResourceResponseError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void getSaveControlSettingsResponse(ProcessResponse object, int flag) {
        progressDialog.dismiss();
    }

    @Override
    public void getSaveControlSettingsResponseError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void getPersonalFolderObjectLinkResponse(NucleusPersonalFolderObjectLinkResponse object) {
        progressDialog.dismiss();
    }

    @Override
    public void getPersonalFolderObjectLinkError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void getLinkDocumentLinkToObjectResponse(DocumentOperationResponse object) {
        progressDialog.dismiss();
    }

    @Override
    public void getLinkDocumentLinkToObjectError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void getGenealogySettingsResponse(DataResponse object) {
        progressDialog.dismiss();
    }

    @Override
    public void getGenealogySettingsError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void getDocumentNumberingTemplateResponse(DocumentNumberingTemplateResponse object) {
        progressDialog.dismiss();
    }

    @Override
    public void getDocumentNumberingTemplateResponseError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void getGenerateNumberResponse(GeneratedNumberResponse object) {
        progressDialog.dismiss();
    }

    @Override
    public void getGenerateNumberResponseError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void getModuleRestrictedFileTypeResponse(GetModuleRestrictedFileTypeResponse object) {
        progressDialog.dismiss();
    }

    @Override
    public void getModuleRestrictedFileTypeResponseError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void getAssignWorkflowResponseError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void getAssignWorkflowResponse(AssignWorkflowResponse object) {
        progressDialog.dismiss();
    }

    @Override
    public void getNextStageResponseError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void getNexttStageResponse(GetNextStageResponse object) {
        progressDialog.dismiss();
    }

    @Override
    public void hasWorkflowResponse(HasWFResponse object) {
        progressDialog.dismiss();
    }

    @Override
    public void hasWorkflowResponseError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void getCreateTempFileResponse(DataResponse object) {
        progressDialog.dismiss();
    }

    @Override
    public void getCreateTempFileError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void getDownloadFileResponseBackground(DownloadFileResponse object) {
        progressDialog.dismiss();
    }

    @Override
    public void getDownloadFileError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void getManageFileResponse(ManageFileResponse object) {
        progressDialog.dismiss();
    }

    @Override
    public void getManageFileError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void getDetachReferenceDocumentResponse(DetachReferencedDocumentResponse object) {
        progressDialog.dismiss();
    }

    @Override
    public void getDetachreferenceDocumentResponseError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void getReferenceDocumentDetailsResponse(ReferencedDocumentDetailsResponse object) {
        progressDialog.dismiss();
    }

    @Override
    public void getReferenceDocumentDetailsResponseError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void getAddAssociatedDocumentResponse(AddAssoDocumentResponse object) {
        progressDialog.dismiss();
    }

    @Override
    public void getAddAssociatedDocumentResponseError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void getDistributionUserAndGroupResponse(DistributionUserAndGroupResponse object) {
        progressDialog.dismiss();
    }

    @Override
    public void getDistributionUserAndGroupResponseError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void getReplaceReponse(ReplaceResponse object) {
        progressDialog.dismiss();
    }

    @Override
    public void getReplaceResponseError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void getNucleusManageFileResponse(DataResponse object) {
        progressDialog.dismiss();
    }

    @Override
    public void getSendMailResponse(SendMailResponse object) {
        progressDialog.dismiss();
    }

    @Override
    public void getSendMailResponseError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void getProjectResourceDetailsResponseError(String error) {
        // Answer to the resource request this screen does make. On failure the token fields get no
        // suggestion adapters, but typed entries still work.
        progressDialog.dismiss();
    }

    @Override
    public void getSearchObjectResponse(SearchObjectResponse object) {
        progressDialog.dismiss();
    }

    @Override
    public void getSearchObjectResponseError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void getUserResponseError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void getUsersResponse(UserListResponse object) {
        progressDialog.dismiss();
    }

    @Override
    public void getUserListGroupResponse(UserListResponse object) {
        progressDialog.dismiss();
    }

    @Override
    public void getUserListGroupResponseError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void getWorkflowTeamStagePropertiesResponse(WFTeamStagePropertiesResponse object) {
        progressDialog.dismiss();
    }

    @Override
    public void getWorkflowTeamStagePropertiesResponseError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void getExternalEmailIDsResponse(ExternalEmailIDsResponse correspondenceDetailsResponse) {
        // Dismisses the dialog only; typed external addresses are not checked against this list
        // here.
        progressDialog.dismiss();
    }

    @Override
    public void getExternalEmailIDsResponseError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void getGenealogyCorrespondanceResponseChild(GenealogyListResponse object, SearchTreeItemHolder.IconTreeItem2 iconTreeItem, TreeNode parent) {
        progressDialog.dismiss();
    }

    @Override
    public void getGenealogyCorrespondanceErrorChild(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void getUserListDetailsResponse(DataResponse object, String type) {
        progressDialog.dismiss();
    }

    @Override
    public void getUserListDetailsResponseError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void getDistributionListResponse(GetDistributionListResponse object) {
        progressDialog.dismiss();
    }

    @Override
    public void getDistributionListResponseError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void getDistributionListDetailsResponse(GetDistributionListDetailsResponse object) {
        progressDialog.dismiss();
    }

    @Override
    public void getDistributionlistDetailsResponseError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void getWebApiDistributionListResponse(DataResponse object) {
        progressDialog.dismiss();
    }

    @Override
    public void getWebDistributionListResponseError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void getDocumentDetailsResponse(DocumentInfoResponse object, String view) {
        progressDialog.dismiss();
    }

    @Override
    public void getDocumentDetailsResponseError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void getDefaultUIDetailsResponse(List<ObjectPropertiesList> mItemsList, DataResponse object, int flag) {
        progressDialog.dismiss();
    }

    @Override
    public void getDefaultUIDetailsResponseError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void getFollowUpOptions(FollowupOptions object) {
        progressDialog.dismiss();
    }

    @Override
    public void getFollowUpOptionsError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void getFollowUpCalendarResponse(CalendarDetailsResponse object) {
        progressDialog.dismiss();
    }

    @Override
    public void getFollowUpCalendarResponseError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void getGenealogyDistributionOptionSettingsResponse(GetGenealogyDistributionOptionSettingsResponse object) {
        progressDialog.dismiss();
    }

    @Override
    public void getGenealogyDistributionOptionSettingsResponseError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void getRelatedFileResponse(RelatedFileDetailsResponse object) {
        progressDialog.dismiss();
    }

    @Override
    public void getRelatedFileResponseError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void getTrackMailResponse(TrackMailResponse object) {
        progressDialog.dismiss();
    }

    @Override
    public void getTrackMailResponseError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void getDownloadAssociatedDocumentResponse(DownloadAssociatedDocumentResponse object) {
        progressDialog.dismiss();
    }

    @Override
    public void getDownloadAssociatedDocumentResponseError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void getDeletedNumbersResponseView(GetDeletedNumbersResponse object) {
        progressDialog.dismiss();
    }

    @Override
    public void getDeletedNumbersResponseError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void getDeleteAssociatedDocumentResponse(BaseResponse object) {
        progressDialog.dismiss();
    }

    @Override
    public void getDeleteAssociatedDocumentResponseError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void getDocGenealogyPropertiesResponse(DocGenealogyPropertiesResponse object) {
        progressDialog.dismiss();
    }

    @Override
    public void getDocGenealogyPropertiesResponseError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void getPrevalidateDownloadFileResponse(AssociatedDocsNotInNativeServerVault object) {
        progressDialog.dismiss();
    }

    @Override
    public void getPrevalidateDownloadFileResponseError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void getNumberingBlocksResponse(NumberingBlocksResponse object, int type) {
        progressDialog.dismiss();
    }

    @Override
    public void getNumberingBlockResponseError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void controlSettingsResponseView(DataResponse object) {
        progressDialog.dismiss();
    }

    @Override
    public void controlSettingsError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void getReleaseDocumentResponse(ReleaseDocumentResponse response) {
        progressDialog.dismiss();
    }

    @Override
    public void getReleaseDocumentResponsEror(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void getDeleteDocumentResponse(DeleteDocumentResponse response) {
        progressDialog.dismiss();
    }

    @Override
    public void getDeleteDocumentError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void getPreValidateWorkflowResponse(PreValidatedWorkflowOperationResponse response) {
        // This overload, and the String one below, only dismiss the dialog.
        progressDialog.dismiss();
    }

    @Override
    public void getPreValidateWorkflowResponse(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void getDocumentNumberGenerationFieldsResponse(DocumentNumberGenerationFieldsResponse object) {
        progressDialog.dismiss();
    }

    @Override
    public void getDocumentNumberGenerationFieldsResponseError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void getCorrespondenceDetailsResponse(DisplayDocumentDetailsResponse user) {
        // Differs from getCorrespondenceDetailsResponseUsers, which receives this screen's details
        // request; this one only dismisses the dialog.
        progressDialog.dismiss();
    }

    @Override
    public void getCorrespondenceDetailsResponseError(String error) {
        // A details error arriving here only dismisses the dialog; the form stays as it was.
        progressDialog.dismiss();
    }
}
