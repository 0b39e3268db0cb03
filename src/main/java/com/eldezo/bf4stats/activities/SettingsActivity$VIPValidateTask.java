/*
 * Runs the LicenseManager account check off the UI thread and reports the result. doInBackground
 * captures any exception instead of throwing it. onPostExecute shows ":(" and logs an error when
 * there was an exception, and otherwise shows ":D" with a debug log.
 */
package com.eldezo.bf4stats.activities;

import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.eldezo.bf4stats.App;

class SettingsActivity$VIPValidateTask extends AsyncTask<Void, Void, Exception>
{

	final SettingsActivity activity;

	SettingsActivity$VIPValidateTask( SettingsActivity activity1 )
	{
		activity = activity1;
	}

	@Override
	protected Exception doInBackground( Void... params )
	{
		Exception exception = null;
		try
		{
			activity.licenseManager.checkAccounts();
		} catch( Exception e ) {
			// The failure is only kept here; it is logged in showValidationResult on the UI
			// thread.
			exception = e;
		}
		return exception;
	}

	@Override
	protected void onPostExecute( Exception exception )
	{
		showValidationResult(exception);
	}

	protected void showValidationResult( Exception exception )
	{
		if( exception != null )
		{
			Toast.makeText(App.getInstance(), ":(", Toast.LENGTH_LONG).show();
			Log.e("BF4STATS", "VIP not registered.", exception);
		} else
		{
			Toast.makeText(App.getInstance(), ":D", Toast.LENGTH_LONG).show();
			Log.d("BF4STATS", "VIP registered! :D");
		}
	}
}
