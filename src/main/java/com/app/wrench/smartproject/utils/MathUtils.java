/*
 * Tests point-in-triangle by checking which side of each edge the point lies on.
 */
package com.app.wrench.smartproject.utils;

import android.graphics.PointF;

import androidx.annotation.NonNull;

public class MathUtils {
    /**
     * Sign of the cross product of (p1 − p3) and (p2 − p3), showing which side of line p2–p3 holds
     * p1; zero means p1 is on that line.
     */
    private static float crossProduct(float x1, float y1, float x2,
                                      float y2, float x3,  float y3) {
        return (x1 - x3) * (y2 - y3) - (x2 - x3) * (y1 - y3);
    }

    private static float crossProduct(@NonNull PointF p1,
                                      @NonNull PointF p2,
                                      @NonNull PointF p3) {
        return crossProduct(p1.x, p1.y, p2.x, p2.y, p3.x, p3.y);
    }

    public static boolean pointInTriangle(@NonNull PointF p,
                                         @NonNull PointF v1,
                                         @NonNull PointF v2,
                                         @NonNull PointF v3) {
        // The point is inside when it lies on the same side of all three edges
        boolean side1 = crossProduct(p, v1, v2) < 0;
        boolean side2 = crossProduct(p, v2, v3) < 0;
        boolean side3 = crossProduct(p, v3, v1) < 0;
        // Either vertex order works. Example: v1=(0,0), v2=(4,0), v3=(0,4), p=(1,1) gives 4, 8 and
        // 4, none below zero, so the point is inside.
        return side1 == side2 && side2 == side3;
    }
}
