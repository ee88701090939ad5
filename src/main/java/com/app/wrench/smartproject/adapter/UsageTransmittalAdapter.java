/*
 * Shows a document's usage records (transmittals, change proposals, references or RFI documents)
 * as expandable cards in a RecyclerView. The constructor takes the response model and a usage type
 * code. getItemCount and onBindViewHolder both switch on that code to pick the same list from the
 * model, so the count and the bound rows come from one source. Each bind fills the card header
 * with the record's first character on a randomly coloured circle, fills label/value pairs for the
 * chosen record kind, and wires an arrow that shows or hides the detail section with a short
 * rotation.
 */
package com.app.wrench.smartproject.adapter;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.model.Documents.DocumentUsageResponseModel;
import com.github.aakira.expandablelayout.Utils;

import java.util.ArrayList;
import java.util.Random;

/**
 * Binds one list from DocumentUsageResponseModel per adapter instance, chosen once by usageType;
 * the type cannot change after construction, so every row in a given list has the same layout
 * labels.
 */
public class UsageTransmittalAdapter extends RecyclerView.Adapter<UsageTransmittalAdapter.ViewHolder> {

    Activity activity;
    /**
     * Holds every usage list; only the list matching usageType is read, by position, in both
     * getItemCount and onBindViewHolder.
     */
    private DocumentUsageResponseModel documentUsageResponseModel;
    /**
     * Selects the record kind: 4 transmittals, 5 change proposals, 6 references, 7 RFI documents;
     * getItemCount also recognises 2, and any other value counts the transmittal list.
     */
    int usageType;

    /**
     * Raw list that gains one random index in the range 0 to 10 on every bind, so it grows with
     * each bind and is never cleared.
     */
    ArrayList colorIndexes = new ArrayList();
    /**
     * Formats the release, approval and rejection timestamps shown in the cards through
     * DateParsorValueTime.
     */
    private CommonService commonService;

    /**
     * Caches every view of one card so binding does not repeat findViewById; the generic text
     * fields are relabelled per usage type, so field names like tv_releasedOn can hold a type or a
     * revision number.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_projName, tv_projType, tv_name_indicate_transmit;
        public TextView tv_refText, tv_refNo, tv_reftype_text, tv_refType;
        public TextView tv_release_text, tv_releasedOn, tv_revision_text, tv_revisionNo;
        public TextView tv_approve_text, tv_approveCode, tv_issue_text, tv_issuePurpose;
        public ImageView iv_brief;
        public LinearLayout lyt_transmitExpand, lyt_reference, lyt_reftype, lyt_release, lyt_revision, lyt_approve, lyt_issue;

        /**
         * The ids must exist in raw_usage_transmittasl_adapter, because onCreateViewHolder
         * inflates that layout and passes it here; a missing id leaves the field null and binding
         * would then throw.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tv_projName = itemView.findViewById(R.id.tv_projName);
            tv_projType = itemView.findViewById(R.id.tv_projType);
            tv_name_indicate_transmit = itemView.findViewById(R.id.tv_name_indicate_transmit);
            tv_refText = itemView.findViewById(R.id.tv_refText);
            tv_refNo = itemView.findViewById(R.id.tv_refNo);
            tv_reftype_text = itemView.findViewById(R.id.tv_reftype_text);
            tv_refType = itemView.findViewById(R.id.tv_refType);
            tv_release_text = itemView.findViewById(R.id.tv_release_text);
            tv_releasedOn = itemView.findViewById(R.id.tv_releasedOn);
            tv_revision_text = itemView.findViewById(R.id.tv_revision_text);
            tv_revisionNo = itemView.findViewById(R.id.tv_revisionNo);
            tv_approve_text = itemView.findViewById(R.id.tv_approve_text);
            tv_approveCode = itemView.findViewById(R.id.tv_approveCode);
            tv_issue_text = itemView.findViewById(R.id.tv_issue_text);
            tv_issuePurpose = itemView.findViewById(R.id.tv_issuePurpose);
            iv_brief = itemView.findViewById(R.id.iv_brief);
            lyt_transmitExpand = itemView.findViewById(R.id.lyt_transmitExpand);
            lyt_reference = itemView.findViewById(R.id.lyt_reference);
            lyt_reftype = itemView.findViewById(R.id.lyt_reftype);
            lyt_release = itemView.findViewById(R.id.lyt_release);
            lyt_revision = itemView.findViewById(R.id.lyt_revision);
            lyt_approve = itemView.findViewById(R.id.lyt_approve);
            lyt_issue = itemView.findViewById(R.id.lyt_issue);



        }
    }



    /**
     * The model must already hold the list for usage_type, since getItemCount reads its size
     * straight away when the RecyclerView first lays out.
     */
    public UsageTransmittalAdapter(Activity activity, DocumentUsageResponseModel documentUsageResponseModel, int usage_type) {
        this.activity=activity;
        this.documentUsageResponseModel = documentUsageResponseModel;
        this.usageType = usage_type;
        // Created once per adapter and shared by all binds, since it only converts date values to
        // display text.
        commonService = new CommonService();
    }
    /**
     * Inflates a fresh card with attachToRoot false, since RecyclerView adds the view to the
     * parent itself; the parent is still passed so layout params resolve against it.
     */
    @Override
    public UsageTransmittalAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Inflate the custom layout
        View contactView = inflater.inflate(R.layout.raw_usage_transmittasl_adapter, parent, false);

