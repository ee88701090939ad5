/*
 * Describes one booking code: its code text and description plus int booking, process and status
 * ids; BookingCodeListResponse holds a list of these.
 */
package com.app.wrench.smartproject.model.project;

public class BookingCodeResponse {
    /**
     * The Strings stay null until set, while the int fields default to 0, so a missing id cannot
     * be told apart from an id of 0.
     */
    private String BookingCode;
    private String BookingCodeDescription;
    private int BookingId;
    private int ProcessId;
    private int Status;

    public String getBookingCode() {
        return BookingCode;
    }

    public String getBookingCodeDescription() {
        return BookingCodeDescription;
    }

    public int getBookingId() {
        return BookingId;
    }

    public int getProcessId() {
        return ProcessId;
    }

    public int getStatus() {
        return Status;
    }

    public void setBookingCode(String bookingCode) {
        BookingCode = bookingCode;
    }

    public void setBookingCodeDescription(String bookingCodeDescription) {
        BookingCodeDescription = bookingCodeDescription;
    }

    public void setBookingId(int bookingId) {
        BookingId = bookingId;
    }

    public void setProcessId(int processId) {
        ProcessId = processId;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
