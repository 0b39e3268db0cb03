/*
 * Base list fragment that, right after the normal creation step, hands itself to App.injectObject
 * so its annotated fields get filled.
 */
package com.eldezo.bf4stats.di;

import android.os.Bundle;
import android.support.v4.app.ListFragment;

import com.eldezo.bf4stats.App;

public abstract class InjectedListFragment extends ListFragment {
		
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		App.injectObject(this);
	}
}
