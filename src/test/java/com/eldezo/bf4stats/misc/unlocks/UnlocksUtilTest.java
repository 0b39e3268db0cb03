/*
 * Checks how UnlocksUtil turns kit, weapon and vehicle unlocks parsed from lenient JSON into
 * UnlockItem rows. The 'mobile' argument goes into image paths, and the last argument decides
 * whether completed unlocks are listed. unlock builds each entry with actual 3, needed 10 and
 * bucket progress 40, varying only guid, type, completion and the source fields that set the
 * description. rows prints each item as name|description|category|current/needed/percent/progress.
 */
package com.eldezo.bf4stats.misc.unlocks;

import static org.junit.Assert.assertEquals;

import com.eldezo.bf4stats.App;
import com.eldezo.bf4stats.entities.kits.KitsData;
import com.eldezo.bf4stats.entities.vehicles.VehiclesData;
import com.eldezo.bf4stats.entities.weapons.WeaponsData;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnlocksUtilTest {

    private static final ObjectMapper MAPPER = new ObjectMapper().configure(JsonParser.Feature.ALLOW_SINGLE_QUOTES, true)
            .configure(JsonParser.Feature.ALLOW_UNQUOTED_FIELD_NAMES, true);

    private static String unlock(String guid, String type, int completion, String source) {
        return "{guid:'" + guid + "',unlockedBy:{unlockType:'" + type + "',completion:" + completion
                + ",actualValue:3,valueNeeded:10,bucketRelativeCompletion:40" + source + "}}";
    }

    private static String rows(List<UnlockItem> items) {
        StringBuilder rows = new StringBuilder();
        for (UnlockItem item : items) {
            rows.append(item.name).append('|').append(item.description).append('|').append(item.category).append('|')
                    .append(item.current).append('/').append(item.needed).append('/').append(item.percent).append('/')
                    .append(item.progress).append('\n');
        }
        return rows.toString();
    }

    @Test
    public void kitUnlocksPreferKitItemsDropDuplicatesPerClassAndHideCompleted() throws Exception {
        String defib = unlock("KIT_DEFIB", "kit", 30, ",award:{stringID:'AWARD_R01_NAME'}");
        KitsData kits = MAPPER.readValue("{unlocks:{"
                + "'8':[{weaponUnlock:" + unlock("KIT_BEACON", "kit", 50, "") + "}],"
                + "'1':[{weaponUnlock:" + unlock("MP7", "weapon", 0, "") + ",kitItemUnlock:" + defib + "},{kitItemUnlock:" + defib + "},"
                + "{weaponUnlock:" + unlock("AK-12", "weapon", 100, "") + "},{weaponUnlock:" + unlock("AK-12", "weapon", 10, "") + "}],"
                + "'2':[{weaponUnlock:" + unlock("KIT_REPAIR", "dummy", 30, ",codeNeeded:'sc_engineer'") + "}],"
                + "'32':[{kitItemUnlock:" + defib + "}]}}", KitsData.class);
        UnlocksUtil util = App.getObject(UnlocksUtil.class);
        List<UnlockItem> items = new ArrayList<UnlockItem>();
        util.addKitUnlocks(kits, items, "mobile", false);
        // Classes come out ASSAULT, ENGINEER, SUPPORT, RECON, not in JSON order. In ASSAULT the
        // defibrillator wins over the MP7 in the same entry, its second copy is dropped and both
        // AK-12 entries are left out. The dummy repair tool shows 0/0/100/100 although its
        // completion is 30. The defibrillator appears again under SUPPORT, since duplicates are
        // dropped only within a class.
        assertEquals("Defibrillator|Assault Rifle Ribbon|ASSAULT|3/10/30/40\n"
                + "Repair tool|Engineer|ENGINEER|0/0/100/100\n"
                + "Defibrillator|Assault Rifle Ribbon|SUPPORT|3/10/30/40\n"
                + "Radio beacon|Battlepack|RECON|3/10/50/40\n", rows(items));
        assertEquals("bf4/mobile/kit_defib.png", items.get(0).image);
        items.clear();
        util.addKitUnlocks(kits, items, "mobile", true);
        // With completed unlocks included, the first AK-12, at 100, appears. The second, at 10, is
        // still dropped as a repeat of the same guid.
        assertEquals("AK-12|Battlepack|ASSAULT|3/10/100/40", rows(items).split("\n")[1]);
        util.addKitUnlocks(new KitsData(), items, "mobile", true);
        // Empty KitsData adds nothing, so only the five rows of the previous call remain.
        assertEquals(5, items.size());
    }

    @Test
    public void weaponUnlocksUseLocalizedCategoryAndVehicleUnlocksTheRawKey() throws Exception {
        UnlocksUtil util = App.getObject(UnlocksUtil.class);
        List<UnlockItem> items = new ArrayList<UnlockItem>();
        util.addWeaponUnlocks(MAPPER.readValue("{weaponsByCategory:{WEAPON_CAT_AR:[{weaponUnlock:" + unlock("AK-12", "weapon", 100, "")
                + "},{weaponUnlock:" + unlock("M249", "dummy", 20, "") + "}]}}", WeaponsData.class), items, "mobile", false);
        util.addVehicleUnlocks(MAPPER.readValue("{unlockProgression:{tanks:[" + unlock("VU_SMOKE", "dummy", 20, "") + ","
                + unlock("VU_THERMAL", "vehicle", 100, "") + "]}}", VehiclesData.class), items, "mobile", false);
        util.addWeaponUnlocks(new WeaponsData(), items, "mobile", true);
        util.addVehicleUnlocks(new VehiclesData(), items, "mobile", true);
        // AK-12 and VU_THERMAL, both at 100, are hidden. The dummy M249 becomes 0/0/100/100, while
        // the dummy smoke launcher keeps 3/10/20/40 and the raw tanks key. The empty data objects
        // add nothing, even with completed unlocks included.
        assertEquals("M249|Battlepack|Assault rifles|0/0/100/100\nSmoke launcher|Battlepack|tanks|3/10/20/40\n", rows(items));
    }
}
