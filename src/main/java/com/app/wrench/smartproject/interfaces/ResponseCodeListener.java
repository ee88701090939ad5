/*
 * Delivers the response codes selected from a list.
 */
package com.app.wrench.smartproject.interfaces;

import com.app.wrench.smartproject.model.WorkFlow.ResponseCode;

import java.util.List;

public interface ResponseCodeListener {

    void responseCodeValueSelected(List<ResponseCode> data);
}
