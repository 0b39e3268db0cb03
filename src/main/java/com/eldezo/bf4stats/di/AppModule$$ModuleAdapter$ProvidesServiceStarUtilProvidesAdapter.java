/*
 * Supplies ServiceStarUtil by resolving the KnowledgeBase binding during attach and passing the
 * resulting instance to the module's providesServiceStarUtil on each get. The singleton flag is
 * false, so every injection point receives a new ServiceStarUtil. The KnowledgeBase it wraps is
 * still shared, because that binding is a singleton.
 */
package com.eldezo.bf4stats.di;

import com.eldezo.bf4stats.managers.KnowledgeBase;
import com.eldezo.bf4stats.misc.servicestar.ServiceStarUtil;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@code Binding<ServiceStarUtil>} for AppModule's {@code providesServiceStarUtil()} method.
 */
public final class AppModule$$ModuleAdapter$ProvidesServiceStarUtilProvidesAdapter extends ProvidesBinding<ServiceStarUtil>
    implements Provider<ServiceStarUtil> {
  private final AppModule module;
  private Binding<KnowledgeBase> knowledgeBaseBinding;

  public AppModule$$ModuleAdapter$ProvidesServiceStarUtilProvidesAdapter(AppModule module) {
    super("com.eldezo.bf4stats.misc.servicestar.ServiceStarUtil", false, "com.eldezo.bf4stats.di.AppModule", "providesServiceStarUtil");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    // Depends on a binding contributed by this same module rather than on Context directly.
    knowledgeBaseBinding = (Binding<KnowledgeBase>) linker.requestBinding("com.eldezo.bf4stats.managers.KnowledgeBase", AppModule.class, getClass().getClassLoader());
  }

  @Override
  public ServiceStarUtil get() {
    return module.providesServiceStarUtil(knowledgeBaseBinding.get());
  }
}
