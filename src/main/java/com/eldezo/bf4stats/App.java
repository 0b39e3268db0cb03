/*
 * Sets up crash reporting, builds the Dagger object graph, and exposes that graph, the event bus
 * and the license check through static helpers that read one stored instance. Those helpers only
 * work after onCreate has stored the instance and injected the fields. applyLocale forces the
 * user's chosen locale, or the startup default, onto resources and KnowledgeBase. It runs at
 * startup and again on every configuration change.
 */
package com.eldezo.bf4stats;

import android.app.Application;
import android.content.res.Configuration;
import android.util.Log;

import com.eldezo.bf4stats.di.AppModule;
import com.eldezo.bf4stats.managers.KnowledgeBase;
import com.eldezo.bf4stats.managers.LicenseManager;
import com.eldezo.bf4stats.misc.Misc;
import com.eldezo.bf4stats.misc.Settings;
import com.squareup.otto.Bus;

import dagger.ObjectGraph;

import java.util.Locale;

import javax.inject.Inject;

import org.acra.ACRA;
import org.acra.ReportField;
import org.acra.annotation.ReportsCrashes;
import org.acra.sender.HttpSender;

@ReportsCrashes(
        formKey = "",
        formUri = "http://203.0.113.10:5984/acra-bf4stats/_design/acra-storage/_update/report",
        reportType = HttpSender.Type.JSON,
        httpMethod = HttpSender.Method.PUT,
        formUriBasicAuthLogin = "appuser",
        formUriBasicAuthPassword = "PASSWORD_PLACEHOLDER",
        customReportContent = { ReportField.APP_VERSION_CODE, ReportField.APP_VERSION_NAME, ReportField.BUILD,
                ReportField.PACKAGE_NAME, ReportField.ANDROID_VERSION, ReportField.CUSTOM_DATA,
                ReportField.STACK_TRACE, ReportField.REPORT_ID, ReportField.INSTALLATION_ID }
)
public class App extends Application {

    private ObjectGraph objectGraph;
    // Device locale captured in onCreate before any override is applied, so clearing the locale
    // setting can restore it.
    private Locale defaultLocale;

    @Inject
    Bus bus;

    @Inject
    LicenseManager licenseManager;

    @Inject
    Settings settings;

    // Assigned in onCreate; every static helper dereferences it and would throw
    // NullPointerException before then.
    private static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        checkAsyncTaskAvailable();

        // ACRA crash reports are only initialised for non-debuggable builds.
        if (!Misc.isDebuggable(this)) {
            ACRA.init(this);
        }

        App.instance = this;
        // The graph is built and this object injected before applyLocale runs, because applyLocale
        // reads the injected settings and looks up KnowledgeBase from the graph.
        objectGraph = ObjectGraph.create(new AppModule(this));
        objectGraph.inject(this);
        defaultLocale = Locale.getDefault();
        applyLocale(getResources().getConfiguration());
    }

    private void checkAsyncTaskAvailable() {
        // Load the AsyncTask class early and fail fast if it is missing
        try {
            // A missing class becomes a RuntimeException, which stops application startup.
            Class.forName("android.os.AsyncTask");
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    public static boolean isLicensed() {
        return App.instance.licenseManager.isLicensed();
    }

    public static void injectObject(Object obj) {
        App.instance.objectGraph.inject(obj);
    }

    public static<T> T getObject(Class<T> clazz) {
        return App.instance.objectGraph.get(clazz);
    }

    public static App getInstance() {
        return App.instance;
    }

    // An IllegalArgumentException from the Otto bus is logged and swallowed, so a failed register
    // or unregister does not propagate to the caller.
    public static void registerBus(Object object) {
        try {
            App.instance.bus.register(object);
        } catch (IllegalArgumentException e) {
            Log.e("BF4STATS", "Exception thrown while registering to bus: " + e.getMessage());
        }
    }

    public static void unregisterBus(Object object) {
        try {
            App.instance.bus.unregister(object);
        } catch (IllegalArgumentException e) {
            Log.e("BF4STATS", "Exception thrown while unregistering to bus: " + e.getMessage());
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        applyLocale(newConfig);
    }

    // When the setting returns null, the locale captured at startup is used. The chosen locale
    // becomes the JVM default, is written into a copy of the given configuration, is applied to
    // the base context's resources, and is handed to KnowledgeBase.
    public void applyLocale(Configuration config) {
        Locale locale = settings.getLocale();
        if (locale == null) {
            locale = defaultLocale;
        }

        Locale.setDefault(locale);
        Configuration newConfig = new Configuration(config);
        newConfig.locale = locale;
        getBaseContext().getResources().updateConfiguration(newConfig, getBaseContext().getResources().getDisplayMetrics());
        App.getObject(KnowledgeBase.class).setLocale(locale);
    }
}
