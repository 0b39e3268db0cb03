/*
 * Supplies Settings by passing the graph's Context to the module's providesSettings. The false
 * singleton flag means each injection builds a new Settings object, so the one StatsManager
 * receives is separate from those injected elsewhere.
 */
package com.eldezo.bf4stats.di;

import android.content.Context;

import com.eldezo.bf4stats.misc.Settings;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@code Binding<Settings>} for AppModule's {@code providesSettings()} method.
 */
public final class AppModule$$ModuleAdapter$ProvidesSettingsProvidesAdapter extends ProvidesBinding<Settings>
    implements Provider<Settings> {
  private final AppModule module;
  private Binding<Context> contextBinding;

  public AppModule$$ModuleAdapter$ProvidesSettingsProvidesAdapter(AppModule module) {
    super("com.eldezo.bf4stats.misc.Settings", false, "com.eldezo.bf4stats.di.AppModule", "providesSettings");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", AppModule.class, getClass().getClassLoader());
  }

  @Override
  public Settings get() {
    // Creates a fresh Settings on every call; nothing here caches it.
    return module.providesSettings(contextBinding.get());
  }
}
