/*
 * Supplies KnowledgeBase as a singleton: attach looks up the Context binding through the linker,
 * and get passes that Context to the module's providesKnowledgeBase. Because the binding is a
 * singleton, the UnlocksUtil and ServiceStarUtil adapters that request KnowledgeBase share one
 * instance.
 */
package com.eldezo.bf4stats.di;

import android.content.Context;

import com.eldezo.bf4stats.managers.KnowledgeBase;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@code Binding<KnowledgeBase>} for AppModule's {@code providesKnowledgeBase()} method.
 */
public final class AppModule$$ModuleAdapter$ProvidesKnowledgeBaseProvidesAdapter extends ProvidesBinding<KnowledgeBase>
    implements Provider<KnowledgeBase> {
  private final AppModule module;
  private Binding<Context> contextBinding;

  public AppModule$$ModuleAdapter$ProvidesKnowledgeBaseProvidesAdapter(AppModule module) {
    super("com.eldezo.bf4stats.managers.KnowledgeBase", true, "com.eldezo.bf4stats.di.AppModule", "providesKnowledgeBase");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", AppModule.class, getClass().getClassLoader());
  }

  @Override
  public KnowledgeBase get() {
    // Throws NullPointerException if called before attach has filled contextBinding.
    return module.providesKnowledgeBase(contextBinding.get());
  }
}
