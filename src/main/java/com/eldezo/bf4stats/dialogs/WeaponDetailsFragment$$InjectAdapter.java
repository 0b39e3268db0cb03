package com.eldezo.bf4stats.dialogs;

import com.eldezo.bf4stats.BattlelogService;
import com.eldezo.bf4stats.di.InjectedFragment;
import com.eldezo.bf4stats.managers.DatabaseManager;
import com.eldezo.bf4stats.managers.ImageManager;
import com.eldezo.bf4stats.managers.ItemLoaderManager;
import com.eldezo.bf4stats.managers.KnowledgeBase;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import javax.inject.Provider;

/**
 * A {@code Binding<WeaponDetailsFragment>} implementation which satisfies
 * Dagger's infrastructure requirements: it constructs instances with the
 * no-argument constructor and injects the fields annotated
 * {@link javax.inject.Inject}, including inherited fields.
 */
public final class WeaponDetailsFragment$$InjectAdapter extends Binding<WeaponDetailsFragment>
    implements MembersInjector<WeaponDetailsFragment>, Provider<WeaponDetailsFragment> {
  private Binding<KnowledgeBase> knowledgeBaseBinding;
  private Binding<ImageManager> imageManagerBinding;
  private Binding<ItemLoaderManager> itemLoaderManagerBinding;
  private Binding<ObjectMapper> objectMapperBinding;
  private Binding<BattlelogService> battlelogServiceBinding;
  private Binding<DatabaseManager> databaseManagerBinding;
  private Binding<InjectedFragment> injectedFragmentBinding;

  /** Constructor with human-readable strings for inspecting the binding's class. */
  public WeaponDetailsFragment$$InjectAdapter() {
    // The two keys are the provide key and the members key. Each get() builds a new instance
    // rather than reusing one.
    super("com.eldezo.bf4stats.dialogs.WeaponDetailsFragment", "members/com.eldezo.bf4stats.dialogs.WeaponDetailsFragment", false,
        WeaponDetailsFragment.class);
  }

  /**
   * Configure this binding with references to its dependencies. These
   * references will be used for any necessary injections.
   *  @param linker the linker through which all other bindings are mediated
   */
  @Override
  public void attach(Linker linker) {
    // Keys are fully qualified class names. They must match the keys the modules provide, so
    // renaming a class without updating its string breaks linking.
    knowledgeBaseBinding = (Binding<KnowledgeBase>) linker.requestBinding("com.eldezo.bf4stats.managers.KnowledgeBase", WeaponDetailsFragment.class, getClass().getClassLoader());
    imageManagerBinding = (Binding<ImageManager>) linker.requestBinding("com.eldezo.bf4stats.managers.ImageManager", WeaponDetailsFragment.class, getClass().getClassLoader());
    itemLoaderManagerBinding = (Binding<ItemLoaderManager>) linker.requestBinding("com.eldezo.bf4stats.managers.ItemLoaderManager", WeaponDetailsFragment.class, getClass().getClassLoader());
    objectMapperBinding = (Binding<ObjectMapper>) linker.requestBinding("com.fasterxml.jackson.databind.ObjectMapper", WeaponDetailsFragment.class, getClass().getClassLoader());
    battlelogServiceBinding = (Binding<BattlelogService>) linker.requestBinding("com.eldezo.bf4stats.BattlelogService", WeaponDetailsFragment.class, getClass().getClassLoader());
    databaseManagerBinding = (Binding<DatabaseManager>) linker.requestBinding("com.eldezo.bf4stats.managers.DatabaseManager", WeaponDetailsFragment.class, getClass().getClassLoader());
    injectedFragmentBinding = (Binding<InjectedFragment>) linker.requestBinding("members/com.eldezo.bf4stats.di.InjectedFragment", WeaponDetailsFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Returns a new instance whose fields have already been injected.
   */
  @Override
  public WeaponDetailsFragment get() {
    // The no-arg constructor is the same one the fragment framework uses. Per-instance data
    // travels in the arguments Bundle set by newInstance.
    WeaponDetailsFragment result = new WeaponDetailsFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying its dependencies.
   *  @param object the instance which needs dependencies injected
   */
  @Override
  public void injectMembers(WeaponDetailsFragment object) {
    // This field's own dependencies are assigned first, then the superclass's members are
    // injected.
    object.knowledgeBase = knowledgeBaseBinding.get();
    object.imageManager = imageManagerBinding.get();
    object.itemLoaderManager = itemLoaderManagerBinding.get();
    object.objectMapper = objectMapperBinding.get();
    object.battlelogService = battlelogServiceBinding.get();
    object.databaseManager = databaseManagerBinding.get();
    injectedFragmentBinding.injectMembers(object);
  }
}
