/*
 * Reverse-geocodes a latitude and longitude on a new background thread and reports the outcome to
 * the given Handler as one Message, with what set to 1 and the text under the "address" key of its
 * data Bundle. On a match it joins the first address's lines, locality, postal code and country
 * under a coordinates header. With no match, an IOException or any other Throwable it sends a
 * fallback text naming the coordinates instead. The call returns at once, so the caller reads the
 * text in the Handler's handleMessage on that Handler's thread.
 */
package com.app.wrench.smartproject.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class LocationAddress {
    private static final String TAG = "LocationAddress";

    public static void getAddressFromLocation(final double latitude, final double longitude,
                                              final Context context, final Handler handler) {
        Thread thread = new Thread() {
            @Override
            public void run() {
                Geocoder geocoder = new Geocoder(context, Locale.getDefault());
                String result = null;
                try {
                    // Asks for at most one match. This lookup can block on I/O, which is why it
                    // runs on the worker thread rather than the caller's.
                    List addressList = geocoder.getFromLocation(latitude, longitude, 1);
                    if (addressList != null && addressList.size() > 0) {
                        Address address = (Address) addressList.get(0);
                        StringBuilder sb = new StringBuilder();
                        // The bound is inclusive because getMaxAddressLineIndex returns the last
                        // valid index, e.g. 1 for two lines. It returns -1 when there are none, so
                        // the loop is skipped.
                        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                            sb.append(address.getAddressLine(i)).append("\n");
                        }
                        // A missing locality or postal code appends the text "null", since
                        // StringBuilder.append writes a null String that way.
                        sb.append(address.getLocality()).append("\n");
                        sb.append(address.getPostalCode()).append("\n");
                        sb.append(address.getCountryName());
                        result = sb.toString();
                    }
                } catch (IOException e) {
                    Message message = Message.obtain();
                    message.setTarget(handler);
                    message.what = 1;
                    Bundle bundle = new Bundle();
                    result = "Latitude: " + latitude + " Longitude: " + longitude + "\n Unable to get address for this lat-long.";
                    bundle.putString("address", result);
                    message.setData(bundle);
                    message.sendToTarget();
                    // Returning here keeps the normal path below from sending a second message.
                    return;
                } catch (Throwable e) {
                    // Still report a fallback address before propagating the failure
                    Message message = Message.obtain();
                    message.setTarget(handler);
                    message.what = 1;
                    Bundle bundle = new Bundle();
                    result = "Latitude: " + latitude + " Longitude: " + longitude + "\n Unable to get address for this lat-long.";
                    bundle.putString("address", result);
                    message.setData(bundle);
                    message.sendToTarget();
                    throw e;
                }
                // result is still null here only when the geocoder returned no address.
                Message message = Message.obtain();
                message.setTarget(handler);
                if (result != null) {
                    message.what = 1;
                    Bundle bundle = new Bundle();
                    // E.g. 12.5, 77.6 with address text X yields "Latitude: 12.5 Longitude:
                    // 77.6\n\nAddress:\nX".
                    result = "Latitude: " + latitude + " Longitude: " + longitude +
                            "\n\nAddress:\n" + result;
                    bundle.putString("address", result);
                    message.setData(bundle);
                } else {
                    message.what = 1;
                    Bundle bundle = new Bundle();
                    result = "Latitude: " + latitude + " Longitude: " + longitude +
                            "\n Unable to get address for this lat-long.";
                    bundle.putString("address", result);
                    message.setData(bundle);
                }
                // Queues the message for the handler set above, on that handler's thread.
                message.sendToTarget();
            }
        };
        thread.start();
    }
}
