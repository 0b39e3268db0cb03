/*
 * Supplies TabsFragment objects to Dagger and fills their injected fields. attach looks up
 * bindings for DatabaseManager, StatsManager and the members of InjectedFragment, and it must run
 * before get or injectMembers, because both read those bindings. get builds a fragment with the
 * no-argument constructor and injects it. injectMembers sets databaseManager and statsManager and
 * then hands the object to the superclass binding.
 */
package com.eldezo.bf4stats.activities;

import com.eldezo.bf4stats.di.InjectedFragment;
import com.eldezo.bf4stats.managers.DatabaseManager;
import com.eldezo.bf4stats.managers.StatsManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import javax.inject.Provider;

/**
 * Dagger binding that creates {@link TabsFragment} instances and injects their fields,
 * including those declared by {@link com.eldezo.bf4stats.di.InjectedFragment}.
 */
public final class TabsFragment$$InjectAdapter extends Binding<TabsFragment>
    implements MembersInjector<TabsFragment>, Provider<TabsFragment> {

    private Binding<DatabaseManager> databaseManagerBinding;

    private Binding<StatsManager> statsManagerBinding;

    private Binding<InjectedFragment> injectedFragmentBinding;

    public TabsFragment$$InjectAdapter() {
        // The first key names the provided type and the members key names field injection, while
        // false marks the binding as not a singleton.
        super("com.eldezo.bf4stats.activities.TabsFragment",
            "members/com.eldezo.bf4stats.activities.TabsFragment",
            false,
            TabsFragment.class);
    }

    @Override public void attach(Linker linker) {
        databaseManagerBinding = (Binding<DatabaseManager>) linker.requestBinding("com.eldezo.bf4stats.managers.DatabaseManager",
            TabsFragment.class,
            getClass().getClassLoader());
        statsManagerBinding = (Binding<StatsManager>) linker.requestBinding("com.eldezo.bf4stats.managers.StatsManager",
            TabsFragment.class,
            getClass().getClassLoader());
        // The members key asks only for field injection of the superclass, because the fragment
        // itself is created in get.
        injectedFragmentBinding = (Binding<InjectedFragment>) linker.requestBinding("members/com.eldezo.bf4stats.di.InjectedFragment",
            TabsFragment.class, getClass().getClassLoader(),
            false, true);
    }

    /**
     * A fragment made here has no arguments, so getPersona has nothing to read until arguments are
     * set as newInstance does.
     */
    @Override public TabsFragment get() {
        TabsFragment instance = new TabsFragment();
        injectMembers(instance);
        return instance;
    }

    @Override public void injectMembers(TabsFragment object) {
        object.databaseManager = databaseManagerBinding.get();

        object.statsManager = statsManagerBinding.get();

        // Runs after this class's own fields are set, so inherited fields are filled last.
        injectedFragmentBinding.injectMembers(object);
    }
}
