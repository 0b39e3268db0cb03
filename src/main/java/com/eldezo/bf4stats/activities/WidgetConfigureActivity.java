/*
 * Lets the user choose which player a new home-screen widget shows. onCreate reads the widget id
 * from the launching intent and lists players in a plain ListView. A tap saves the chosen persona
 * under that id, draws the widget once and returns RESULT_OK with the id.
 */
package com.eldezo.bf4stats.activities;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.eldezo.bf4stats.App;
import com.eldezo.bf4stats.WidgetProvider;
import com.eldezo.bf4stats.managers.DatabaseManager;
import com.eldezo.bf4stats.misc.PlayerOverview;
import com.eldezo.bf4stats.misc.RichPlayerAdapter;

public class WidgetConfigureActivity extends ActionBarActivity implements AdapterView.OnItemClickListener {

	/**
	 * Starts as the invalid id, so a missing extra is caught by the check in onCreate.
	 */
	private int appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
	private RichPlayerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		Log.d("BF4STATS", "onCreate called on WidgetConfigureActivity");

		ListView listView = new ListView(this);
		setContentView(listView);

		// Sets cancelled first, so backing out before a choice reports that no widget was
		// configured.
		setResult(RESULT_CANCELED);

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
		}

		if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
			// finish only schedules the close, so the adapter setup below still runs.
			finish();
		}

		this.adapter = new RichPlayerAdapter(this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
    }

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		PlayerOverview overview = adapter.getOverview(position);

		DatabaseManager db = App.getObject(DatabaseManager.class);
		db.saveWidgetConfig(overview.toPersona(), appWidgetId);
		// Draws the widget at once for the chosen player, using the application context.
		WidgetProvider.updateWidget(overview, appWidgetId, getApplicationContext());

		Intent intent = new Intent();
		// The result carries the same widget id that came in, which tells the host which widget
		// was configured.
		intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);

		Log.d("BF4STATS", String.format("Player %s selected for new widget", overview.personaName));

		setResult(RESULT_OK, intent);
		finish();
	}
}
