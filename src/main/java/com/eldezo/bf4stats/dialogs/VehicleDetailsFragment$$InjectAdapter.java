/*
 * Dagger binding that builds VehicleDetailsFragment instances and fills in their fields. The
 * linker calls attach first, which resolves one binding per dependency. get then constructs a
 * fragment and passes it to injectMembers. injectMembers sets the three manager fields from their
 * bindings and hands the inherited InjectedFragment members to that class's own members binding.
 * Calling get or injectMembers before attach dereferences null binding fields.
 */
package com.eldezo.bf4stats.dialogs;

import com.eldezo.bf4stats.di.InjectedFragment;
import com.eldezo.bf4stats.managers.ImageManager;
import com.eldezo.bf4stats.managers.ItemLoaderManager;
import com.eldezo.bf4stats.managers.KnowledgeBase;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import javax.inject.Provider;

/**
 * A binding of {@link com.eldezo.bf4stats.dialogs.VehicleDetailsFragment}'s
 * members.
 */
public final class VehicleDetailsFragment$$InjectAdapter extends Binding<VehicleDetailsFragment> implements MembersInjector<VehicleDetailsFragment>, Provider<VehicleDetailsFragment> {
  private Binding<ImageManager> imageManagerBinding;
  private Binding<KnowledgeBase> knowledgeBaseBinding;
  private Binding<ItemLoaderManager> itemLoaderManagerBinding;
  private Binding<InjectedFragment> injectedFragmentBinding;

  public VehicleDetailsFragment$$InjectAdapter() {
    // Registers both the provide key and the members key, with singleton set to false, so each get
    // call yields a new fragment.
    super("com.eldezo.bf4stats.dialogs.VehicleDetailsFragment", "members/com.eldezo.bf4stats.dialogs.VehicleDetailsFragment", false, VehicleDetailsFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependencies.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    imageManagerBinding = (Binding<ImageManager>) linker.requestBinding("com.eldezo.bf4stats.managers.ImageManager", VehicleDetailsFragment.class, getClass().getClassLoader());
    knowledgeBaseBinding = (Binding<KnowledgeBase>) linker.requestBinding("com.eldezo.bf4stats.managers.KnowledgeBase", VehicleDetailsFragment.class, getClass().getClassLoader());
    itemLoaderManagerBinding = (Binding<ItemLoaderManager>) linker.requestBinding("com.eldezo.bf4stats.managers.ItemLoaderManager", VehicleDetailsFragment.class, getClass().getClassLoader());
    // This binding is requested by its members key, so it only injects the fields declared on
    // InjectedFragment into an existing object rather than creating one.
    injectedFragmentBinding = (Binding<InjectedFragment>) linker.requestBinding("members/com.eldezo.bf4stats.di.InjectedFragment", VehicleDetailsFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public VehicleDetailsFragment get() {
    VehicleDetailsFragment result = new VehicleDetailsFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(VehicleDetailsFragment object) {
    object.imageManager = imageManagerBinding.get();
    object.knowledgeBase = knowledgeBaseBinding.get();
    object.itemLoaderManager = itemLoaderManagerBinding.get();
    // Superclass members are injected last, after this class's own three fields.
    injectedFragmentBinding.injectMembers(object);
  }

}
