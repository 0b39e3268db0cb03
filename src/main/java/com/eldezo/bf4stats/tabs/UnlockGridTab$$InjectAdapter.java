/*
 * Supplies UnlockGridTab instances to Dagger and fills their injected fields. attach must run
 * first, because it looks up the four service bindings and the InjectedFragment members binding
 * that get and injectMembers later read; until then those fields are null. get builds a fragment
 * with the no-argument constructor and then runs the same field injection that is used for
 * fragments the platform creates itself.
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

public final class UnlockGridTab$$InjectAdapter extends Binding<UnlockGridTab> implements MembersInjector<UnlockGridTab>, Provider<UnlockGridTab> {
  private Binding<ImageManager> imageManagerBinding;
  private Binding<ItemLoaderManager> itemLoaderManagerBinding;
  private Binding<KnowledgeBase> knowledgeBaseBinding;
  private Binding<UnlocksUtil> unlocksUtilBinding;
  private Binding<InjectedFragment> injectedFragmentBinding;

  public UnlockGridTab$$InjectAdapter() {
    // The second key, prefixed with members/, is the one used when only field injection is
    // requested; false marks the binding as not a singleton, and get builds a new fragment on each
    // call.
    super("com.eldezo.bf4stats.tabs.UnlockGridTab", "members/com.eldezo.bf4stats.tabs.UnlockGridTab", false, UnlockGridTab.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    imageManagerBinding = (Binding<ImageManager>) linker.requestBinding("com.eldezo.bf4stats.managers.ImageManager", UnlockGridTab.class, getClass().getClassLoader());
    itemLoaderManagerBinding = (Binding<ItemLoaderManager>) linker.requestBinding("com.eldezo.bf4stats.managers.ItemLoaderManager", UnlockGridTab.class, getClass().getClassLoader());
    knowledgeBaseBinding = (Binding<KnowledgeBase>) linker.requestBinding("com.eldezo.bf4stats.managers.KnowledgeBase", UnlockGridTab.class, getClass().getClassLoader());
    unlocksUtilBinding = (Binding<UnlocksUtil>) linker.requestBinding("com.eldezo.bf4stats.misc.unlocks.UnlocksUtil", UnlockGridTab.class, getClass().getClassLoader());
    // Requested by its members key, so only the superclass's field injection is linked here, not a
    // way to construct it.
    injectedFragmentBinding = (Binding<InjectedFragment>) linker.requestBinding("members/com.eldezo.bf4stats.di.InjectedFragment", UnlockGridTab.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public UnlockGridTab get() {
    UnlockGridTab result = new UnlockGridTab();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(UnlockGridTab object) {
    object.imageManager = imageManagerBinding.get();
    object.itemLoaderManager = itemLoaderManagerBinding.get();
    object.knowledgeBase = knowledgeBaseBinding.get();
    object.unlocksUtil = unlocksUtilBinding.get();
    // Runs after this class's own four fields are set, so the fields declared in InjectedFragment
    // are filled as well.
    injectedFragmentBinding.injectMembers(object);
  }
}
