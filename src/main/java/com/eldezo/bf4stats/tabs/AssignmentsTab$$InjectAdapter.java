/*
 * Supplies AssignmentsTab instances to the Dagger object graph and fills their injected fields.
 * The linker must call attach first, because get and injectMembers both read the bindings it looks
 * up. get creates a tab with the no-argument constructor and passes it to injectMembers.
 * injectMembers sets the image manager, item loader manager and preferences fields, then lets the
 * InjectedFragment members binding inject the parent's fields.
 */
package com.eldezo.bf4stats.tabs;

import android.content.SharedPreferences;

import com.eldezo.bf4stats.di.InjectedFragment;
import com.eldezo.bf4stats.managers.ImageManager;
import com.eldezo.bf4stats.managers.ItemLoaderManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import javax.inject.Provider;

/**
 * A binding for {@link AssignmentsTab}'s constructor and members.
 */
public final class AssignmentsTab$$InjectAdapter extends Binding<AssignmentsTab>
    implements MembersInjector<AssignmentsTab>, Provider<AssignmentsTab> {
  private Binding<ImageManager> imageManagerBinding;
  private Binding<ItemLoaderManager> itemLoaderManagerBinding;
  private Binding<SharedPreferences> preferencesBinding;
  private Binding<InjectedFragment> fragmentBinding;

  public AssignmentsTab$$InjectAdapter() {
    // Registers the tab under a provider key and a members key, so the graph can either create a
    // tab or inject an existing one.
    super("com.eldezo.bf4stats.tabs.AssignmentsTab", "members/com.eldezo.bf4stats.tabs.AssignmentsTab", false, AssignmentsTab.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    imageManagerBinding = (Binding<ImageManager>) linker.requestBinding("com.eldezo.bf4stats.managers.ImageManager", AssignmentsTab.class, getClass().getClassLoader());
    itemLoaderManagerBinding = (Binding<ItemLoaderManager>) linker.requestBinding("com.eldezo.bf4stats.managers.ItemLoaderManager", AssignmentsTab.class, getClass().getClassLoader());
    preferencesBinding = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", AssignmentsTab.class, getClass().getClassLoader());
    // Requests the parent type's members binding rather than a provided instance, so the fields
    // declared in InjectedFragment are injected too.
    fragmentBinding = (Binding<InjectedFragment>) linker.requestBinding("members/com.eldezo.bf4stats.di.InjectedFragment", AssignmentsTab.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public AssignmentsTab get() {
    AssignmentsTab result = new AssignmentsTab();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(AssignmentsTab object) {
    object.imageManager = imageManagerBinding.get();
    object.itemLoaderManager = itemLoaderManagerBinding.get();
    object.preferences = preferencesBinding.get();
    fragmentBinding.injectMembers(object);
  }
}
