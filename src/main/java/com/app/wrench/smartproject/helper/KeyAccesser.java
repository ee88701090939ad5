package com.app.wrench.smartproject.helper;

/**
 * The handshake code that the guest sign-in sends before a user logs in. The code is not part of
 * the app: it is read at start from the system property "smartproject.handshakeCode", else from
 * the environment variable SMARTPROJECT_HANDSHAKE_CODE. Without either it is null, and the
 * server refuses the guest sign-in.
 */
public class KeyAccesser {
    public static final String accessKey = readAccessKey();

    private KeyAccesser() {
    }

    private static String readAccessKey() {
        String value = System.getProperty("smartproject.handshakeCode");
        return value != null ? value : System.getenv("SMARTPROJECT_HANDSHAKE_CODE");
    }
}
