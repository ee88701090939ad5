package com.budiyev.android.codescanner;

import androidx.annotation.NonNull;

import com.google.zxing.Result;

/**
 * Stand-in for the code-scanner library (no registry serves it): told of each decoded code, on
 * the scanner's own thread, not the UI thread.
 */
public interface DecodeCallback {

    void onDecoded(@NonNull Result result);
}
