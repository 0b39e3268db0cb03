/*
 * Describes AppModule to the object graph: which classes it can inject, which module it includes,
 * and the twelve provider bindings it contributes. getBindings takes the AppModule instance,
 * creates one binding object per provider method and registers each under its key. Those binding
 * objects later look each other up by the same key strings during attach. The keys used here and
 * in the individual adapters must therefore agree character for character.
 */
package com.eldezo.bf4stats.di;

import com.eldezo.bf4stats.BackendModule;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * Registers the bindings provided by AppModule.
 */
public final class AppModule$$ModuleAdapter extends ModuleAdapter<AppModule> {
  /**
   * Each entry is "members/" plus a fully qualified class name, the key form for injecting that
   * class's fields. A new injectable activity, fragment or tab needs an entry here for this module
   * to know about it.
   */
  private static final String[] INJECTS = { "members/com.eldezo.bf4stats.App", "members/com.eldezo.bf4stats.dialogs.AssignmentDetailsFragment", "members/com.eldezo.bf4stats.tabs.AssignmentsTab", "members/com.eldezo.bf4stats.dialogs.AwardInfoDialog", "members/com.eldezo.bf4stats.tabs.AwardsTab", "members/com.eldezo.bf4stats.tabs.BattlepacksTab", "members/com.eldezo.bf4stats.activities.CompareActivity", "members/com.eldezo.bf4stats.managers.DatabaseManager", "members/com.eldezo.bf4stats.tabs.DogtagGridTab", "members/com.eldezo.bf4stats.dialogs.DogtagInfoDialog", "members/com.eldezo.bf4stats.tabs.DogtagListTab", "members/com.eldezo.bf4stats.tabs.EquipmentsTab", "members/com.eldezo.bf4stats.tabs.FriendsTab", "members/com.eldezo.bf4stats.managers.ImageManager", "members/com.eldezo.bf4stats.dialogs.ItemInfoDialog", "members/com.eldezo.bf4stats.managers.KnowledgeBase", "members/com.eldezo.bf4stats.activities.MainActivity", "members/com.eldezo.bf4stats.tabs.MedalsTab", "members/com.eldezo.bf4stats.tabs.OverviewTab", "members/com.eldezo.bf4stats.activities.PlayerChooserFragment", "members/com.eldezo.bf4stats.misc.RichPlayerAdapter", "members/com.eldezo.bf4stats.tabs.ScoresTab", "members/com.eldezo.bf4stats.activities.SearchActivity", "members/com.eldezo.bf4stats.tabs.ServiceStarTab", "members/com.eldezo.bf4stats.activities.SettingsActivity", "members/com.eldezo.bf4stats.managers.StatsManager", "members/com.eldezo.bf4stats.activities.TabConfigurationActivity", "members/com.eldezo.bf4stats.activities.TabsFragment", "members/com.eldezo.bf4stats.tabs.UnlockGridTab", "members/com.eldezo.bf4stats.tabs.UnlockListTab", "members/com.eldezo.bf4stats.dialogs.VehicleDetailsFragment", "members/com.eldezo.bf4stats.tabs.VehiclesTab", "members/com.eldezo.bf4stats.dialogs.WeaponDetailsFragment", "members/com.eldezo.bf4stats.tabs.WeaponsTab" };
  /**
   * Empty: no class has static fields injected through this module.
   */
  private static final Class<?>[] STATIC_INJECTIONS = { };
  /**
   * Including BackendModule brings its bindings into any graph built from AppModule.
   */
  private static final Class<?>[] INCLUDES = { BackendModule.class };

  public AppModule$$ModuleAdapter() {
    // complete is false, so validation tolerates dependencies this module cannot satisfy alone,
    // such as ObjectMapper and BattlelogService. library is true, so unused bindings are not
    // reported.
    super(AppModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override
  public void getBindings(BindingsGroup map, AppModule module) {
    // Each contribution pairs a key with an adapter that holds the same module instance, so every
    // provider method runs on the AppModule the graph was built with. The key must equal the one
    // the adapter passes to its superclass.
    map.contributeProvidesBinding("com.squareup.otto.Bus", new AppModule$$ModuleAdapter$ProvidesBusProvidesAdapter(module));
    // Most adapters request Context in attach, so removing or renaming this key breaks most of the
    // module.
    map.contributeProvidesBinding("android.content.Context", new AppModule$$ModuleAdapter$ProvideApplicationContextProvidesAdapter(module));
    map.contributeProvidesBinding("com.eldezo.bf4stats.managers.DatabaseManager", new AppModule$$ModuleAdapter$ProvidesDatabaseManagerProvidesAdapter(module));
    map.contributeProvidesBinding("com.eldezo.bf4stats.managers.ImageManager", new AppModule$$ModuleAdapter$ProvidesImageManagerProvidesAdapter(module));
    map.contributeProvidesBinding("com.eldezo.bf4stats.managers.KnowledgeBase", new AppModule$$ModuleAdapter$ProvidesKnowledgeBaseProvidesAdapter(module));
    map.contributeProvidesBinding("com.eldezo.bf4stats.managers.LicenseManager", new AppModule$$ModuleAdapter$ProvidesLincenseManagerProvidesAdapter(module));
    map.contributeProvidesBinding("com.eldezo.bf4stats.managers.StatsManager", new AppModule$$ModuleAdapter$ProvidesStatsManagerProvidesAdapter(module));
    map.contributeProvidesBinding("com.eldezo.bf4stats.managers.ItemLoaderManager", new AppModule$$ModuleAdapter$ProvidesStatsLoaderManagerProvidesAdapter(module));
    map.contributeProvidesBinding("com.eldezo.bf4stats.misc.Settings", new AppModule$$ModuleAdapter$ProvidesSettingsProvidesAdapter(module));
    map.contributeProvidesBinding("android.content.SharedPreferences", new AppModule$$ModuleAdapter$ProvidesPreferencesProvidesAdapter(module));
    map.contributeProvidesBinding("com.eldezo.bf4stats.misc.unlocks.UnlocksUtil", new AppModule$$ModuleAdapter$ProvidesUnlockUtilProvidesAdapter(module));
    map.contributeProvidesBinding("com.eldezo.bf4stats.misc.servicestar.ServiceStarUtil", new AppModule$$ModuleAdapter$ProvidesServiceStarUtilProvidesAdapter(module));
  }
}
