/*
 * Dagger members-injection binding for RichPlayerAdapter: attach asks the Linker for the
 * DatabaseManager, KnowledgeBase and ImageManager bindings by their class-name keys, and
 * injectMembers later sets the adapter's three fields from them, so attach must run first.
 */
package com.eldezo.bf4stats.misc;

import com.eldezo.bf4stats.managers.DatabaseManager;
import com.eldezo.bf4stats.managers.ImageManager;
import com.eldezo.bf4stats.managers.KnowledgeBase;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

/**
 * Injection binding helper
 */
public final class RichPlayerAdapter$$InjectAdapter extends Binding<RichPlayerAdapter> implements MembersInjector<RichPlayerAdapter> {
  private Binding<DatabaseManager> databaseManager;
  private Binding<KnowledgeBase> knowledgeBase;
  private Binding<ImageManager> imageManager;

  public RichPlayerAdapter$$InjectAdapter() {
    // Registers only a members key, with no provide key, and is not a singleton.
    super(null, "members/com.eldezo.bf4stats.misc.RichPlayerAdapter", false, RichPlayerAdapter.class);
  }

  @Override
  public void attach(Linker linker) {
    databaseManager = (Binding<DatabaseManager>) linker.requestBinding("com.eldezo.bf4stats.managers.DatabaseManager", RichPlayerAdapter.class, getClass().getClassLoader());
    knowledgeBase = (Binding<KnowledgeBase>) linker.requestBinding("com.eldezo.bf4stats.managers.KnowledgeBase", RichPlayerAdapter.class, getClass().getClassLoader());
    imageManager = (Binding<ImageManager>) linker.requestBinding("com.eldezo.bf4stats.managers.ImageManager", RichPlayerAdapter.class, getClass().getClassLoader());
  }

  @Override
  public void injectMembers(RichPlayerAdapter object) {
    // Each get() returns the instance its binding supplies at injection time.
    object.databaseManager = databaseManager.get();
    object.knowledgeBase = knowledgeBase.get();
    object.imageManager = imageManager.get();
  }
}
