/*
 * Holds the provider methods that build the app's shared services from the App instance passed in
 * at construction. Context is the App itself, and most other providers build on it. The managers
 * take that Context, StatsManager and ItemLoaderManager combine DatabaseManager and Bus, and the
 * two utility providers wrap KnowledgeBase. Methods marked @Singleton match the adapters whose
 * singleton flag is true, and the four unmarked ones create a new object on every call.
 */
package com.eldezo.bf4stats.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.eldezo.bf4stats.App;
import com.eldezo.bf4stats.BattlelogService;
import com.eldezo.bf4stats.managers.DatabaseManager;
import com.eldezo.bf4stats.managers.ImageManager;
import com.eldezo.bf4stats.managers.ItemLoaderManager;
import com.eldezo.bf4stats.managers.KnowledgeBase;
import com.eldezo.bf4stats.managers.LicenseManager;
import com.eldezo.bf4stats.managers.StatsManager;
import com.eldezo.bf4stats.misc.Settings;
import com.eldezo.bf4stats.misc.servicestar.ServiceStarUtil;
import com.eldezo.bf4stats.misc.unlocks.UnlocksUtil;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

import javax.inject.Singleton;

public class AppModule {
    /**
     * The application instance, handed out as Context and held for the module's whole lifetime.
     */
    private final App app;

    public AppModule(App app) {
        this.app = app;
    }

    @Singleton
    public Bus providesBus() {
        // ThreadEnforcer.ANY lets events be posted and handlers registered from any thread, not
        // only the main thread.
        return new Bus(ThreadEnforcer.ANY);
    }

    @Singleton
    public Context provideApplicationContext() {
        // Returns the App itself, so injected Contexts are application-wide rather than tied to
        // any activity.
        return app;
    }

    @Singleton
    public DatabaseManager providesDatabaseManager(ObjectMapper mapper, Context c) {
        return new DatabaseManager(mapper, c);
    }

    @Singleton
    public ImageManager providesImageManager(Context c) {
        return new ImageManager(c);
    }

    @Singleton
    public KnowledgeBase providesKnowledgeBase(Context c) {
        return new KnowledgeBase(c);
    }

    @Singleton
    public LicenseManager providesLincenseManager(Context c) { return new LicenseManager(c); }

    @Singleton
    public StatsManager providesStatsManager(Context context,
                                      DatabaseManager dbm,
                                      BattlelogService bls,
                                      Bus bus,
                                      Settings settings) {
        return new StatsManager(context, dbm, bls, bus, settings);
    }

    @Singleton
    public ItemLoaderManager providesStatsLoaderManager(DatabaseManager dbm, Bus bus) {
        return new ItemLoaderManager(dbm, bus);
    }

    public Settings providesSettings(Context context) {
        return new Settings(context);
    }

    public SharedPreferences providesPreferences(Context context) {
        // Returns the default preferences file for this Context's package.
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public UnlocksUtil providesUnlockUtil(KnowledgeBase kb) {
        return new UnlocksUtil(kb);
    }

    public ServiceStarUtil providesServiceStarUtil(KnowledgeBase knowledgeBase) {
        return new ServiceStarUtil(knowledgeBase);
    }
}
