/*
 * Turns kit, vehicle and weapon unlock progression into UnlockItem rows appended to the caller's
 * list. Each row gets a name and image path from the KnowledgeBase, a grouping label, and progress
 * values. Each public method returns early when its source data is null, and when showCompleted is
 * false it skips unlocks whose completion is exactly 100. Kit and weapon unlocks of type "dummy"
 * are shown as complete with zeroed values. getUnlockSource labels each row by its award, then by
 * its code, then by a Battlepack default.
 */
package com.eldezo.bf4stats.misc.unlocks;

import com.eldezo.bf4stats.entities.PlayerClass;
import com.eldezo.bf4stats.entities.kb.ItemInfo;
import com.eldezo.bf4stats.entities.kits.KitUnlock;
import com.eldezo.bf4stats.entities.kits.KitsData;
import com.eldezo.bf4stats.entities.misc.Unlock;
import com.eldezo.bf4stats.entities.misc.UnlockProgression;
import com.eldezo.bf4stats.entities.vehicles.VehiclesData;
import com.eldezo.bf4stats.entities.weapons.WeaponUnlock;
import com.eldezo.bf4stats.entities.weapons.WeaponsData;
import com.eldezo.bf4stats.managers.KnowledgeBase;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UnlocksUtil {

  private final KnowledgeBase knowledgeBase;

  public UnlocksUtil(KnowledgeBase knowledgeBase) {
    this.knowledgeBase = knowledgeBase;
  }

  public void addKitUnlocks(KitsData kitsData, List<UnlockItem> items, String bf4Platform, boolean showCompleted) {
    if (kitsData.unlocks == null) {
      return;
    }

    // The classes are handled in this fixed order, so rows arrive grouped as assault, engineer,
    // support, then recon.
    addKitUnlocksForClass(kitsData.unlocks.assualt, PlayerClass.ASSAULT, items, bf4Platform, showCompleted);
    addKitUnlocksForClass(kitsData.unlocks.engineer, PlayerClass.ENGINEER, items, bf4Platform, showCompleted);
    addKitUnlocksForClass(kitsData.unlocks.support, PlayerClass.SUPPORT, items, bf4Platform, showCompleted);
    addKitUnlocksForClass(kitsData.unlocks.recon, PlayerClass.RECON, items, bf4Platform, showCompleted);
  }

  private void addKitUnlocksForClass(List<KitUnlock> kitUnlocks, PlayerClass playerClass, List<UnlockItem> items, String
          bf4Platform, boolean showCompleted) {
    // Duplicate guids within one class list are dropped. The set is created per class, so the same
    // item can still appear under two classes.
    Set<String> previouslyAdded = new HashSet<String>();
    for (KitUnlock kitUnlock : kitUnlocks) {
      Unlock unlock;
      // A kit entry carries an item unlock or a weapon unlock, and the item unlock takes
      // precedence when both are set.
      if (kitUnlock.kitItemUnlock != null) {
        unlock = kitUnlock.kitItemUnlock;
      } else {
        unlock = kitUnlock.weaponUnlock;
      }
      String guid = unlock.guid;
      if (previouslyAdded.contains(guid)) {
        continue;
      }
      // The guid is marked before the completion check below, so when a completed unlock is
      // skipped, its later duplicates are skipped too.
      previouslyAdded.add(guid);

      UnlockProgression unlockedBy = unlock.unlockedBy;
      if (!showCompleted && unlockedBy.completion == 100) {
        continue;
      }

      ItemInfo itemInfo = knowledgeBase.getItemInfo(guid);
      String imagePath = knowledgeBase.getImagePath(guid, bf4Platform, false);
      // Dummy unlocks get actual 0, needed 0 and both completions set to 100, so they display as
      // finished even when their own completion is lower.
      if (unlockedBy.unlockType.equals("dummy")) {
        // The group label is the enum constant's name, for example "ASSAULT".
        items.add(new UnlockItem(itemInfo.name, getUnlockSource(unlock), guid, playerClass.name(), imagePath, 0, 0, 100, 100 ));

      } else {
        items.add(new UnlockItem(itemInfo.name, getUnlockSource(unlock), guid, playerClass.name(), imagePath, unlockedBy.actualValue,
                unlockedBy.valueNeeded, unlockedBy.completion, unlockedBy.bucketRelativeCompletion ));
      }
    }

  }

  public void addVehicleUnlocks(VehiclesData vehiclesData, List<UnlockItem> items, String bf4Platform, boolean showCompleted) {
    if (vehiclesData.unlockProgression == null) {
      return;

    }
    // Rows are grouped by the raw progression key, which is not localized as weapon categories
    // are. There is no guid de-duplication or dummy handling here.
    for (Map.Entry<String, List<Unlock>> entry : vehiclesData.unlockProgression.entrySet()) {
      String vehicleType = entry.getKey();
      List<Unlock> unlocks = entry.getValue();
      for (Unlock unlock : unlocks) {
        String guid = unlock.guid;
        UnlockProgression unlockedBy = unlock.unlockedBy;
        if (!showCompleted && unlockedBy.completion == 100) {
          continue;
        }

        ItemInfo itemInfo = knowledgeBase.getItemInfo(guid);
        String imagePath = knowledgeBase.getImagePath(guid, bf4Platform, false);
        items.add(new UnlockItem(itemInfo.name, getUnlockSource(unlock), guid, vehicleType, imagePath, unlockedBy.actualValue,
                unlockedBy.valueNeeded, unlockedBy.completion, unlockedBy.bucketRelativeCompletion ));
      }
    }
  }

  public void addWeaponUnlocks(WeaponsData weaponsData, List<UnlockItem> items, String bf4Platform, boolean showCompleted) {
    if (weaponsData.weaponsByCategory == null) {
      return;
    }
    for (Map.Entry<String, List<WeaponUnlock>> entry : weaponsData.weaponsByCategory.entrySet()) {
      String categoryKey = entry.getKey();
      // The category label is localized once per category and shared by all of its rows.
      String categoryStr = knowledgeBase.getLocalized(categoryKey);

      List<WeaponUnlock> weaponUnlocks = entry.getValue();
      for (WeaponUnlock weaponWrapper : weaponUnlocks) {
        Unlock unlock = weaponWrapper.weaponUnlock;
        String guid = unlock.guid;
        UnlockProgression unlockedBy = unlock.unlockedBy;
        if (!showCompleted && unlockedBy.completion == 100) {
          continue;
        }

        ItemInfo itemInfo = knowledgeBase.getItemInfo(guid);
        String imagePath = knowledgeBase.getImagePath(guid, bf4Platform, false);

        if (unlockedBy.unlockType.equals("dummy")) {
          items.add(new UnlockItem(itemInfo.name, getUnlockSource(unlock), guid, categoryStr, imagePath, 0, 0, 100, 100 ));
        } else {
          items.add(new UnlockItem(itemInfo.name, getUnlockSource(unlock), guid, categoryStr, imagePath, unlockedBy.actualValue,
                  unlockedBy.valueNeeded, unlockedBy.completion, unlockedBy.bucketRelativeCompletion ));
        }
      }
    }
  }

  private String getUnlockSource(Unlock unlock) {
    // Priority is the award's string ID, then the needed code, then the literal default. For
    // example, a null award with codeNeeded set gives the localized code.
    String unlockSource = "Battlepack";
    UnlockProgression unlockProgression = unlock.unlockedBy;
    if (unlockProgression.award != null) {
      unlockSource = knowledgeBase.getLocalized(unlockProgression.award.stringID);
    } else if (unlockProgression.codeNeeded != null) {
      unlockSource = knowledgeBase.getLocalized(unlockProgression.codeNeeded);
    }

    return unlockSource;
  }

}
