/*
 * Injects the dialog's fields in onCreate after the superclass call; before that, injected fields
 * are still null.
 */
package com.eldezo.bf4stats.di;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.eldezo.bf4stats.App;

public abstract class InjectedDialogFragment extends DialogFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.injectObject(this);
    }
}
