package com.eldezo.bf4stats.tabs;

import com.eldezo.bf4stats.di.InjectedFragment;
import com.eldezo.bf4stats.managers.DatabaseManager;
import com.eldezo.bf4stats.managers.ImageManager;
import com.eldezo.bf4stats.managers.ItemLoaderManager;
import com.eldezo.bf4stats.managers.KnowledgeBase;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import javax.inject.Provider;

/**
 * Binds fields flagged with @Inject annotations to {@link OverviewTab}. Dependencies are
 * bound using the Binding interface, which handles problems that arise in circular dependencies
 * like this one: {@code Foo -> Bar -> Foo}.
 */
public final class OverviewTab$$InjectAdapter extends Binding<OverviewTab> implements MembersInjector<OverviewTab>, Provider<OverviewTab> {
  private Binding<ImageManager> imageManager;
  private Binding<KnowledgeBase> knowledgeBase;
  private Binding<ItemLoaderManager> itemLoaderManager;
  private Binding<DatabaseManager> databaseManager;
  private Binding<InjectedFragment> supertype;

  public OverviewTab$$InjectAdapter() {
    // The second key identifies members injection. false marks the binding as not a singleton, and
    // get() always builds a new tab.
    super("com.eldezo.bf4stats.tabs.OverviewTab", "members/com.eldezo.bf4stats.tabs.OverviewTab", false, OverviewTab.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    imageManager = (Binding<ImageManager>) linker.requestBinding("com.eldezo.bf4stats.managers.ImageManager", OverviewTab.class, getClass().getClassLoader());
    knowledgeBase = (Binding<KnowledgeBase>) linker.requestBinding("com.eldezo.bf4stats.managers.KnowledgeBase", OverviewTab.class, getClass().getClassLoader());
    itemLoaderManager = (Binding<ItemLoaderManager>) linker.requestBinding("com.eldezo.bf4stats.managers.ItemLoaderManager", OverviewTab.class, getClass().getClassLoader());
    databaseManager = (Binding<DatabaseManager>) linker.requestBinding("com.eldezo.bf4stats.managers.DatabaseManager", OverviewTab.class, getClass().getClassLoader());
    // A members-only key: it injects InjectedFragment's fields into an existing object and never
    // constructs one.
    supertype = (Binding<InjectedFragment>) linker.requestBinding("members/com.eldezo.bf4stats.di.InjectedFragment", OverviewTab.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Returns a new, fully injected instance of the injectable type.
   */
  @Override
  public OverviewTab get() {
    OverviewTab result = new OverviewTab();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@literal @}{@code Inject} annotated fields in the given instance,
   * as well as any supertype fields.
   */
  @Override
  public void injectMembers(OverviewTab object) {
    // Each get() asks the linked binding for its value. These calls fail unless attach has run
    // first.
    object.imageManager = imageManager.get();
    object.knowledgeBase = knowledgeBase.get();
    object.itemLoaderManager = itemLoaderManager.get();
    object.databaseManager = databaseManager.get();
    // This tab's fields are set first, then InjectedFragment's.
    supertype.injectMembers(object);
  }

}
