package com.microsoft.identity.client.exception;

/**
 * Stand-in for MSAL, the Microsoft sign-in library (sign-in can't be had here): why a sign-in step failed.
 */
public class MsalException extends Exception {

    public MsalException(String message) {
        super(message);
    }
}
