/*
 * Carries a list of BookingCodeResponse entries on top of whatever BaseResponse holds; the list is
 * stored and handed back as the same reference.
 */
package com.app.wrench.smartproject.model.project;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;

import java.util.List;

public class BookingCodeListResponse extends BaseResponse {

    private List<BookingCodeResponse> BookingCodes;

    public List<BookingCodeResponse> getBookingCodes() {
        return BookingCodes;
    }

    public void setBookingCodes(List<BookingCodeResponse> bookingCodes) {
        BookingCodes = bookingCodes;
    }
}
