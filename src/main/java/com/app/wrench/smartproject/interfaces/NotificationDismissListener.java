/*
 * Callback reporting a dismissed notification along with its mail folder type.
 */
package com.app.wrench.smartproject.interfaces;

public interface NotificationDismissListener {
    void notificationDismiss(String mailFolderType);

}
