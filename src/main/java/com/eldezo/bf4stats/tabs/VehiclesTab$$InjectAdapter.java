/*
 * Dagger 1 binding for VehiclesTab. attach looks up bindings for the three managers and for
 * InjectedFragment's members, get builds a tab, and injectMembers fills its fields from those
 * bindings. attach has to run before get or injectMembers, because the four binding fields stay
 * null until then.
 */
package com.eldezo.bf4stats.tabs;

import com.eldezo.bf4stats.di.InjectedFragment;
import com.eldezo.bf4stats.managers.ImageManager;
import com.eldezo.bf4stats.managers.ItemLoaderManager;
import com.eldezo.bf4stats.managers.KnowledgeBase;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import javax.inject.Provider;

public final class VehiclesTab$$InjectAdapter extends Binding<VehiclesTab> implements MembersInjector<VehiclesTab>, Provider<VehiclesTab> {
  private Binding<KnowledgeBase> knowledgeBase;
  private Binding<ImageManager> imageManager;
  private Binding<ItemLoaderManager> itemLoaderManager;
  private Binding<InjectedFragment> supertype;

  public VehiclesTab$$InjectAdapter() {
    // The false flag marks the binding as not a singleton, so every get call builds a new
    // VehiclesTab instead of returning a cached one.
    super("com.eldezo.bf4stats.tabs.VehiclesTab", "members/com.eldezo.bf4stats.tabs.VehiclesTab", false, VehiclesTab.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    knowledgeBase = (Binding<KnowledgeBase>) linker.requestBinding("com.eldezo.bf4stats.managers.KnowledgeBase", VehiclesTab.class, getClass().getClassLoader());
    imageManager = (Binding<ImageManager>) linker.requestBinding("com.eldezo.bf4stats.managers.ImageManager", VehiclesTab.class, getClass().getClassLoader());
    itemLoaderManager = (Binding<ItemLoaderManager>) linker.requestBinding("com.eldezo.bf4stats.managers.ItemLoaderManager", VehiclesTab.class, getClass().getClassLoader());
    // The members/ key asks for field injection only, because the supertype binding is used only
    // through injectMembers and never to construct an InjectedFragment.
    supertype = (Binding<InjectedFragment>) linker.requestBinding("members/com.eldezo.bf4stats.di.InjectedFragment", VehiclesTab.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public VehiclesTab get() {
    // A tab built here has no arguments Bundle, unlike one built by newInstance.
    VehiclesTab result = new VehiclesTab();
    injectMembers(result);
    return result;
  }

  /**
   * Injects the {@code @Inject} fields of {@code object}, then the members of its supertype.
   *
   * @param object An object on which {@code @Inject} members have not yet been injected.
   */
  @Override
  public void injectMembers(VehiclesTab object) {
    object.knowledgeBase = knowledgeBase.get();
    object.imageManager = imageManager.get();
    object.itemLoaderManager = itemLoaderManager.get();
    supertype.injectMembers(object);
  }

}
