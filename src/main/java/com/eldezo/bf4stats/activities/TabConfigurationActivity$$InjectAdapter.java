/*
 * Supplies TabConfigurationActivity objects to Dagger and fills their injected fields. Dagger
 * calls attach first, which looks up the Settings binding and the members binding of
 * InjectedActivity. get then builds a new activity and passes it to injectMembers, which sets
 * settings and then lets the InjectedActivity binding fill the inherited fields. attach must run
 * before get or injectMembers, because both read the bindings it stores.
 */
package com.eldezo.bf4stats.activities;

import com.eldezo.bf4stats.di.InjectedActivity;
import com.eldezo.bf4stats.misc.Settings;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import javax.inject.Provider;

/**
 * Dagger binding that creates {@link TabConfigurationActivity} instances and injects their fields,
 * including those declared by {@link com.eldezo.bf4stats.di.InjectedActivity}.
 */
public final class TabConfigurationActivity$$InjectAdapter extends Binding<TabConfigurationActivity>
    implements MembersInjector<TabConfigurationActivity>, Provider<TabConfigurationActivity> {

    private Binding<Settings> settingsBinding;

    private Binding<InjectedActivity> injectedActivityBinding;

    public TabConfigurationActivity$$InjectAdapter() {
        // The first key names the provided type and the members key names field injection, while
        // false marks the binding as not a singleton.
        super("com.eldezo.bf4stats.activities.TabConfigurationActivity",
            "members/com.eldezo.bf4stats.activities.TabConfigurationActivity",
            false,
            TabConfigurationActivity.class);
    }

    @Override public void attach(Linker linker) {
        settingsBinding = (Binding<Settings>) linker.requestBinding("com.eldezo.bf4stats.misc.Settings",
            TabConfigurationActivity.class,
            getClass().getClassLoader());
        // The members key asks only for field injection of the superclass, because the activity
        // itself is created in get.
        injectedActivityBinding = (Binding<InjectedActivity>) linker.requestBinding("members/com.eldezo.bf4stats.di.InjectedActivity",
            TabConfigurationActivity.class, getClass().getClassLoader(),
            false, true);
    }

    @Override public TabConfigurationActivity get() {
        TabConfigurationActivity instance = new TabConfigurationActivity();
        injectMembers(instance);
        return instance;
    }

    @Override public void injectMembers(TabConfigurationActivity object) {
        object.settings = settingsBinding.get();

        // Runs after settings is set, so the superclass fields are filled last.
        injectedActivityBinding.injectMembers(object);
    }
}
