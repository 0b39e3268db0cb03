package com.eldezo.bf4stats;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.widget.RemoteViews;

import com.eldezo.bf4stats.managers.DatabaseManager;
import com.eldezo.bf4stats.managers.ImageManager;
import com.eldezo.bf4stats.managers.KnowledgeBase;
import com.eldezo.bf4stats.misc.PlayerOverview;

/**
 * Home-screen widget showing one saved player; WidgetConfigureActivity picks the player.
 */
public class WidgetProvider extends AppWidgetProvider {

    /**
     * Shows the texts at once; ImageManager pushes the same views again when the rank image is
     * loaded.
     */
    public static void updateWidget(PlayerOverview overview, int widgetId, Context context) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_player);
        views.setTextViewText(R.id.widget_player, overview.personaName);
        views.setTextViewText(R.id.widget_platform, overview.platform.prettyName);
        views.setTextViewText(R.id.widget_rank, App.getObject(KnowledgeBase.class).getLocalized(overview.rankName));
        views.setProgressBar(R.id.widget_levelbar, overview.progressMax, overview.progress, false);
        AppWidgetManager.getInstance(context).updateAppWidget(widgetId, views);
        App.getObject(ImageManager.class).loadWidgetImage(overview.avatarUrl, views, R.id.widget_level, widgetId);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        DatabaseManager db = App.getObject(DatabaseManager.class);
        for (int widgetId : appWidgetIds) {
            // Null until the widget is configured, and again once its player is removed.
            Persona persona = db.getWidgetPersona(widgetId);
            if (persona != null) {
                updateWidget(db.getPlayerOverview(persona), widgetId, context);
            }
        }
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        DatabaseManager db = App.getObject(DatabaseManager.class);
        for (int widgetId : appWidgetIds) {
            db.deleteWidgetConfig(widgetId);
        }
    }
}
