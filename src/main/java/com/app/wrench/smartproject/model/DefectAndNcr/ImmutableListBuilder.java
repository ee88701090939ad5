/*
 * Turns varargs into a read-only list whose backing ArrayList never leaves the method, so the
 * returned list cannot change.
 */
package com.app.wrench.smartproject.model.DefectAndNcr;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public abstract class ImmutableListBuilder {
    public static List listOfNonNull(Object... values) {
        List temp = new ArrayList<>(values.length);

        for (Object v : values) {
            // A null at any position throws NullPointerException, and no list is returned.
            Objects.requireNonNull(v);
            temp.add(v);
        }

        return Collections.unmodifiableList(temp);
    }
}
