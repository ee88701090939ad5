package com.microsoft.identity.client.exception;

/**
 * Stand-in for MSAL, the Microsoft sign-in library (sign-in can't be had here): a failure on this side, such as an unreadable
 * configuration or no signed-in account.
 */
public class MsalClientException extends MsalException {

    public MsalClientException(String message) {
        super(message);
    }
}
