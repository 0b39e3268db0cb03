/*
 * Shows a dialog that tells the user the version passed to newInstance is available, and names the
 * installed app in its message. The version is carried in the fragment's arguments, so it is still
 * there if the dialog is recreated. The positive button opens the app's store page and the neutral
 * button only closes. The negative button writes a "DONT_SHOW:<version>" flag into the
 * "UPDATE_CHECKER" preferences, and UpdateChecker.isDismissed reads that flag before showing this
 * dialog again.
 */
package com.eldezo.updatenotifier;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;

public class NotifyDialog extends DialogFragment {

    /**
     * Factory method
     */
    public static NotifyDialog newInstance(String newVersion) {
        NotifyDialog f = new NotifyDialog();
        Bundle args = new Bundle();
        // rememberDismissed reads the version back under this same key.
        args.putString("version_name", newVersion);
        f.setArguments(args);
        return f;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The message formats the downloadFor string with the label that getAppName returns.
        return new AlertDialog.Builder(getActivity())
                .setTitle(R$string.newUpdateAvailable)
                .setMessage(getString(R$string.downloadFor, getAppName()))
                .setPositiveButton(R$string.dialogPositiveButton,
                        new DialogInterface.OnClickListener() {
                            @Override
                            @SuppressWarnings("deprecation")
                            public void onClick(DialogInterface dialog, int which) {
                                openMarketPage();
                                dismiss();
                            }
                        })
                .setNeutralButton(R$string.dialogNeutralButton,
                        new DialogInterface.OnClickListener() {
                            @Override
                            @SuppressWarnings("deprecation")
                            public void onClick(DialogInterface dialog, int which) {
                                dismiss();
                            }
                        })
                .setNegativeButton(R$string.dialogNegativeButton,
                        new DialogInterface.OnClickListener() {
                            @Override
                            @SuppressWarnings("deprecation")
                            public void onClick(DialogInterface dialog, int which) {
                                // Records the refusal first, so a later check that finds the same
                                // store version string skips the dialog; a different string still
                                // prompts.
                                rememberDismissed();
                                dismiss();
                            }
                        })
                .create();
    }

    /**
     * Prevents this version from showing again.
     */
    final void rememberDismissed() {
        final FragmentActivity activity = getActivity();
        // Without an activity, because the fragment is already detached, nothing is saved and the
        // same version can be offered again.
        if (activity != null) {
            final String version = getArguments().getString("version_name");
            final SharedPreferences prefs = activity.getSharedPreferences("UPDATE_CHECKER",
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor prefsEditor = prefs.edit();
            // For version "2.1" the key is "DONT_SHOW:2.1", the same key isDismissed builds in the
            // same preferences file.
            prefsEditor.putBoolean("DONT_SHOW:" + version, true);
            // commit writes synchronously, so the flag is stored before the dialog is dismissed.
            prefsEditor.commit();
        }
    }

    /**
     * Opens app's market page.
     */
    final void openMarketPage() {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            final String appPackageName = activity.getPackageName();
            // The market scheme opens the store's details page for this package.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                    .parse("market://details?id=" + appPackageName));
            // FLAG_ACTIVITY_NEW_TASK starts the store in its own task instead of on this app's
            // back stack.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    public String getAppName() {
        // This text stays in the message if the package lookup throws NameNotFoundException.
        String appName = "this apps";
        try {
            FragmentActivity activity = getActivity();
            PackageManager pm = activity.getPackageManager();
            appName = pm.getApplicationLabel(
                    pm.getApplicationInfo(activity.getPackageName(), 0)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            // fall back to the default name
        }
        return appName;
    }
}
