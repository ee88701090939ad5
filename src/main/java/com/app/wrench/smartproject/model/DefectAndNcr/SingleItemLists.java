/*
 * Wraps one value in a read-only one-element list, and a null value throws NullPointerException.
 */
package com.app.wrench.smartproject.model.DefectAndNcr;

import java.util.List;

public abstract class SingleItemLists {
    public static List singletonUnmodifiableList(Object o) {
        return ImmutableListBuilder.listOfNonNull(o);
    }
}
