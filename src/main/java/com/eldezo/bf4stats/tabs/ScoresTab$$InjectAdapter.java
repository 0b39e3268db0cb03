/*
 * Lets the Dagger object graph build and fill ScoresTab instances. attach asks the linker for the
 * ItemLoaderManager binding and for the members binding of InjectedFragment. Both get and
 * injectMembers read those bindings, so attach has to run first. get builds a bare fragment and
 * injects it. injectMembers sets the manager field and then passes the object up for the
 * superclass fields.
 */
package com.eldezo.bf4stats.tabs;

import com.eldezo.bf4stats.di.InjectedFragment;
import com.eldezo.bf4stats.managers.ItemLoaderManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import javax.inject.Provider;

public final class ScoresTab$$InjectAdapter extends Binding<ScoresTab> implements MembersInjector<ScoresTab>, Provider<ScoresTab>
{
  private Binding<ItemLoaderManager> itemLoaderManager;
  private Binding<InjectedFragment> supertype;

  public ScoresTab$$InjectAdapter()
  {
    super("com.eldezo.bf4stats.tabs.ScoresTab", "members/com.eldezo.bf4stats.tabs.ScoresTab", false, ScoresTab.class);
  }

  @Override
  public void attach(Linker linker)
  {
    this.itemLoaderManager = (Binding<ItemLoaderManager>) linker.requestBinding("com.eldezo.bf4stats.managers.ItemLoaderManager", ScoresTab.class, getClass().getClassLoader());
    this.supertype = (Binding<InjectedFragment>) linker.requestBinding("members/com.eldezo.bf4stats.di.InjectedFragment", ScoresTab.class, getClass().getClassLoader(), false, true);
  }

  public ScoresTab get()
  {
    ScoresTab result = new ScoresTab();
    injectMembers(result);
    return result;
  }

  public void injectMembers(ScoresTab object)
  {
    object.itemLoaderManager = this.itemLoaderManager.get();
    // Runs after the field above, so the fields declared on InjectedFragment are filled by that
    // class's own members binding.
    this.supertype.injectMembers(object);
  }
}
