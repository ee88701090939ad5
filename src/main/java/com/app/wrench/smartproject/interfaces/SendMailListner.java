/*
 * Reports that mail was sent or failed, naming the correspondence type each time.
 */
package com.app.wrench.smartproject.interfaces;

public interface SendMailListner {
    void mailSend(String correspondenceType);
    void error(String correspondenceType);
}
