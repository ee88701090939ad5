package com.microsoft.identity.client;

/**
 * Stand-in for MSAL, the Microsoft sign-in library (sign-in can't be had here): told the outcome of an interactive sign-in, which
 * the user may also cancel.
 */
public interface AuthenticationCallback extends SilentAuthenticationCallback {

    void onCancel();
}
