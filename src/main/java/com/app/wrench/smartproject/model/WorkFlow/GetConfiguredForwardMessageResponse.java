/*
 * Adds nothing to RoutingMessages and only gives that shape a response-specific type.
 */
package com.app.wrench.smartproject.model.WorkFlow;

public class GetConfiguredForwardMessageResponse extends RoutingMessages {
}
