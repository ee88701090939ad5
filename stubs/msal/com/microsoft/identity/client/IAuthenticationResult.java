package com.microsoft.identity.client;

/**
 * Stand-in for MSAL, the Microsoft sign-in library (sign-in can't be had here): the outcome of a sign-in, the account and its access
 * token.
 */
public interface IAuthenticationResult {

    String getAccessToken();

    IAccount getAccount();
}
