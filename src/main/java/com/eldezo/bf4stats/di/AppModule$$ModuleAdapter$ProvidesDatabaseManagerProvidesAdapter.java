/*
 * Supplies DatabaseManager by resolving an ObjectMapper and the Context from the graph and passing
 * both to the module's providesDatabaseManager. The linker must call attach before get, because
 * get reads the two bindings that attach fills in.
 */
package com.eldezo.bf4stats.di;

import android.content.Context;

import com.eldezo.bf4stats.managers.DatabaseManager;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@code Binding<DatabaseManager>} for AppModule's {@code providesDatabaseManager()} method.
 */
public final class AppModule$$ModuleAdapter$ProvidesDatabaseManagerProvidesAdapter extends ProvidesBinding<DatabaseManager>
    implements Provider<DatabaseManager> {
  private final AppModule module;
  /**
   * Null until attach runs. The key string must match the ObjectMapper binding key exactly.
   */
  private Binding<ObjectMapper> mapperBinding;
  private Binding<Context> contextBinding;

  public AppModule$$ModuleAdapter$ProvidesDatabaseManagerProvidesAdapter(AppModule module) {
    super("com.eldezo.bf4stats.managers.DatabaseManager", true, "com.eldezo.bf4stats.di.AppModule", "providesDatabaseManager");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    mapperBinding = (Binding<ObjectMapper>) linker.requestBinding("com.fasterxml.jackson.databind.ObjectMapper", AppModule.class, getClass().getClassLoader());
    contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", AppModule.class, getClass().getClassLoader());
  }

  @Override
  public DatabaseManager get() {
    // Arguments follow the order providesDatabaseManager declares: the mapper first, then the
    // context.
    return module.providesDatabaseManager(mapperBinding.get(), contextBinding.get());
  }
}
