/*
 * Response type for the un-guided stage details call; it adds no fields to NucleusBaseResponse.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.app.wrench.smartproject.model.Utilities.NucleusBaseResponse;

public class NucleusGetUnGuidedWorkflowStageDetailsResponse extends NucleusBaseResponse {
}
