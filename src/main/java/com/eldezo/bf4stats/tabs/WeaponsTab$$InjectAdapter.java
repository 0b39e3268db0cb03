/*
 * Supplies WeaponsTab instances to Dagger and fills their injected fields. attach must run first:
 * it asks the linker for the bindings of the three managers and for the members binding of
 * InjectedFragment. get then builds a tab with the no-argument constructor and hands it to
 * injectMembers, which sets the three manager fields from those bindings and lastly lets the
 * superclass binding inject its own members into the same object.
 */
package com.eldezo.bf4stats.tabs;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import javax.inject.Provider;

public final class WeaponsTab$$InjectAdapter extends Binding<com.eldezo.bf4stats.tabs.WeaponsTab> implements MembersInjector<com.eldezo.bf4stats.tabs.WeaponsTab>, Provider<com.eldezo.bf4stats.tabs.WeaponsTab> {
  private Binding<com.eldezo.bf4stats.managers.KnowledgeBase> knowledgeBase;
  private Binding<com.eldezo.bf4stats.managers.ImageManager> imageManager;
  private Binding<com.eldezo.bf4stats.managers.ItemLoaderManager> itemLoaderManager;
  private Binding<com.eldezo.bf4stats.di.InjectedFragment> supertype;

  public WeaponsTab$$InjectAdapter() {
    // The provide key and the members key name the same class, and false marks the binding as not
    // a singleton, so each get call builds a new tab.
    super("com.eldezo.bf4stats.tabs.WeaponsTab", "members/com.eldezo.bf4stats.tabs.WeaponsTab", false, com.eldezo.bf4stats.tabs.WeaponsTab.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    knowledgeBase = (Binding<com.eldezo.bf4stats.managers.KnowledgeBase>) linker.requestBinding("com.eldezo.bf4stats.managers.KnowledgeBase", com.eldezo.bf4stats.tabs.WeaponsTab.class, getClass().getClassLoader());
    imageManager = (Binding<com.eldezo.bf4stats.managers.ImageManager>) linker.requestBinding("com.eldezo.bf4stats.managers.ImageManager", com.eldezo.bf4stats.tabs.WeaponsTab.class, getClass().getClassLoader());
    itemLoaderManager = (Binding<com.eldezo.bf4stats.managers.ItemLoaderManager>) linker.requestBinding("com.eldezo.bf4stats.managers.ItemLoaderManager", com.eldezo.bf4stats.tabs.WeaponsTab.class, getClass().getClassLoader());
    // Requested by its members key and with extra flags, unlike the three managers above, because
    // only its injectMembers is used below.
    supertype = (Binding<com.eldezo.bf4stats.di.InjectedFragment>) linker.requestBinding("members/com.eldezo.bf4stats.di.InjectedFragment", com.eldezo.bf4stats.tabs.WeaponsTab.class, getClass().getClassLoader(), false, true);
  }

  @Override public com.eldezo.bf4stats.tabs.WeaponsTab get() {
    com.eldezo.bf4stats.tabs.WeaponsTab result = new com.eldezo.bf4stats.tabs.WeaponsTab();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(com.eldezo.bf4stats.tabs.WeaponsTab object) {
    object.knowledgeBase = knowledgeBase.get();
    object.imageManager = imageManager.get();
    object.itemLoaderManager = itemLoaderManager.get();
    // Runs after the tab's own fields are set, so the superclass's injected fields are filled
    // last.
    supertype.injectMembers(object);
  }

}
