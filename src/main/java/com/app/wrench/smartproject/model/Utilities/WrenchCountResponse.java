/*
 * Response that adds to BaseResponse four count objects, of types ActionItemCount,
 * TaskWorkSpaceCount, DocumentWorkspaceCount and MailBoxCount, read and written through plain
 * getters and setters; each stays null until it is set or bound.
 */
package com.app.wrench.smartproject.model.Utilities;

public class WrenchCountResponse extends BaseResponse {
    /**
     * Each field shares its type's simple name, so in an expression inside this class a qualifier
     * such as ActionItemCount resolves to the field, not the type; code here that needs the type
     * itself should use the full package name, as the accessors do.
     */
    private ActionItemCount ActionItemCount;
    private TaskWorkSpaceCount TaskWorkSpaceCount;
    private DocumentWorkspaceCount DocumentWorkspaceCount;
    private MailBoxCount MailBoxCount;

    public com.app.wrench.smartproject.model.Utilities.ActionItemCount getActionItemCount() {
        return ActionItemCount;
    }

    public com.app.wrench.smartproject.model.Utilities.DocumentWorkspaceCount getDocumentWorkspaceCount() {
        return DocumentWorkspaceCount;
    }

    public com.app.wrench.smartproject.model.Utilities.MailBoxCount getMailBoxCount() {
        return MailBoxCount;
    }

    public com.app.wrench.smartproject.model.Utilities.TaskWorkSpaceCount getTaskWorkSpaceCount() {
        return TaskWorkSpaceCount;
    }

    public void setActionItemCount(com.app.wrench.smartproject.model.Utilities.ActionItemCount actionItemCount) {
        ActionItemCount = actionItemCount;
    }

    public void setDocumentWorkspaceCount(com.app.wrench.smartproject.model.Utilities.DocumentWorkspaceCount documentWorkspaceCount) {
        DocumentWorkspaceCount = documentWorkspaceCount;
    }

    public void setMailBoxCount(com.app.wrench.smartproject.model.Utilities.MailBoxCount mailBoxCount) {
        MailBoxCount = mailBoxCount;
    }

    public void setTaskWorkSpaceCount(com.app.wrench.smartproject.model.Utilities.TaskWorkSpaceCount taskWorkSpaceCount) {
        TaskWorkSpaceCount = taskWorkSpaceCount;
    }
}
