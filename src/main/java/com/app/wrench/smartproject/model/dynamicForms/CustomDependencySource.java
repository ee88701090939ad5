/*
 * Pairs a CHAR_ID with a CLASS_ID in two public fields that have no accessors.
 */
package com.app.wrench.smartproject.model.dynamicForms;

public class CustomDependencySource {

    public Integer CHAR_ID;

    public Integer CLASS_ID;

}
