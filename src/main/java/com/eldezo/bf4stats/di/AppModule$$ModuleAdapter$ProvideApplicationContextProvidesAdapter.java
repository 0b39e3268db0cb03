/*
 * Supplies the application Context to the object graph by calling the module's
 * provideApplicationContext. It needs no attach step, and the true flag passed to the superclass
 * marks the binding as a singleton.
 */
package com.eldezo.bf4stats.di;

import android.content.Context;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@code Binding<Context>} for AppModule's {@code provideApplicationContext()} method.
 */
public final class AppModule$$ModuleAdapter$ProvideApplicationContextProvidesAdapter extends ProvidesBinding<Context>
    implements Provider<Context> {
  private final AppModule module;

  public AppModule$$ModuleAdapter$ProvideApplicationContextProvidesAdapter(AppModule module) {
    super("android.content.Context", true, "com.eldezo.bf4stats.di.AppModule", "provideApplicationContext");
    this.module = module;
    // Marks this as a library binding, so graph validation does not report it as unused.
    setLibrary(true);
  }

  @Override
  public Context get() {
    return module.provideApplicationContext();
  }
}
