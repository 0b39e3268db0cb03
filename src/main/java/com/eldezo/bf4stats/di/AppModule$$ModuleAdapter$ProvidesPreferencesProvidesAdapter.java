/*
 * Supplies SharedPreferences by passing the graph's Context to the module's providesPreferences,
 * which returns the default preferences for that Context. Unlike most adapters here, it passes
 * false for the singleton flag, so the module method runs again on every injection.
 */
package com.eldezo.bf4stats.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@code Binding<SharedPreferences>} for AppModule's {@code providesPreferences()} method.
 */
public final class AppModule$$ModuleAdapter$ProvidesPreferencesProvidesAdapter extends ProvidesBinding<SharedPreferences>
    implements Provider<SharedPreferences> {
  private final AppModule module;
  private Binding<Context> contextBinding;

  public AppModule$$ModuleAdapter$ProvidesPreferencesProvidesAdapter(AppModule module) {
    super("android.content.SharedPreferences", false, "com.eldezo.bf4stats.di.AppModule", "providesPreferences");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    // Resolved once at link time; each later get reuses this binding.
    contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", AppModule.class, getClass().getClassLoader());
  }

  @Override
  public SharedPreferences get() {
    return module.providesPreferences(contextBinding.get());
  }
}
