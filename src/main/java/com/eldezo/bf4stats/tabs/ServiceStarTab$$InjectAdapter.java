/*
 * Supplies and fills ServiceStarTab instances for the Dagger object graph. attach resolves one
 * binding per injected field plus one for the InjectedFragment members. It must run before get or
 * injectMembers, since both read those bindings. get builds a tab with the no-argument constructor
 * and then injects it. injectMembers assigns the five fields and then hands the same object to the
 * superclass binding.
 */
package com.eldezo.bf4stats.tabs;

import android.content.SharedPreferences;

import com.eldezo.bf4stats.di.InjectedFragment;
import com.eldezo.bf4stats.managers.ImageManager;
import com.eldezo.bf4stats.managers.ItemLoaderManager;
import com.eldezo.bf4stats.managers.KnowledgeBase;
import com.eldezo.bf4stats.misc.servicestar.ServiceStarUtil;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import javax.inject.Provider;

public final class ServiceStarTab$$InjectAdapter extends Binding<ServiceStarTab> implements MembersInjector<ServiceStarTab>, Provider<ServiceStarTab> {
  private Binding<KnowledgeBase> knowledgeBase;
  private Binding<ImageManager> imageManager;
  private Binding<ItemLoaderManager> itemLoaderManager;
  private Binding<ServiceStarUtil> serviceStarUtil;
  private Binding<SharedPreferences> preferences;
  private Binding<InjectedFragment> supertype;

  public ServiceStarTab$$InjectAdapter() {
    // The first key serves provision and the second serves members injection. false marks the
    // binding as not a singleton, so each get call yields a new tab.
    super("com.eldezo.bf4stats.tabs.ServiceStarTab", "members/com.eldezo.bf4stats.tabs.ServiceStarTab", false, ServiceStarTab.class);
  }

  @Override
  public void attach(Linker linker) {
    // Each field binding is looked up with the fully qualified type name as its key, and
    // ServiceStarTab is passed as the class that requires it.
    knowledgeBase = (Binding<KnowledgeBase>) linker.requestBinding("com.eldezo.bf4stats.managers.KnowledgeBase", ServiceStarTab.class, getClass().getClassLoader());
    imageManager = (Binding<ImageManager>) linker.requestBinding("com.eldezo.bf4stats.managers.ImageManager", ServiceStarTab.class, getClass().getClassLoader());
    itemLoaderManager = (Binding<ItemLoaderManager>) linker.requestBinding("com.eldezo.bf4stats.managers.ItemLoaderManager", ServiceStarTab.class, getClass().getClassLoader());
    serviceStarUtil = (Binding<ServiceStarUtil>) linker.requestBinding("com.eldezo.bf4stats.misc.servicestar.ServiceStarUtil", ServiceStarTab.class, getClass().getClassLoader());
    preferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", ServiceStarTab.class, getClass().getClassLoader());
    // The members-only key resolves injection for the InjectedFragment superclass. The two flags
    // let it exist without injections of its own and mark it as library code.
    supertype = (Binding<InjectedFragment>) linker.requestBinding("members/com.eldezo.bf4stats.di.InjectedFragment", ServiceStarTab.class, getClass().getClassLoader(), /* mustHaveInjections */ false, /* library */ true);
  }

  @Override
  public ServiceStarTab get() {
    ServiceStarTab result = new ServiceStarTab();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ServiceStarTab object) {
    object.knowledgeBase = knowledgeBase.get();
    object.imageManager = imageManager.get();
    object.itemLoaderManager = itemLoaderManager.get();
    object.serviceStarUtil = serviceStarUtil.get();
    object.preferences = preferences.get();
    // Superclass fields are filled last, after this class's own five.
    supertype.injectMembers(object);
  }
}
