/*
 * Reuses every field and accessor of ResourceBasicDetails unchanged under a distinct type name.
 */
package com.app.wrench.smartproject.model.Wbs;

public class TaskAccessResources extends ResourceBasicDetails {

}
