/*
 * Dagger binding that creates and fills an UnlockListTab. attach looks up one binding for each of
 * the four injected managers and one for the members of InjectedFragment. injectMembers copies
 * each binding's value into the matching tab field, then lets the InjectedFragment members binding
 * fill the inherited fields. get builds a tab with the no-argument constructor and injects it.
 * attach must run before injectMembers or get, because the binding fields stay null until then.
 */
package com.eldezo.bf4stats.tabs;

import com.eldezo.bf4stats.di.InjectedFragment;
import com.eldezo.bf4stats.managers.ImageManager;
import com.eldezo.bf4stats.managers.ItemLoaderManager;
import com.eldezo.bf4stats.managers.KnowledgeBase;
import com.eldezo.bf4stats.misc.unlocks.UnlocksUtil;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import javax.inject.Provider;

public final class UnlockListTab$$InjectAdapter extends Binding<UnlockListTab> implements MembersInjector<UnlockListTab>, Provider<UnlockListTab> {
  private Binding<KnowledgeBase> knowledgeBase;
  private Binding<ImageManager> imageManager;
  private Binding<ItemLoaderManager> itemLoaderManager;
  private Binding<UnlocksUtil> unlocksUtil;
  private Binding<InjectedFragment> supertype;

  public UnlockListTab$$InjectAdapter() {
    // The first key is the one used to provide a tab, and the second is used only for member
    // injection; false marks the binding as not a singleton.
    super("com.eldezo.bf4stats.tabs.UnlockListTab", "members/com.eldezo.bf4stats.tabs.UnlockListTab", false, UnlockListTab.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    knowledgeBase = (Binding<KnowledgeBase>) linker.requestBinding("com.eldezo.bf4stats.managers.KnowledgeBase", UnlockListTab.class, getClass().getClassLoader());
    imageManager = (Binding<ImageManager>) linker.requestBinding("com.eldezo.bf4stats.managers.ImageManager", UnlockListTab.class, getClass().getClassLoader());
    itemLoaderManager = (Binding<ItemLoaderManager>) linker.requestBinding("com.eldezo.bf4stats.managers.ItemLoaderManager", UnlockListTab.class, getClass().getClassLoader());
    unlocksUtil = (Binding<UnlocksUtil>) linker.requestBinding("com.eldezo.bf4stats.misc.unlocks.UnlocksUtil", UnlockListTab.class, getClass().getClassLoader());
    // The supertype is requested by its members key, so only the fields declared in
    // InjectedFragment are injected, not a new instance.
    supertype = (Binding<InjectedFragment>) linker.requestBinding("members/com.eldezo.bf4stats.di.InjectedFragment", UnlockListTab.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void injectMembers(UnlockListTab object) {
    object.knowledgeBase = knowledgeBase.get();
    object.imageManager = imageManager.get();
    object.itemLoaderManager = itemLoaderManager.get();
    object.unlocksUtil = unlocksUtil.get();
    // Subclass fields are set first, and the inherited fields are injected after them.
    supertype.injectMembers(object);
  }

  @Override
  public UnlockListTab get() {
    UnlockListTab result = new UnlockListTab();
    injectMembers(result);
    return result;
  }

}
