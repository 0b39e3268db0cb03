/*
 * Supplies UnlocksUtil by looking up the KnowledgeBase binding in attach and passing the resolved
 * instance to the module's providesUnlockUtil in get. With the singleton flag false, each
 * injection gets a new UnlocksUtil, but all of them wrap the same singleton KnowledgeBase.
 */
package com.eldezo.bf4stats.di;

import com.eldezo.bf4stats.managers.KnowledgeBase;
import com.eldezo.bf4stats.misc.unlocks.UnlocksUtil;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@code Binding<UnlocksUtil>} for AppModule's {@code providesUnlockUtil()} method.
 */
public final class AppModule$$ModuleAdapter$ProvidesUnlockUtilProvidesAdapter extends ProvidesBinding<UnlocksUtil>
    implements Provider<UnlocksUtil> {
  private final AppModule module;
  private Binding<KnowledgeBase> knowledgeBaseBinding;

  public AppModule$$ModuleAdapter$ProvidesUnlockUtilProvidesAdapter(AppModule module) {
    super("com.eldezo.bf4stats.misc.unlocks.UnlocksUtil", false, "com.eldezo.bf4stats.di.AppModule", "providesUnlockUtil");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    knowledgeBaseBinding = (Binding<KnowledgeBase>) linker.requestBinding("com.eldezo.bf4stats.managers.KnowledgeBase", AppModule.class, getClass().getClassLoader());
  }

  @Override
  public UnlocksUtil get() {
    // Relies on attach having set knowledgeBaseBinding; otherwise this dereferences null.
    return module.providesUnlockUtil(knowledgeBaseBinding.get());
  }
}
