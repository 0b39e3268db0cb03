/*
 * Supplies the event Bus to the graph by calling the module's providesBus. It has no dependencies,
 * so it needs no attach step, and the singleton flag means every injection shares one Bus.
 */
package com.eldezo.bf4stats.di;

import com.squareup.otto.Bus;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@code Binding<Bus>} for AppModule's {@code providesBus()} method.
 */
public final class AppModule$$ModuleAdapter$ProvidesBusProvidesAdapter extends ProvidesBinding<Bus>
    implements Provider<Bus> {
  private final AppModule module;

  public AppModule$$ModuleAdapter$ProvidesBusProvidesAdapter(AppModule module) {
    super("com.squareup.otto.Bus", true, "com.eldezo.bf4stats.di.AppModule", "providesBus");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public Bus get() {
    return module.providesBus();
  }
}
