/*
 * Empty abstract base type with no members or behavior.
 */
package com.app.wrench.smartproject.helper;

public abstract class ViewHelperBase {
}
