package com.eldezo.bf4stats.dialogs;

import com.eldezo.bf4stats.di.InjectedDialogFragment;
import com.eldezo.bf4stats.managers.ImageManager;
import com.eldezo.bf4stats.managers.ItemLoaderManager;
import com.eldezo.bf4stats.managers.KnowledgeBase;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import javax.inject.Provider;

public final class DogtagInfoDialog$$InjectAdapter extends Binding<DogtagInfoDialog> implements MembersInjector<DogtagInfoDialog>, Provider<DogtagInfoDialog> {
  private Binding<ImageManager> imageManagerBinding;
  private Binding<KnowledgeBase> knowledgeBaseBinding;
  private Binding<ItemLoaderManager> itemLoaderManagerBinding;
  private Binding<InjectedDialogFragment> supertypeBinding;

  public DogtagInfoDialog$$InjectAdapter() {
    // The first key provides the type, the second injects members into an existing instance; false
    // marks it as not a singleton.
    super("com.eldezo.bf4stats.dialogs.DogtagInfoDialog", "members/com.eldezo.bf4stats.dialogs.DogtagInfoDialog", false, DogtagInfoDialog.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    imageManagerBinding = (Binding<ImageManager>) linker.requestBinding("com.eldezo.bf4stats.managers.ImageManager", DogtagInfoDialog.class, getClass().getClassLoader());
    knowledgeBaseBinding = (Binding<KnowledgeBase>) linker.requestBinding("com.eldezo.bf4stats.managers.KnowledgeBase", DogtagInfoDialog.class, getClass().getClassLoader());
    itemLoaderManagerBinding = (Binding<ItemLoaderManager>) linker.requestBinding("com.eldezo.bf4stats.managers.ItemLoaderManager", DogtagInfoDialog.class, getClass().getClassLoader());
    // The supertype is bound by its members key only, since it is injected into this object rather
    // than created.
    supertypeBinding = (Binding<InjectedDialogFragment>) linker.requestBinding("members/com.eldezo.bf4stats.di.InjectedDialogFragment", DogtagInfoDialog.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Returns a new {@code DogtagInfoDialog} with its fields injected.
   */
  @Override
  public DogtagInfoDialog get() {
    DogtagInfoDialog result = new DogtagInfoDialog();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * as well as any inherited fields, which have not been injected.
   * This method should be called on an instance after it has been
   * constructed, but before it is used.
   */
  @Override
  public void injectMembers(DogtagInfoDialog object) {
    // attach must have run first; until then every binding field is null.
    object.imageManager = imageManagerBinding.get();
    object.knowledgeBase = knowledgeBaseBinding.get();
    object.itemLoaderManager = itemLoaderManagerBinding.get();
    // Inherited fields are filled after this class's own fields.
    supertypeBinding.injectMembers(object);
  }

}
