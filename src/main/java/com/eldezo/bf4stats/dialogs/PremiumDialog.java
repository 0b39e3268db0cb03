package com.eldezo.bf4stats.dialogs;

import android.app.AlertDialog;
import android.support.v4.app.FragmentActivity;

import com.eldezo.bf4stats.R;

/**
 * Tells an unlicensed user that a feature needs the premium version.
 */
public class PremiumDialog {
    public static void show(String message, FragmentActivity activity) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(R.string.ok, null)
                .create().show();
    }
}
