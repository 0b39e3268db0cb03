package com.eldezo.bf4stats;

import com.eldezo.bf4stats.managers.LicenseManager;
import com.eldezo.bf4stats.misc.Settings;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import javax.inject.Provider;

/**
 * A Dagger-compatible {@code dagger.internal.Binding} that provides App instances
 * and injects their {@code @Inject} annotated members.
 */
public final class App$$InjectAdapter extends Binding<App> implements MembersInjector<App>, Provider<App> {

  private Binding<Bus> busBinding;

  private Binding<LicenseManager> licenseManagerBinding;

  private Binding<Settings> settingsBinding;

  /**
   * Keys are fully qualified class names; the "members/" key serves field injection; the false
   * flag marks the binding as not singleton.
   */
  public App$$InjectAdapter() {
    super("com.eldezo.bf4stats.App", "members/com.eldezo.bf4stats.App", false, App.class);
  }

  /** Used internally to link bindings/providers together at run time
 according to their dependency graph. */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // attach must run before get or injectMembers, which otherwise hit null bindings.
    busBinding = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", App.class, getClass().getClassLoader());
    licenseManagerBinding = (Binding<LicenseManager>) linker.requestBinding("com.eldezo.bf4stats.managers.LicenseManager", App.class, getClass().getClassLoader());
    settingsBinding = (Binding<Settings>) linker.requestBinding("com.eldezo.bf4stats.misc.Settings", App.class, getClass().getClassLoader());
  }

  /** Returns a new App instance with its members injected. */
  @Override
  public App get() {
    // Builds its own App; the App Android creates is injected instead through objectGraph.inject
    // in onCreate.
    App result = new App();
    injectMembers(result);
    return result;
  }

  /** Injects any {@link javax.inject.Inject @Inject} annotated fields in the given instance. */
  @Override
  public void injectMembers(App object) {
    // Fills the three @Inject fields; a field added to App needs a matching binding here.
    object.bus = busBinding.get();
    object.licenseManager = licenseManagerBinding.get();
    object.settings = settingsBinding.get();
  }

}
