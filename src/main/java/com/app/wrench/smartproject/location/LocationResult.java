/*
 * Callback that receives the Location a lookup found.
 */
package com.app.wrench.smartproject.location;

import android.location.Location;

public interface LocationResult {
    void gotLocation(Location location);
}
