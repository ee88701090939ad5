/*
 * Wraps one object in a list by passing a one-element array to ImmutableListBuilder.listOfNonNull.
 */
package com.app.wrench.smartproject.presenter;

import com.app.wrench.smartproject.model.DefectAndNcr.ImmutableListBuilder;

import java.util.List;

public abstract class SingleObjectListUtils {
    public static List wrapInList(Object object) {
        return ImmutableListBuilder.listOfNonNull(new Object[]{object});
    }
}
