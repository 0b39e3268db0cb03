/*
 * Supplies ItemLoaderManager by taking the DatabaseManager and Bus bindings from the graph and
 * passing them to the module's providesStatsLoaderManager. It is registered under the
 * ItemLoaderManager key, and the method name only labels the binding. Both dependencies are
 * singletons, so the loader shares its database manager and bus with StatsManager.
 */
package com.eldezo.bf4stats.di;

import com.eldezo.bf4stats.managers.DatabaseManager;
import com.eldezo.bf4stats.managers.ItemLoaderManager;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@code Binding<ItemLoaderManager>} for AppModule's {@code providesStatsLoaderManager()} method.
 */
public final class AppModule$$ModuleAdapter$ProvidesStatsLoaderManagerProvidesAdapter extends ProvidesBinding<ItemLoaderManager>
    implements Provider<ItemLoaderManager> {
  private final AppModule module;
  private Binding<DatabaseManager> databaseManagerBinding;
  private Binding<Bus> busBinding;

  public AppModule$$ModuleAdapter$ProvidesStatsLoaderManagerProvidesAdapter(AppModule module) {
    super("com.eldezo.bf4stats.managers.ItemLoaderManager", true, "com.eldezo.bf4stats.di.AppModule", "providesStatsLoaderManager");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    databaseManagerBinding = (Binding<DatabaseManager>) linker.requestBinding("com.eldezo.bf4stats.managers.DatabaseManager", AppModule.class, getClass().getClassLoader());
    busBinding = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", AppModule.class, getClass().getClassLoader());
  }

  @Override
  public ItemLoaderManager get() {
    // Throws NullPointerException if attach has not run, since both binding fields start out null.
    return module.providesStatsLoaderManager(databaseManagerBinding.get(), busBinding.get());
  }
}
