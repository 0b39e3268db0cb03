/*
 * Builds service star rows from game-mode, class, weapon and vehicle statistics and appends them
 * to a list the caller supplies. Each of the three public add methods returns at once when the
 * filter names another group, so a caller can run all three with the same filter. MISSING keeps
 * only entries with zero stars, and ALL keeps everything. Names are localized through the shared
 * KnowledgeBase.
 */
package com.eldezo.bf4stats.misc.servicestar;

import com.eldezo.bf4stats.entities.PlayerClass;
import com.eldezo.bf4stats.entities.overview.OverviewStats;
import com.eldezo.bf4stats.entities.overview.ServiceStar;
import com.eldezo.bf4stats.entities.vehicles.VehicleStats;
import com.eldezo.bf4stats.entities.vehicles.VehiclesData;
import com.eldezo.bf4stats.entities.weapons.WeaponStats;
import com.eldezo.bf4stats.entities.weapons.WeaponsData;
import com.eldezo.bf4stats.managers.KnowledgeBase;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ServiceStarUtil {

  private final KnowledgeBase knowledgeBase;

  public ServiceStarUtil(KnowledgeBase knowledgeBase) {
    this.knowledgeBase = knowledgeBase;
  }

  public void addOverviewItems(List<ServiceStarItem> items, OverviewStats overviewStats, ServiceStarFilter filter) {
    // Overview rows cover game modes and classes, so only ALL, OTHER and MISSING produce them.
    if (filter == ServiceStarFilter.VEHICLES || filter == ServiceStarFilter.WEAPONS) {
      return;
    }

    addGameModeItems(items, overviewStats, filter);
    addClassItems(items, overviewStats, filter);
  }

  public void addWeaponItems(List<ServiceStarItem> items, WeaponsData weaponsData, ServiceStarFilter filter) {
    if (filter == ServiceStarFilter.VEHICLES || filter == ServiceStarFilter.OTHER) {
      return;
    }

    for (WeaponStats weaponStats : weaponsData.mainWeaponStats) {
      // Under MISSING, a weapon with a nonzero star count is dropped: a weapon with 2 stars is
      // skipped, and one with 0 is kept.
      if (filter == ServiceStarFilter.MISSING && weaponStats.serviceStars != 0) {
        continue;
      }
      items.add(new ServiceStarItem(knowledgeBase.getLocalized(weaponStats.name), weaponStats.serviceStarsProgress,
              weaponStats.serviceStars, ServiceStarItem.Type.WEAPON, weaponStats.guid));
    }
  }

  public void addVehicleItems(List<ServiceStarItem> items, VehiclesData vehiclesData, ServiceStarFilter filter) {
    if (filter == ServiceStarFilter.WEAPONS || filter == ServiceStarFilter.OTHER) {
      return;
    }

    // Categories come from the progression keys, so no vehicle row can be added without them.
    if (vehiclesData.unlockProgression == null) {
      return;
    }

    // Only one item per vehicle category
    Set<String> categoriesAdded = new HashSet<String>();
    Set<String> categoriesFromProgression = vehiclesData.unlockProgression.keySet();

    for (VehicleStats vehicleStats : vehiclesData.mainVehicleStats) {
      String category = vehicleStats.category;
      // Only categories present as progression keys count, and each category yields at most one
      // row.
      if (!categoriesFromProgression.contains(category) || categoriesAdded.contains(category)) {
        continue;
      }

      // Under MISSING, a vehicle with stars is skipped without marking its category, so a later
      // vehicle of the same category with zero stars can still supply that category's row.
      if (filter != ServiceStarFilter.MISSING || vehicleStats.serviceStars == 0) {
        categoriesAdded.add(category);
        // The category is upper-cased before the localization lookup.
        items.add(new ServiceStarItem(knowledgeBase.getLocalized(category.toUpperCase()), vehicleStats.serviceStarsProgress,
                vehicleStats.serviceStars, ServiceStarItem.Type.VEHICLE, vehicleStats.guid));
      }
    }
  }

  private void addGameModeItems(List<ServiceStarItem> items, OverviewStats overviewStats, ServiceStarFilter filter) {
    // A null game-mode list adds no rows, but the class rows are still added.
    if (overviewStats.serviceStarsGameModes == null) {
      return;
    }

    for (ServiceStar serviceStar : overviewStats.serviceStarsGameModes) {
      if (filter == ServiceStarFilter.MISSING && serviceStar.serviceStars != 0) {
        continue;
      }
      // serviceStarsProgress is a fraction; a rating is 0-100.
      items.add(new ServiceStarItem(knowledgeBase.getLocalized(serviceStar.codeNeeded), serviceStar.serviceStarsProgress * 100,
              serviceStar.serviceStars, ServiceStarItem.Type.GAME_MODE, null));
    }
  }

  private void addClassItems(List<ServiceStarItem> items, OverviewStats overviewStats, ServiceStarFilter filter) {
    // Each PlayerClass constant gives one row, in enum order, unless MISSING drops it.
    for (PlayerClass playerClass : PlayerClass.values()) {
      int serviceStars = overviewStats.serviceStars.get(playerClass);
      if (filter != ServiceStarFilter.MISSING || serviceStars == 0) {
        // Class progress is passed on unscaled, unlike game-mode progress.
        float progress = overviewStats.serviceStarsProgress.get(playerClass);
        items.add(new ServiceStarItem(knowledgeBase.getLocalized(playerClass.scoreName), progress, serviceStars,
                ServiceStarItem.Type.CLASS, null));
      }
    }
  }

}
