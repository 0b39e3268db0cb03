/*
 * Decides whether premium features are unlocked, by three routes: a VIP flag kept in Settings, a
 * remote lookup for each device account of type "com.google", and a separately installed premium
 * package whose signature matches this app's and which answers a license-check request. The
 * licensed and blocked flags are shared between this class and LicenseReceiver, which updates them
 * when the premium package broadcasts its result. requestLicenseCheck registers that receiver
 * before starting the premium service. isLicensed accepts any of the three routes, and the premium
 * route counts only while blocked is false.
 */
package com.eldezo.bf4stats.managers;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.util.Log;

import com.eldezo.bf4stats.R;
import com.eldezo.bf4stats.misc.Settings;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Properties;

public class LicenseManager
{
	public static class VIPException extends Exception
	{
		public VIPException(String text)
		{
			super(text);
		}
	}

	public static interface LicenseFailureListener
	{
		public void onLicenseFailure(CharSequence errorMessage);
	}

	private final Context context;
	private final Settings settings;

	/**
	 * These flags are volatile so that a value written on one thread, such as the thread running
	 * the receiver, is seen by other threads that read it.
	 */
	volatile boolean licensed = false, blocked = false;

	public LicenseManager(Context context)
	{
		this.context = context;
		this.settings = new Settings(context);
	}

	/**
	 * Returns at once if a VIP flag is already stored. Otherwise it tries the accounts in order:
	 * the first "success" saves the VIP flag and returns, and each failure adds its message as a
	 * line. If no account succeeds, or there are no accounts, it throws VIPException with the
	 * lines collected so far. An IOException from any lookup stops the loop.
	 */
	public void checkAccounts() throws VIPException, IOException
	{
		if(this.settings.isValidVip())
		{
			return;
		}

		final Account[] googleAccounts = AccountManager.get(this.context).getAccountsByType("com.google");
		final StringBuilder messageBuilder = new StringBuilder();

		for(Account account : googleAccounts)
		{
			final Properties result = this.fetchLicenseStatus(account.name.trim());

			if(result.getProperty("status").equals("success"))
			{
				this.settings.setValidVip();
				this.licensed = true;

				return;
			}
			else
			{
				messageBuilder.append(result.getProperty("message"));
				messageBuilder.append('\n');
			}
		}

		throw new VIPException(messageBuilder.toString());
	}

	private Properties fetchLicenseStatus(String account) throws IOException
	{
		// The account name is prefixed with "__bf4__" and URL-encoded into the gmail query
		// parameter; for example, "a b" becomes "__bf4__a+b".
		final URL url = new URL("http://license-server.example/read?gmail=" + URLEncoder.encode("__bf4__" + account));
		final Properties map = new Properties();
		final InputStream in = url.openStream();

		// The response body is parsed as Java properties, that is, key=value lines; the code reads
		// the keys "status" and "message".
		map.load(in);

		return map;
	}

	public boolean isLicensed()
	{
		// The conditions are checked left to right and stop at the first true one, so
		// isPremiumInstalled, which can set the flags, runs only when neither of the first two
		// routes holds.
		return this.licensed || this.settings.isValidVip() || (this.isPremiumInstalled() && !this.blocked);
	}

	public void requestLicenseCheck(LicenseFailureListener listener)
	{
		if(this.isPremiumInstalled())
		{
			// The receiver is registered before the request is sent, so the result broadcast
			// cannot arrive before anything is listening. Each call registers a new receiver, and
			// that receiver removes itself after the first result it handles.
			this.context.registerReceiver(new LicenseReceiver(this, listener), this.buildIntentFilter());
			this.sendLicenseCheck();
		}
	}

	private void sendLicenseCheck()
	{
		final String action = "com.eldezo.bf4stats.premium.LICENSE_CHECK";
		final Intent intent = new Intent(action);
		final PackageManager manager = this.context.getPackageManager();
		// Finds the services that handle the action and targets the first one with an explicit
		// component. If no service matches, no request is sent.
		final List<ResolveInfo> services = manager.queryIntentServices(intent, 0);

		if(!services.isEmpty())
		{
			/* Get component info to create the name. */
			final ResolveInfo service = services.get(0);
			final String packageName = service.serviceInfo.packageName;
			final String className = service.serviceInfo.name;
			final ComponentName component = new ComponentName(packageName, className);

			/* Create a new intent to start the premium app's license service. */
			final Intent serviceIntent = new Intent();
			serviceIntent.setComponent(component);
			serviceIntent.putExtra("license_check", true);

			this.context.startService(serviceIntent);
		}
	}

	private IntentFilter buildIntentFilter()
	{
		final String action = "com.eldezo.bf4stats.premium.LICENSE_RESULT";
		final IntentFilter filter = new IntentFilter(action);
		filter.addCategory(Intent.CATEGORY_DEFAULT);

		return filter;
	}

	private boolean isPremiumInstalled()
	{
		final String localPackageName = this.context.getPackageName();
		final PackageManager packageManager = this.context.getPackageManager();

		try
		{
			// A signature mismatch sets blocked and clears licensed, which also undoes an earlier
			// success reported by the receiver. A missing package clears licensed only. A stored
			// VIP flag still makes isLicensed return true in both cases.
			final PackageInfo packageInfo = packageManager.getPackageInfo("com.eldezo.bf4stats.premium", 0);

			if(packageManager.checkSignatures(localPackageName, packageInfo.packageName) != PackageManager.SIGNATURE_MATCH)
			{
				this.blocked = true;
				this.licensed = false;
			}
			else
			{
				return true;
			}
		}
		catch(PackageManager.NameNotFoundException e)
		{
			this.licensed = false;
		}

		return false;
	}

	static class LicenseReceiver extends BroadcastReceiver
	{
		public LicenseReceiver(LicenseManager manager, LicenseFailureListener failureListener)
		{
			this.manager = manager;
			this.failureListener = failureListener;
		}

		private final LicenseManager manager;
		private final LicenseFailureListener failureListener;

		@Override
		public void onReceive(Context context, Intent intent)
		{
			final String result = intent.getStringExtra("result");
			final String reason = intent.getStringExtra("reason");
			final String errorCode = intent.getStringExtra("errorCode");

			Log.d("BF4STATS", String.format("LicenseResult(result=%s, reason=%s, errorCode=%s)", result, reason, errorCode));

			try
			{
				// The receiver may already be gone from a previous unregister, and
				// unregisterReceiver then throws IllegalArgumentException.
				context.unregisterReceiver(this);
			}
			catch(IllegalArgumentException e)
			{
				/* Receiver already unregistered, so ignore. */
			}

			/* Grant special access if premium app has license, and
			 * notify someone if it does not have a valid license. */
			if(result.equals("fail") && reason.equals("not_licensed"))
			{
				this.failureListener.onLicenseFailure(context.getText(R.string.premium_verification_failed));
				this.manager.licensed = false;
				this.manager.blocked = true;
			}
			else if(result.equals("success"))
			{
				this.manager.licensed = true;
				this.manager.blocked = false;
			}
		}
	}
}
