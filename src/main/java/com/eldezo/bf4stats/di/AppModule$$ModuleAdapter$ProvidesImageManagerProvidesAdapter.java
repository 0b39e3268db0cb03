/*
 * Supplies ImageManager as a singleton by fetching the Context binding and handing it to the
 * module's providesImageManager. attach must run before get, because get dereferences the Context
 * binding that attach looks up.
 */
package com.eldezo.bf4stats.di;

import android.content.Context;

import com.eldezo.bf4stats.managers.ImageManager;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@code Binding<ImageManager>} for AppModule's {@code providesImageManager()} method.
 */
public final class AppModule$$ModuleAdapter$ProvidesImageManagerProvidesAdapter extends ProvidesBinding<ImageManager>
    implements Provider<ImageManager> {
  private final AppModule module;
  private Binding<Context> contextBinding;

  public AppModule$$ModuleAdapter$ProvidesImageManagerProvidesAdapter(AppModule module) {
    super("com.eldezo.bf4stats.managers.ImageManager", true, "com.eldezo.bf4stats.di.AppModule", "providesImageManager");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    // AppModule.class is named as the requester, so a missing Context binding is reported against
    // this module.
    contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", AppModule.class, getClass().getClassLoader());
  }

  @Override
  public ImageManager get() {
    return module.providesImageManager(contextBinding.get());
  }
}
