/*
 * Adds no fields, so it sends only what BaseRequest carries.
 */
package com.app.wrench.smartproject.model.Utilities;

public class GenerateWorkAsOneURLRequest extends BaseRequest {
}
