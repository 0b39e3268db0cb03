/*
 * Supplies LicenseManager as a singleton by resolving Context during attach and passing it to the
 * module's providesLincenseManager on get. The method-name string passed to the superclass matches
 * the providesLincenseManager spelling exactly.
 */
package com.eldezo.bf4stats.di;

import android.content.Context;

import com.eldezo.bf4stats.managers.LicenseManager;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@code Binding<LicenseManager>} for AppModule's {@code providesLincenseManager()} method.
 */
public final class AppModule$$ModuleAdapter$ProvidesLincenseManagerProvidesAdapter extends ProvidesBinding<LicenseManager>
    implements Provider<LicenseManager> {
  private final AppModule module;
  private Binding<Context> contextBinding;

  public AppModule$$ModuleAdapter$ProvidesLincenseManagerProvidesAdapter(AppModule module) {
    // The key is the LicenseManager type name, which is how other bindings request it; the method
    // name only labels the binding.
    super("com.eldezo.bf4stats.managers.LicenseManager", true, "com.eldezo.bf4stats.di.AppModule", "providesLincenseManager");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", AppModule.class, getClass().getClassLoader());
  }

  @Override
  public LicenseManager get() {
    return module.providesLincenseManager(contextBinding.get());
  }
}
