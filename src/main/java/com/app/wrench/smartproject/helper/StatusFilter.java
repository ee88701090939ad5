package com.app.wrench.smartproject.helper;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues.SnagStatus;
import com.app.wrench.smartproject.customDataClasses.SnagStatusClass;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The statuses a user may move a snag, issue or NCR to when the "approved or reopen" flow is on
 * (status 2 reads Approved, and closed work can be reopened). The choices follow the current
 * status and the user's roles:
 * Created: the creator submits; the approver approves or cancels.
 * Submitted: the approver approves or cancels.
 * Approved or Reopened: the rectifier starts or completes the work; the approver may cancel while
 * the work has never been completed or closed (no such status in its history).
 * Work in progress: the rectifier completes it.
 * Completed: the closure authoriser closes or reopens it.
 * Closed: the closure authoriser reopens it.
 * Cancelled: the approver approves it again.
 * The "Select" entry (id 0) always stays, and list order is kept.
 */
public class StatusFilter {

    public ArrayList<SnagStatusClass> filterStatuses(ArrayList<SnagStatusClass> statuses, int currentStatus,
                                                     Boolean isCreator, Boolean isApprover,
                                                     Boolean isApproverAndToBeFixedBy, Boolean isApproverAndAuthorizeClosure,
                                                     Boolean isApproverToBeFixedByAndAuthorizeClosure,
                                                     Boolean isToBeFixedBy, Boolean isAuthorizeClosure,
                                                     Boolean statusHistoryFound) {
        // Each combined role includes the approver role
        boolean approver = isTrue(isApprover) || isTrue(isApproverAndToBeFixedBy)
                || isTrue(isApproverAndAuthorizeClosure) || isTrue(isApproverToBeFixedByAndAuthorizeClosure);
        boolean rectifier = isTrue(isToBeFixedBy) || isTrue(isApproverAndToBeFixedBy)
                || isTrue(isApproverToBeFixedByAndAuthorizeClosure);
        boolean closureAuthoriser = isTrue(isAuthorizeClosure) || isTrue(isApproverAndAuthorizeClosure)
                || isTrue(isApproverToBeFixedByAndAuthorizeClosure);

        List<Integer> allowed = new ArrayList<>();
        if (currentStatus == SnagStatus.Created.getSnagStatus()) {
            if (isTrue(isCreator)) {
                allowed.add(SnagStatus.Submitted.getSnagStatus());
            }
            if (approver) {
                allowed.addAll(Arrays.asList(SnagStatus.Open.getSnagStatus(), SnagStatus.Cancelled.getSnagStatus()));
            }
        } else if (currentStatus == SnagStatus.Submitted.getSnagStatus()) {
            if (approver) {
                allowed.addAll(Arrays.asList(SnagStatus.Open.getSnagStatus(), SnagStatus.Cancelled.getSnagStatus()));
            }
        } else if (currentStatus == SnagStatus.Open.getSnagStatus() || currentStatus == SnagStatus.Reopen.getSnagStatus()) {
            if (rectifier) {
                allowed.addAll(Arrays.asList(SnagStatus.WorkInProgress.getSnagStatus(), SnagStatus.Completed.getSnagStatus()));
            }
            if (approver && !isTrue(statusHistoryFound)) {
                allowed.add(SnagStatus.Cancelled.getSnagStatus());
            }
        } else if (currentStatus == SnagStatus.WorkInProgress.getSnagStatus()) {
            if (rectifier) {
                allowed.add(SnagStatus.Completed.getSnagStatus());
            }
        } else if (currentStatus == SnagStatus.Completed.getSnagStatus()) {
            if (closureAuthoriser) {
                allowed.addAll(Arrays.asList(SnagStatus.Closed.getSnagStatus(), SnagStatus.Reopen.getSnagStatus()));
            }
        } else if (currentStatus == SnagStatus.Closed.getSnagStatus()) {
            if (closureAuthoriser) {
                allowed.add(SnagStatus.Reopen.getSnagStatus());
            }
        } else if (currentStatus == SnagStatus.Cancelled.getSnagStatus()) {
            if (approver) {
                allowed.add(SnagStatus.Open.getSnagStatus());
            }
        }

        ArrayList<SnagStatusClass> filtered = new ArrayList<>();
        for (SnagStatusClass status : statuses) {
            if (status == null || status.getStatusid() == null) {
                continue;
            }
            if (status.getStatusid() == 0 || (status.getStatusid() != currentStatus && allowed.contains(status.getStatusid()))) {
                filtered.add(status);
            }
        }
        return filtered;
    }

    private static boolean isTrue(Boolean value) {
        return value != null && value;
    }
}
