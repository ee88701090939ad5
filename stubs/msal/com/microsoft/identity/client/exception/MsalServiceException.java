package com.microsoft.identity.client.exception;

/**
 * Stand-in for MSAL, the Microsoft sign-in library (sign-in can't be had here): a failure reported by the sign-in service. The
 * stand-in has no service, so it raises none; the app only tells it apart from client failures.
 */
public class MsalServiceException extends MsalException {

    public MsalServiceException(String message) {
        super(message);
    }
}
