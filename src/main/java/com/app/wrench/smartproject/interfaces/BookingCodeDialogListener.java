/*
 * Callback delivering a list of BookingCodeResponse items, the same element type
 * AddToExistDialogListener uses.
 */
package com.app.wrench.smartproject.interfaces;

import com.app.wrench.smartproject.model.project.BookingCodeResponse;

import java.util.List;

public interface BookingCodeDialogListener {
    public void bookingCodeDialogValue(List<BookingCodeResponse> bookingCodeResponses);
}
