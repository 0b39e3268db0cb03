/*
 * Injects fields via App.injectObject after super.onCreate; subclasses can use them once their own
 * super.onCreate call returns.
 */
package com.eldezo.bf4stats.di;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

import com.eldezo.bf4stats.App;

public abstract class InjectedActivity extends ActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.injectObject(this);
    }
}
