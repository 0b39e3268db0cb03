/*
 * Creates SearchActivity objects and fills their injected fields for Dagger's object graph. attach
 * must run before get or injectMembers, because it asks the Linker for the StatsManager binding,
 * the DatabaseManager binding and the members binding of the InjectedActivity superclass, each by
 * its string key. get builds a new activity and passes it to injectMembers. injectMembers sets the
 * two manager fields from their bindings and then lets the superclass binding inject whatever
 * fields InjectedActivity declares.
 */
package com.eldezo.bf4stats.activities;

import com.eldezo.bf4stats.di.InjectedActivity;
import com.eldezo.bf4stats.managers.DatabaseManager;
import com.eldezo.bf4stats.managers.StatsManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import javax.inject.Provider;

/**
 * A binding for {@code com.eldezo.bf4stats.activities.SearchActivity}
 */
public final class SearchActivity$$InjectAdapter extends Binding<SearchActivity>
        implements MembersInjector<SearchActivity>, Provider<SearchActivity> {

    private Binding<StatsManager> statsManagerBinding;
    private Binding<DatabaseManager> databaseManagerBinding;
    private Binding<InjectedActivity> injectedActivityBinding;

    public SearchActivity$$InjectAdapter() {
        // The first key is for providing instances and the second for injecting members; false
        // marks the binding as not a singleton.
        super("com.eldezo.bf4stats.activities.SearchActivity",
            "members/com.eldezo.bf4stats.activities.SearchActivity",
            false, SearchActivity.class);
    }

    /**
     * Links objects injected with {@literal @Inject}.
     */
    @Override
    public void attach(Linker linker) {
        statsManagerBinding = (Binding<StatsManager>) linker.requestBinding("com.eldezo.bf4stats.managers.StatsManager",
            SearchActivity.class,
            getClass().getClassLoader());
        databaseManagerBinding = (Binding<DatabaseManager>) linker.requestBinding("com.eldezo.bf4stats.managers.DatabaseManager",
            SearchActivity.class,
            getClass().getClassLoader());
        // The members/ key requests a binding that only injects fields into an existing object,
        // which suits a superclass of an instance already built here.
        injectedActivityBinding = (Binding<InjectedActivity>) linker.requestBinding("members/com.eldezo.bf4stats.di.InjectedActivity",
            SearchActivity.class,
            getClass().getClassLoader(), false, true);
    }

    /**
     * Creates a new instance and injects its members.
     */
    @Override
    public SearchActivity get() {
        SearchActivity result = new SearchActivity();
        injectMembers(result);
        return result;
    }

    /**
     * Injects field dependencies into {@code object}.
     */
    @Override
    public void injectMembers(SearchActivity object) {
        object.statsManager = statsManagerBinding.get();
        object.databaseManager = databaseManagerBinding.get();
        // Without this call, any fields injected by InjectedActivity would stay unset even though
        // the two manager fields are filled.
        injectedActivityBinding.injectMembers(object);
    }

}
