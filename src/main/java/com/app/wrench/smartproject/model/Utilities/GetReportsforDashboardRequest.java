/*
 * Request model that adds no fields and sends only what BaseRequest carries.
 */
package com.app.wrench.smartproject.model.Utilities;

public class GetReportsforDashboardRequest extends BaseRequest
{
}
