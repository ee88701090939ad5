package com.app.wrench.smartproject.broadcastReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.app.wrench.smartproject.service.AttachIntentService;

public class AttachRestartBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Starts AttachIntentService on every broadcast it receives; the intent's action and
        // extras are never read.
        context.startService(new Intent(context, AttachIntentService.class));
    }
}
