/*
 * Supplies StatsManager as a singleton; it has the most dependencies of any adapter in this
 * module. attach asks the linker for five bindings: Context, DatabaseManager, BattlelogService,
 * Bus and Settings. get resolves each one and passes them, in that order, to the module's
 * providesStatsManager. BattlelogService has no adapter in this module's binding list, so another
 * module in the graph must supply it for linking to succeed.
 */
package com.eldezo.bf4stats.di;

import android.content.Context;

import com.eldezo.bf4stats.BattlelogService;
import com.eldezo.bf4stats.managers.DatabaseManager;
import com.eldezo.bf4stats.managers.StatsManager;
import com.eldezo.bf4stats.misc.Settings;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@code Binding<StatsManager>} for AppModule's {@code providesStatsManager()} method.
 */
public final class AppModule$$ModuleAdapter$ProvidesStatsManagerProvidesAdapter extends ProvidesBinding<StatsManager>
    implements Provider<StatsManager> {
  private final AppModule module;
  private Binding<Context> contextBinding;
  private Binding<DatabaseManager> databaseManagerBinding;
  private Binding<BattlelogService> battlelogServiceBinding;
  private Binding<Bus> busBinding;
  private Binding<Settings> settingsBinding;

  public AppModule$$ModuleAdapter$ProvidesStatsManagerProvidesAdapter(AppModule module) {
    super("com.eldezo.bf4stats.managers.StatsManager", true, "com.eldezo.bf4stats.di.AppModule", "providesStatsManager");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", AppModule.class, getClass().getClassLoader());
    databaseManagerBinding = (Binding<DatabaseManager>) linker.requestBinding("com.eldezo.bf4stats.managers.DatabaseManager", AppModule.class, getClass().getClassLoader());
    // This is the one dependency that AppModule's own bindings don't cover; the module adapter
    // sets complete to false for cases like this.
    battlelogServiceBinding = (Binding<BattlelogService>) linker.requestBinding("com.eldezo.bf4stats.BattlelogService", AppModule.class, getClass().getClassLoader());
    busBinding = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", AppModule.class, getClass().getClassLoader());
    settingsBinding = (Binding<Settings>) linker.requestBinding("com.eldezo.bf4stats.misc.Settings", AppModule.class, getClass().getClassLoader());
  }

  @Override
  public StatsManager get() {
    // Argument order must mirror the parameter list of providesStatsManager. Each value comes from
    // a separate graph binding, and Settings is the only unscoped one.
    return module.providesStatsManager(contextBinding.get(), databaseManagerBinding.get(), battlelogServiceBinding.get(), busBinding.get(), settingsBinding.get());
  }
}
