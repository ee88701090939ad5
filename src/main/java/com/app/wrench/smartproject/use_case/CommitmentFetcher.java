/*
 * Fetches commitment data from the Nucleus API asynchronously and hands the result to a Consumer
 * supplied by the caller. The constructor reads login name, token and server id from shared
 * preferences once, and both request methods copy them into each request they build.
 * getCommitments turns an activity id and origin into at most one filter criterion through
 * getFilterCriteria. getLinkedCommitments asks for commitments linked to an origin object and
 * drops entries without a commitment id. Every branch of the response and failure handlers passes
 * a list to the callback, using an empty list when there is no data.
 */
package com.app.wrench.smartproject.use_case;

import javax.inject.Inject;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.LinkedCommitmentsRequest;
import com.app.wrench.smartproject.LinkedCommitmentsResponse;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.helper.LogFileSingleTonHelper;
import com.app.wrench.smartproject.interfaces.NucleusApiInterface;
import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.FilterCriteria;
import com.app.wrench.smartproject.model.JmsCommitmentResponseModel;
import com.app.wrench.smartproject.model.LinkedObjectCommitmentInfo;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommitmentFetcher {

    /**
     * Retrofit interface used for both requests; it is injected through the constructor.
     */
    NucleusApiInterface nucleusApi;
    private final CommonService commonService;
    /**
     * Captured once at construction, so a login or token saved later is not seen by an existing
     * instance; a missing key gives null.
     */
    private final String token, strUser;
    /**
     * Autoboxed from getInt, which falls back to -1 when the ServerId key is missing, so this
     * field is never null.
     */
    private final Integer serverId;
    SharedPreferences sharedPreferences;

    /**
     * Package-private, so it is reached through the generated factory in the same package;
     * credentials are read here and stay fixed for the life of the instance.
     */
    @Inject
    CommitmentFetcher(NucleusApiInterface api) {
        this.nucleusApi = api;
        this.commonService = new CommonService();
        sharedPreferences = MyApplication.getInstance().getMySharedPreference();
        strUser = sharedPreferences.getString("Login", null);
        token = sharedPreferences.getString("Token", null);
        serverId = sharedPreferences.getInt("ServerId", -1);
    }


    /**
     * Returns an empty list when both ids are null; otherwise it returns one criterion with the
     * Equal operator, String data type and serial number 1.
     */
    @NonNull
    private static List<FilterCriteria> getFilterCriteria(Integer activityId, Integer origin) {
        if (activityId == null && origin == null) return Collections.emptyList();
        FilterCriteria filterCriteria = new FilterCriteria();
        filterCriteria.setCONDITION_START1("");
        filterCriteria.setDATA_TYPE(EnumeratorValues.DataTypes.String.DataTypes);
        filterCriteria.setOPERATOR(EnumeratorValues.Operator.Equal.Operator);
        final int internalOrigin = EnumeratorValues.OriginType.Internal.getOriginType();
        // Only a non-internal origin with no activity filters on the origin column. Traces:
        // activityId null with non-internal origin o gives ORIGIN.ORIGIN = o; activityId 42 with a
        // null or non-internal origin gives CC.ORIGIN_ID = 42; an internal origin gives
        // CC.ORIGIN_ID = -1 whether or not activityId is set.
        if (activityId == null && !Objects.equals(origin, internalOrigin)) {
            filterCriteria.setPROPERTY("ORIGIN.ORIGIN");
            filterCriteria.setPROPERTY_VALUE(origin);
        } else {
            filterCriteria.setPROPERTY("CC.ORIGIN_ID");
            filterCriteria.setPROPERTY_VALUE(
                    Objects.equals(origin, internalOrigin) ?
                            -1 : activityId);
        }
        filterCriteria.setSL_NO(1);
        List<FilterCriteria> filterCriteriaList = new ArrayList<>();
        filterCriteriaList.add(filterCriteria);
        return filterCriteriaList;
    }


    /**
     * Returns before any result is known; the parsed commitment list reaches the caller only
     * through callback, from the Retrofit response or failure handler.
     */
    public void getCommitments(Integer activityId,
                               Integer origin, Integer projectId,
                               Consumer<List<JmsCommitmentResponseModel>> callback) {

        DataRequest.DataRequestBuilder dataRequestBuilder = new DataRequest.DataRequestBuilder();

        List<FilterCriteria> filterCriteria = getFilterCriteria(activityId, origin);
        // ORDER_ID carries the project id and CATEGORY_ID limits the result to the commitment cost
        // category; filters and credentials are set on the built request afterwards.
        DataRequest dataRequest = dataRequestBuilder
                .addProperty("ORDER_ID", projectId)
                .addProperty("CATEGORY_ID", EnumeratorValues.CostCategory.Commitment.getCostCategory())
                .build();
        dataRequest.setFilterCriteria(filterCriteria);
        dataRequest.setToken(token);
        dataRequest.setServerId(serverId);
        dataRequest.setLoginName(strUser);
        try {
            // Logs the serialized request before it is enqueued.
            LogFileSingleTonHelper.INSTANCE.setData(-1, new Gson().toJson(dataRequest));
            Call<DataResponse> commitmentSummaryCall = nucleusApi.getJmsCommitmentSummary(dataRequest);
            commitmentSummaryCall.enqueue(new Callback<DataResponse>() {
                @SuppressLint("NewApi")
                @Override

                public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                    LogFileSingleTonHelper.INSTANCE.setData(-1, "getCommitments api response" + response.code());
                    DataResponse body = response.body();
                    // Retrofit leaves body() null for an unsuccessful HTTP response, and that case
                    // also yields an empty list.
                    if (body == null) {
                        callback.accept(Collections.emptyList());
                        return;
                    }
                    List<JmsCommitmentResponseModel> list = new ArrayList<>();
                    try {
                        // Parses only when the first process-details entry has no error details
                        // and the commitment list is non-null and non-empty; otherwise, or if any
                        // of these accesses or the parse throws, the empty list created above is
                        // passed on.
                        if (body.getProcessDetails().get(0).getErrorDetails().isEmpty() && body.getDataList().getCOMMITMENT_LISTS() != null && !body.getDataList().getCOMMITMENT_LISTS().isEmpty()) {
                            list = commonService.parseNucluesData(body.getDataList().getCOMMITMENT_LISTS(), new JmsCommitmentResponseModel());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    callback.accept(list);
                }

                @SuppressLint("NewApi")
                @Override
                public void onFailure(Call<DataResponse> call, Throwable t) {
                    // Network and conversion failures give the callback the same empty list as a
                    // response without data.
                    callback.accept(Collections.emptyList());
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Requests commitments linked to the object identified by origin and originID; context is
     * passed only to showError.
     */
    public void getLinkedCommitments(Integer origin,Integer originID, Context context,
                                     Consumer<List<LinkedObjectCommitmentInfo>> callback) {
        System.out.println("----getLinkedCommitments-----");
        LinkedCommitmentsRequest linkedCommitmentsRequest = new LinkedCommitmentsRequest(origin, originID);
        linkedCommitmentsRequest.setToken(token);
        linkedCommitmentsRequest.setServerId(serverId);
        linkedCommitmentsRequest.setLoginName(strUser);
        LogFileSingleTonHelper.INSTANCE.setData(-1, new Gson().toJson(linkedCommitmentsRequest));
        Call<LinkedCommitmentsResponse> call = nucleusApi.getLinkedObjectsCommitmentInfo(linkedCommitmentsRequest);
        call.enqueue(new Callback<LinkedCommitmentsResponse>() {

            @SuppressLint("NewApi")
            @Override
            public void onResponse(@NonNull
                                   Call<LinkedCommitmentsResponse> call, @NonNull
                                   Response<LinkedCommitmentsResponse> response) {
                LogFileSingleTonHelper.INSTANCE.setData(-1, "getLinkedCommitments response "+ response.code());
                LinkedCommitmentsResponse results = response.body();
                System.out.println(new Gson().toJson(results));

                if (results == null) {
                    callback.accept(Collections.emptyList());
                    return;
                }

                // The linked objects are passed on only when showError returns true. For any other
                // result the callback gets an empty list.
                if (commonService.showError(results.getErrorMsg(), context)) {
                    Collection<LinkedObjectCommitmentInfo> linkedObjects = results.getLinkedObjectCommitmentInfo();

                    if (linkedObjects == null) {
                        callback.accept(Collections.emptyList());
                        return;
                    }
                    // Entries with a null commitment id are dropped, and the rest keep the
                    // collection's iteration order.
                    callback.accept(linkedObjects
                            .stream()
                            .filter(linkedObjectCommitmentInfo -> linkedObjectCommitmentInfo.getCommitmentid() != null)
                            .collect(Collectors.toList()));
                } else {
                    callback.accept(Collections.emptyList());
                }
            }

            @SuppressLint("NewApi")
            @Override
            public void onFailure(Call<LinkedCommitmentsResponse> call, Throwable t) {
                System.out.println("onFailure");
                callback.accept(Collections.emptyList());
            }
        });

    }

}
