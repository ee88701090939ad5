/*
 * Callback that passes a list of BookingCodeResponse entries back to its implementer.
 */
package com.app.wrench.smartproject.interfaces;

import com.app.wrench.smartproject.model.project.BookingCodeResponse;

import java.util.List;

public interface AddToExistDialogListener {
    public void selectedeDialogValue(List<BookingCodeResponse> bookingCodeResponseList);

}
