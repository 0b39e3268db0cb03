/*
 * Counts clicks on the about preference in the activity's clickCount. The fifth click shows a "5"
 * toast. The tenth shows "10" and starts a VIPValidateTask.
 */
package com.eldezo.bf4stats.activities;

import android.preference.Preference;
import android.widget.Toast;

import com.eldezo.bf4stats.App;

class SettingsActivity$2
	implements Preference.OnPreferenceClickListener
{

	final SettingsActivity activity;

	SettingsActivity$2( SettingsActivity activity1 )
	{
		activity = activity1;
	}

	@Override
	public boolean onPreferenceClick( Preference preference )
	{
		activity.clickCount += 1;
		// The count only goes up within one activity, so from the eleventh click on neither branch
		// matches and nothing happens.
		if( activity.clickCount == 5 )
		{
			Toast.makeText(App.getInstance(), "5", Toast.LENGTH_SHORT).show();
		} else
		if( activity.clickCount == 10 )
		{
			Toast.makeText(App.getInstance(), "10", Toast.LENGTH_SHORT).show();
			(new SettingsActivity$VIPValidateTask(activity)).execute(new Void[] {
					(Void)null
				});
		}
		return true;
	}
}
