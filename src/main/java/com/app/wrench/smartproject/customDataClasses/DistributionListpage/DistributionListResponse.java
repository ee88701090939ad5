package com.app.wrench.smartproject.customDataClasses.DistributionListpage;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;

/**
 * Reply to the workflow distribution list requests.
 */
public class DistributionListResponse extends BaseResponse {
}
