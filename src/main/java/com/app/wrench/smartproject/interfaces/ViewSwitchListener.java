/*
 * Returns the view option chosen in a view switch.
 */
package com.app.wrench.smartproject.interfaces;

import com.app.wrench.smartproject.model.ViewSwitchModel;

public interface ViewSwitchListener {
    void viewSwitchalueSelected(ViewSwitchModel data);
}