        // Return a new holder instance
        UsageTransmittalAdapter.ViewHolder viewHolder = new UsageTransmittalAdapter.ViewHolder(contactView);
        return viewHolder;
    }

    /**
     * Fills one card for the record at position in the list chosen by usageType; each branch sets
     * the header, then five or three label/value pairs, then the expand toggle.
     */
    @Override
    public void onBindViewHolder(UsageTransmittalAdapter.ViewHolder holder, int position) {
        // Marking the holder non-recyclable keeps each card's expanded state and hidden rows with
        // its own holder instead of being handed to another position on scroll.
        holder.setIsRecyclable(false);
        // Transmittal cards: the header and reference row both show the transmittal reference
        // number, and the type appears as the subtitle and the second row.
        if(usageType==4)
        {
            // Takes the first character after trimming; a null reference number throws
            // NullPointerException, and one that is empty after trim throws
            // StringIndexOutOfBoundsException.
            String nameCode =documentUsageResponseModel.getDocumentUsageTransmittalInfo().get(position).getTransmittalReferenceNumber().trim().substring(0, 1);
            holder.tv_name_indicate_transmit.setText(nameCode);
            // A new Random per bind means the circle colour changes whenever the same position is
            // bound again.
            Random rand = new Random();
            // nextInt(11) yields 0 to 10 inclusive; the value is only appended to colorIndexes and
            // not used for the colour.
            int indexPos = rand.nextInt(11);
            colorIndexes.add(indexPos);

            // Each channel is 0 to 255, and Color.rgb sets alpha to 255, so the circle is always
            // opaque; for example r=255, g=0, b=0 paints solid red.
            int r = rand.nextInt(256);
            int g = rand.nextInt(256);
            int b = rand.nextInt(256);

            // A new oval drawable per bind keeps one card's colour from being shared with another
            // view's background.
            GradientDrawable draw = new GradientDrawable();
            draw.setShape(GradientDrawable.OVAL);
            draw.setColor(Color.rgb(r, g, b));
            holder.tv_name_indicate_transmit.setBackground(draw);

            holder.tv_projName.setText(documentUsageResponseModel.getDocumentUsageTransmittalInfo().get(position).getTransmittalReferenceNumber());

            holder.tv_projType.setText(documentUsageResponseModel.getDocumentUsageTransmittalInfo().get(position).getTransmittalType());

            // Labels are set on every bind because the same layout serves all usage types with
            // different captions.
            holder.tv_refText.setText("Transmittal Ref.No");
            holder.tv_refNo.setText(documentUsageResponseModel.getDocumentUsageTransmittalInfo().get(position).getTransmittalReferenceNumber());
            // Making values selectable lets the user copy reference numbers and other fields from
            // the card.
            holder.tv_refNo.setTextIsSelectable(true);

            holder.tv_reftype_text.setText("Transmittal Type");
            holder.tv_refType.setText(documentUsageResponseModel.getDocumentUsageTransmittalInfo().get(position).getTransmittalType());
            holder.tv_refType.setTextIsSelectable(true);

            holder.tv_release_text.setText("Released On");

            // DateParsorValueTime is only called with a non-null release time; a null one shows an
            // empty value rather than leaving text from the layout.
            if(documentUsageResponseModel.getDocumentUsageTransmittalInfo().get(position).getReleasedOn() != null) {
                String date = commonService.DateParsorValueTime(documentUsageResponseModel.getDocumentUsageTransmittalInfo().get(position).getReleasedOn());

                holder.tv_releasedOn.setText(date);
            }else{
                holder.tv_releasedOn.setText("");
            }
            holder.tv_releasedOn.setTextIsSelectable(true);


            holder.tv_revision_text.setText("Revision No");
            holder.tv_revisionNo.setText(documentUsageResponseModel.getDocumentUsageTransmittalInfo().get(position).getRevisionNumber());
            holder.tv_revisionNo.setTextIsSelectable(true);

            holder.tv_approve_text.setText("Approval Status Code(Client)");
            holder.tv_approveCode.setText(documentUsageResponseModel.getDocumentUsageTransmittalInfo().get(position).getApprovalStatusCodeClient());
            holder.tv_approveCode.setTextIsSelectable(true);

            holder.tv_issue_text.setText("Issue Purpose Description");
            holder.tv_issuePurpose.setText(documentUsageResponseModel.getDocumentUsageTransmittalInfo().get(position).getLCSDescription());
            holder.tv_issuePurpose.setTextIsSelectable(true);

            // A new listener each bind captures this holder, so the toggle always acts on the card
            // it belongs to.
            holder.iv_brief.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Collapsing hides the detail section and turns the arrow from 0 to 180
                    // degrees; expanding shows it and turns the arrow back from 180 to 0, so the
                    // arrow angle tracks the visibility.
                    if (holder.lyt_transmitExpand.getVisibility() == View.VISIBLE) {
                        holder.lyt_transmitExpand.setVisibility(View.GONE);
                        // Each animation runs for 50 ms with the expandable-layout library's
                        // interpolator built from the constant 8.
                        ObjectAnimator animator = ObjectAnimator.ofFloat(holder.iv_brief, "rotation", 0f, 180f);
                        animator.setDuration(50);
                        animator.setInterpolator(Utils.createInterpolator(8));
                        animator.start();
                    } else {
                        holder.lyt_transmitExpand.setVisibility(View.VISIBLE);
                        ObjectAnimator animator = ObjectAnimator.ofFloat(holder.iv_brief, "rotation", 180f, 0f);
                        animator.setDuration(50);
                        animator.setInterpolator(Utils.createInterpolator(8));
                        animator.start();
                    }
                }
            });
        }
        else if(usageType==5)
        {
            // Change proposal cards use the CR number for the header initial and reference row;
            // the same trim and first-character rule applies, so a null or blank CR number throws.
            String nameCode =documentUsageResponseModel.getDocumentUsageCRInfo().get(position).getCRNumber().trim().substring(0, 1);
            holder.tv_name_indicate_transmit.setText(nameCode);
            Random rand = new Random();
            int indexPos = rand.nextInt(11);
            colorIndexes.add(indexPos);

            int r = rand.nextInt(256);
            int g = rand.nextInt(256);
            int b = rand.nextInt(256);

            GradientDrawable draw = new GradientDrawable();
            draw.setShape(GradientDrawable.OVAL);
            draw.setColor(Color.rgb(r, g, b));
            holder.tv_name_indicate_transmit.setBackground(draw);

            holder.tv_projName.setText(documentUsageResponseModel.getDocumentUsageCRInfo().get(position).getCRNumber());

            // The subtitle carries the status description, while the type description moves into
            // the third row under the caption "Type".
            holder.tv_projType.setText(documentUsageResponseModel.getDocumentUsageCRInfo().get(position).getStatusDesc());

            holder.tv_refText.setText("Change Proposal Ref.No");
            holder.tv_refNo.setText(documentUsageResponseModel.getDocumentUsageCRInfo().get(position).getCRNumber());
            holder.tv_refNo.setTextIsSelectable(true);

            holder.tv_reftype_text.setText("Revision No");
            holder.tv_refType.setText(documentUsageResponseModel.getDocumentUsageCRInfo().get(position).getRevisionNumber());
            holder.tv_refType.setTextIsSelectable(true);

            holder.tv_release_text.setText("Type");
            holder.tv_releasedOn.setText(documentUsageResponseModel.getDocumentUsageCRInfo().get(position).getCRTypeDesc());
            holder.tv_releasedOn.setTextIsSelectable(true);

            holder.tv_revision_text.setText("Submitted By");
            holder.tv_revisionNo.setText(documentUsageResponseModel.getDocumentUsageCRInfo().get(position).getSubmittedBy());
            holder.tv_revisionNo.setTextIsSelectable(true);

            holder.tv_approve_text.setText("Approved/Rejected By");

            // TextUtils.isEmpty treats null and "" alike: with no rejecter the approver is shown,
            // otherwise the rejecter, so one row covers both outcomes.
            if(TextUtils.isEmpty(documentUsageResponseModel.getDocumentUsageCRInfo().get(position).getRejectedBy())){

                holder.tv_approveCode.setText(documentUsageResponseModel.getDocumentUsageCRInfo().get(position).getApprovedBy());
            }
            else{

                holder.tv_approveCode.setText(documentUsageResponseModel.getDocumentUsageCRInfo().get(position).getRejectedBy());
            }
            holder.tv_approveCode.setTextIsSelectable(true);

            holder.tv_issue_text.setText("Approved/Rejected On");

// The date follows the same choice as the name above: with no rejection date the approval date is
// formatted, or an empty value is shown when that is also null.
if(TextUtils.isEmpty(documentUsageResponseModel.getDocumentUsageCRInfo().get(position).getRejectedOn())){

    if(documentUsageResponseModel.getDocumentUsageCRInfo().get(position).getApprovedOn() != null) {
        String date = commonService.DateParsorValueTime(documentUsageResponseModel.getDocumentUsageCRInfo().get(position).getApprovedOn());

        holder.tv_issuePurpose.setText(date);
    }else{
        holder.tv_issuePurpose.setText("");
    }

}
            else{
                // In this branch the rejection date is non-empty, so it is formatted and shown in
                // place of any approval date.
                if(documentUsageResponseModel.getDocumentUsageCRInfo().get(position).getRejectedOn() != null) {
                    String date = commonService.DateParsorValueTime(documentUsageResponseModel.getDocumentUsageCRInfo().get(position).getRejectedOn());

                    holder.tv_issuePurpose.setText(date);
                }else{
                    holder.tv_issuePurpose.setText("");
                }

            }


            holder.tv_issuePurpose.setTextIsSelectable(true);

            // Same toggle as the transmittal branch, bound to this holder's arrow and detail
            // section.
            holder.iv_brief.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.lyt_transmitExpand.getVisibility() == View.VISIBLE) {
                        holder.lyt_transmitExpand.setVisibility(View.GONE);
                        ObjectAnimator animator = ObjectAnimator.ofFloat(holder.iv_brief, "rotation", 0f, 180f);
                        animator.setDuration(50);
                        animator.setInterpolator(Utils.createInterpolator(8));
                        animator.start();
                    } else {
                        holder.lyt_transmitExpand.setVisibility(View.VISIBLE);
                        ObjectAnimator animator = ObjectAnimator.ofFloat(holder.iv_brief, "rotation", 180f, 0f);
                        animator.setDuration(50);
                        animator.setInterpolator(Utils.createInterpolator(8));
                        animator.start();
                    }
                }
            });
        }
        else if(usageType==6)
        {
            // Reference cards key the header on the document number; a null number throws here
            // before any other field is set.
            String nameCode =documentUsageResponseModel.getDocumentUsageRefernceInfo().get(position).getDocNumber().trim().substring(0, 1);
            holder.tv_name_indicate_transmit.setText(nameCode);
            Random rand = new Random();
            int indexPos = rand.nextInt(11);
            colorIndexes.add(indexPos);

            int r = rand.nextInt(256);
            int g = rand.nextInt(256);
            int b = rand.nextInt(256);

            GradientDrawable draw = new GradientDrawable();
            draw.setShape(GradientDrawable.OVAL);
            draw.setColor(Color.rgb(r, g, b));
            holder.tv_name_indicate_transmit.setBackground(draw);

            holder.tv_projName.setText(documentUsageResponseModel.getDocumentUsageRefernceInfo().get(position).getDocNumber());

            holder.tv_projType.setText(documentUsageResponseModel.getDocumentUsageRefernceInfo().get(position).getDocDescription());

            holder.tv_refText.setText("Document Number");
            // toString on a String returns the same text, so the row matches the header; a null
            // number would already have thrown on the header line.
            holder.tv_refNo.setText(documentUsageResponseModel.getDocumentUsageRefernceInfo().get(position).getDocNumber().toString());
            holder.tv_refNo.setTextIsSelectable(true);

            holder.tv_reftype_text.setText("Document Description");
            holder.tv_refType.setText(documentUsageResponseModel.getDocumentUsageRefernceInfo().get(position).getDocDescription());
            holder.tv_refType.setTextIsSelectable(true);

            holder.tv_release_text.setText("Revision Number");
            // A null user revision number shows as an empty value instead of keeping earlier text.
            if(documentUsageResponseModel.getDocumentUsageRefernceInfo().get(position).getUserRevNo() != null) {
                holder.tv_releasedOn.setText(documentUsageResponseModel.getDocumentUsageRefernceInfo().get(position).getUserRevNo());
            }else{
                holder.tv_releasedOn.setText("");
            }
            holder.tv_releasedOn.setTextIsSelectable(true);

            holder.tv_revision_text.setText("Sheet Number");
            // String.valueOf turns the sheet number into text whatever its type, so setText
            // receives a String rather than an int, which TextView would read as a resource id.
            holder.tv_revisionNo.setText(String.valueOf(documentUsageResponseModel.getDocumentUsageRefernceInfo().get(position).getSheetNo()));
            holder.tv_revisionNo.setTextIsSelectable(true);

            // Reference and RFI cards have only four rows, so the approval and issue rows are
            // hidden.
            holder.lyt_approve.setVisibility(View.GONE);
            holder.lyt_issue.setVisibility(View.GONE);

            // Same expand and collapse behaviour as the other branches, so all record kinds toggle
            // alike.
            holder.iv_brief.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.lyt_transmitExpand.getVisibility() == View.VISIBLE) {
                        holder.lyt_transmitExpand.setVisibility(View.GONE);
                        ObjectAnimator animator = ObjectAnimator.ofFloat(holder.iv_brief, "rotation", 0f, 180f);
                        animator.setDuration(50);
                        animator.setInterpolator(Utils.createInterpolator(8));
                        animator.start();
                    } else {
                        holder.lyt_transmitExpand.setVisibility(View.VISIBLE);
                        ObjectAnimator animator = ObjectAnimator.ofFloat(holder.iv_brief, "rotation", 180f, 0f);
                        animator.setDuration(50);
                        animator.setInterpolator(Utils.createInterpolator(8));
                        animator.start();
                    }
                }
            });
        }
        else if(usageType==7)
        {
            // RFI document cards use the document number for the header; a null or blank number
            // throws as in the other branches.
            String nameCode =documentUsageResponseModel.getDocumentUsageRFIDocInfo().get(position).getDocumentNumber().trim().substring(0, 1);
            holder.tv_name_indicate_transmit.setText(nameCode);
            Random rand = new Random();
            int indexPos = rand.nextInt(11);
            colorIndexes.add(indexPos);

            int r = rand.nextInt(256);
            int g = rand.nextInt(256);
            int b = rand.nextInt(256);

            GradientDrawable draw = new GradientDrawable();
            draw.setShape(GradientDrawable.OVAL);
            draw.setColor(Color.rgb(r, g, b));
            holder.tv_name_indicate_transmit.setBackground(draw);

            holder.tv_projName.setText(documentUsageResponseModel.getDocumentUsageRFIDocInfo().get(position).getDocumentNumber());

            holder.tv_projType.setText(documentUsageResponseModel.getDocumentUsageRFIDocInfo().get(position).getDescription());

            holder.tv_refText.setText("Document Number");
            holder.tv_refNo.setText(documentUsageResponseModel.getDocumentUsageRFIDocInfo().get(position).getDocumentNumber().toString());
            holder.tv_refNo.setTextIsSelectable(true);

            holder.tv_reftype_text.setText("Document Description");
            holder.tv_refType.setText(documentUsageResponseModel.getDocumentUsageRFIDocInfo().get(position).getDescription());
            holder.tv_refType.setTextIsSelectable(true);

            holder.tv_release_text.setText("Revision Number");
            // Unlike the reference branch there is no null check here: a null revision number
            // throws NullPointerException on toString.
            holder.tv_releasedOn.setText(documentUsageResponseModel.getDocumentUsageRFIDocInfo().get(position).getRevisionNumber().toString());
            holder.tv_releasedOn.setTextIsSelectable(true);

            holder.tv_revision_text.setText("Sheet Number");
            holder.tv_revisionNo.setText(String.valueOf(documentUsageResponseModel.getDocumentUsageRFIDocInfo().get(position).getSheetNo()));
            holder.tv_revisionNo.setTextIsSelectable(true);

            holder.lyt_approve.setVisibility(View.GONE);
            // Hidden for the same reason as the reference branch, leaving four rows visible.
            holder.lyt_issue.setVisibility(View.GONE);

            // Toggle identical to the other branches, bound to this holder's views.
            holder.iv_brief.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.lyt_transmitExpand.getVisibility() == View.VISIBLE) {
                        holder.lyt_transmitExpand.setVisibility(View.GONE);
                        ObjectAnimator animator = ObjectAnimator.ofFloat(holder.iv_brief, "rotation", 0f, 180f);
                        animator.setDuration(50);
                        animator.setInterpolator(Utils.createInterpolator(8));
                        animator.start();
                    } else {
                        holder.lyt_transmitExpand.setVisibility(View.VISIBLE);
                        ObjectAnimator animator = ObjectAnimator.ofFloat(holder.iv_brief, "rotation", 180f, 0f);
                        animator.setDuration(50);
                        animator.setInterpolator(Utils.createInterpolator(8));
                        animator.start();
                    }
                }
            });
        }
    }

    /**
     * Returns the size of the list that onBindViewHolder reads for the same usageType, so every
     * bound position is in range; for example a model with three change proposals and usageType 5
     * yields 3 cards.
     */
    @Override
    public int getItemCount() {


        // Type 2 counts the correspondence list, yet onBindViewHolder has no branch for 2, so
        // those cards keep the text from the inflated layout.
        if(usageType==2)
        {
            return documentUsageResponseModel.getDocumentUsageCorrepondenceInfo().size();
        }
        else if(usageType==4)
        {
            return documentUsageResponseModel.getDocumentUsageTransmittalInfo().size();
        }
        else if(usageType==5)
        {
            return documentUsageResponseModel.getDocumentUsageCRInfo().size();
        }
        else  if(usageType==6)
        {
            return documentUsageResponseModel.getDocumentUsageRefernceInfo().size();
        }
        else  if(usageType==7)
        {
            return documentUsageResponseModel.getDocumentUsageRFIDocInfo().size();
        }
        // Any usageType other than 2 and 4 to 7 falls back to the transmittal count;
        // onBindViewHolder matches none of its branches for such values, so the cards are left as
        // inflated.
        return documentUsageResponseModel.getDocumentUsageTransmittalInfo().size();
    }


}
