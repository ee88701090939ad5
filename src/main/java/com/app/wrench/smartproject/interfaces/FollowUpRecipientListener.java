/*
 * Callback passing a method string along with email and receiver lists, each given as one string.
 */
package com.app.wrench.smartproject.interfaces;

public interface FollowUpRecipientListener {
    public void getFollowUpRecipientDetails(String method, String emailList,String recieverList);
}
