package com.microsoft.identity.client;

/**
 * Stand-in for MSAL, the Microsoft sign-in library (sign-in can't be had here): a signed-in account.
 */
public interface IAccount {

    String getUsername();
}
