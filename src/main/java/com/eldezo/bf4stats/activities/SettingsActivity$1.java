/*
 * Opens TabConfigurationActivity when its preference is clicked. SettingsActivity attaches this
 * listener to the tabs preference only when the app is licensed.
 */
package com.eldezo.bf4stats.activities;

import android.content.Intent;
import android.preference.Preference;

class SettingsActivity$1
	implements Preference.OnPreferenceClickListener
{

	final SettingsActivity activity;

	SettingsActivity$1( SettingsActivity activity1 )
	{
		activity = activity1;
	}

	@Override
	public boolean onPreferenceClick( Preference preference )
	{
		activity.startActivity(new Intent(activity, TabConfigurationActivity.class));
		// Returning true marks the click as handled.
		return true;
	}
}
