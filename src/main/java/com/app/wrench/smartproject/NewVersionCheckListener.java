package com.app.wrench.smartproject;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import org.jetbrains.annotations.NotNull;

class NewVersionCheckListener implements OnCompleteListener<Boolean> {
    int currentVersionCode;
    HomePage homePage;

    @Override
    public void onComplete(@NonNull @NotNull Task<Boolean> version_task) {

        String versionCheck = homePage.remoteConfig.getString(
                "new_version_code");

        System.out.println("versionCheck:" +
                versionCheck);
        // A missing key reads as an empty string, which parseInt rejects with
        // NumberFormatException, as it does any non-integer value.
        // In that case no update is shown.
        int latestVersionCode;
        try {
            latestVersionCode = Integer.parseInt(versionCheck);
        } catch (NumberFormatException e) {
            homePage.updateAvailableView.setVisibility(View.GONE);
            return;
        }

        // Only a strictly higher remote code shows the view. An equal code counts as up to date.
        if (latestVersionCode > currentVersionCode) {
            homePage.updateAvailableView.setVisibility(View.VISIBLE);
        } else {
            homePage.updateAvailableView.setVisibility(View.GONE);
        }
    }
}
