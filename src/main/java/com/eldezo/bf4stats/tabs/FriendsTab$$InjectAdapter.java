/*
 * Wires FriendsTab into a Dagger object graph. attach looks up bindings for the two injected
 * managers and for the members of InjectedListFragment. injectMembers copies the manager values
 * into a FriendsTab's fields, and get builds a new FriendsTab and injects it the same way. attach
 * must run before injectMembers or get, because both read the bindings it sets and those stay null
 * until then.
 */
package com.eldezo.bf4stats.tabs;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import javax.inject.Provider;

/**
 * A binding that injects the members of {@link com.eldezo.bf4stats.tabs.FriendsTab} and can also
 * create new instances of it.
 */
public final class FriendsTab$$InjectAdapter extends Binding<com.eldezo.bf4stats.tabs.FriendsTab>
    implements MembersInjector<com.eldezo.bf4stats.tabs.FriendsTab>, Provider<com.eldezo.bf4stats.tabs.FriendsTab> {
  private Binding<com.eldezo.bf4stats.managers.ImageManager> imageManager;
  private Binding<com.eldezo.bf4stats.managers.ItemLoaderManager> itemLoaderManager;
  private Binding<com.eldezo.bf4stats.di.InjectedListFragment> supertype;

  public FriendsTab$$InjectAdapter() {
    // The provide key is the class name and the members key carries the members/ prefix; false
    // marks this binding as not a singleton, so each get makes a fresh tab.
    super("com.eldezo.bf4stats.tabs.FriendsTab", "members/com.eldezo.bf4stats.tabs.FriendsTab", false, com.eldezo.bf4stats.tabs.FriendsTab.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    imageManager = (Binding<com.eldezo.bf4stats.managers.ImageManager>) linker.requestBinding("com.eldezo.bf4stats.managers.ImageManager", com.eldezo.bf4stats.tabs.FriendsTab.class, getClass().getClassLoader());
    itemLoaderManager = (Binding<com.eldezo.bf4stats.managers.ItemLoaderManager>) linker.requestBinding("com.eldezo.bf4stats.managers.ItemLoaderManager", com.eldezo.bf4stats.tabs.FriendsTab.class, getClass().getClassLoader());
    // Requests the superclass's members binding with mustHaveInjections false and library true, so
    // InjectedListFragment need not declare any @Inject fields of its own.
    supertype = (Binding<com.eldezo.bf4stats.di.InjectedListFragment>) linker.requestBinding("members/com.eldezo.bf4stats.di.InjectedListFragment", com.eldezo.bf4stats.tabs.FriendsTab.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void injectMembers(com.eldezo.bf4stats.tabs.FriendsTab object) {
    object.imageManager = imageManager.get();
    object.itemLoaderManager = itemLoaderManager.get();
    // The superclass members are injected only after this class's own two fields are set.
    supertype.injectMembers(object);
  }

  @Override
  public com.eldezo.bf4stats.tabs.FriendsTab get() {
    com.eldezo.bf4stats.tabs.FriendsTab result = new com.eldezo.bf4stats.tabs.FriendsTab();
    injectMembers(result);
    return result;
  }

}
