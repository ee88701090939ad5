/*
 * Declares no methods, so implementing it adds no obligations.
 */
package com.app.wrench.smartproject.view;

public interface CorrespondenceResourceActivityView {
}
