package com.app.wrench.smartproject.presenter;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVRequest;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVResponse;
import retrofit2.Call;
import retrofit2.Response;

public class DocumentAddPresenter extends CustomPresenter {
    // Fetches custom property list-of-values data on a background thread and waits for it;
    // returns null when the request fails.
    public CustomPropertyLOVResponse getCustomPropertyLOVBlockValue(int charId, int lovId, int MATCH_CHAR_ATTR_ID, int MATCH_CHAR_VALUES, int MATCH_CHAR_ID, int MATCH_LOV_ID){
        // A one-element array lets the anonymous thread hand back its result, since it cannot
        // assign a local variable.
        final CustomPropertyLOVResponse[] customPropertyLOVResponse = new CustomPropertyLOVResponse[1];
        try {
            Thread thread = new Thread() {
                public void run() {
                    try {
                        CustomPropertyLOVRequest customPropertyLOVRequest = new CustomPropertyLOVRequest();
                        customPropertyLOVRequest.setCharId(charId);
                        customPropertyLOVRequest.setLovId(lovId);
                        customPropertyLOVRequest.setLoginName(Str_User);
                        customPropertyLOVRequest.setToken(Token);
                        customPropertyLOVRequest.setServerId(serverId);
                        Call<CustomPropertyLOVResponse> call = apiService.getAPI().getCustomPropertyResponseCall(customPropertyLOVRequest);
                        Response<CustomPropertyLOVResponse> response = call.execute();
                        // body() is null for a non-success HTTP response, so this slot can stay
                        // null.
                        customPropertyLOVResponse[0] = response.body();
                    } catch (Exception e) {
                        String message = "run: " + e.getMessage();
                    }
                }
            };
            thread.start();
            // join() blocks the caller until the request finishes, and it also makes the worker's
            // write to the array visible here.
            thread.join();
        }  catch (Exception e){
            // the result stays as it was
        } finally {
            // Returning from finally swallows any exception, including an interrupted join, and
            // returns whatever the slot holds.
            return customPropertyLOVResponse[0];
        }
    }
}
