/*
 * Checks that ItemsKBFactory turns a compact knowledge-base JSON tree into typed maps of weapons,
 * vehicles and five other item categories. Each entry lists, in its see array, the ids of
 * companion records that hold its images and weapon data. The factory merges those records into
 * the entry and does not keep them as entries of their own.
 */
package com.eldezo.bf4stats.entities.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Arrays;
import java.util.Map;

import org.junit.Test;

public class ItemsKBFactoryTest {

    @Test
    public void parsesEachCategoryAndSkipsImageAndWeaponRecords() throws Exception {
        // Lenient parsing lets the fixture use single quotes and bare field names.
        ObjectMapper mapper = new ObjectMapper().configure(JsonParser.Feature.ALLOW_SINGLE_QUOTES, true)
                .configure(JsonParser.Feature.ALLOW_UNQUOTED_FIELD_NAMES, true);
        String others = "";
        // Gives each of the five other categories one entry named after the category, plus one
        // companion record with an unlock image.
        for (String category : Arrays.asList("weaponaccessory", "kititems", "vehicleunlocks", "appearances", "battlepacks")) {
            others += "," + category + ":{" + category + ":{name:'" + category + "',see:['uicX']},uicX:{unlockImageConfig:{slug:'u'}}}";
        }
        ItemsKB kb = new ItemsKBFactory(mapper, mapper.readTree("{compact:{weapons:{"
                + "w2:{name:'AK',categoryType:'AR',see:['uicA','icA','wpA']},uicA:{unlockImageConfig:{slug:'ak-u'}},"
                + "icA:{imageConfig:{slug:'ak-i',versions:{mobile:{path:'ak.png'}}}},wpA:{weaponData:{fireModeBurst:true,"
                + "fireModeSingle:false,fireModeAuto:true,statHandling:0.5,statMobility:0.25,statRange:0.75,statDamage:1,"
                + "statAccuracy:0.125,rateOfFire:'650',range:'Medium',ammo:30}},w1:{name:'M249',desc:'LMG',categoryType:'LMG',see:[]}},"
                + "vehicles:{v1:{name:'Tank',see:['oicV','icV']},oicV:{openImageConfig:{slug:'open'}},icV:{imageConfig:{slug:'v-i'}}}"
                + others + "}}")).parse();

        // Keys come back as w1, w2 even though w2 comes first in the JSON, and the uicA, icA and
        // wpA companions are not listed as weapons.
        assertEquals(Arrays.asList("w1", "w2"), Arrays.asList(kb.weapons.keySet().toArray()));
        Weapon ak = kb.weapons.get("w2");
        // A weapon with no desc field gets an empty string, not null.
        assertEquals("", ak.desc);
        assertEquals("ak-u", ak.uicImageConfig.slug);
        assertEquals("ak.png", ak.icImageConfig.versions.get("mobile").path);
        assertTrue(ak.fireModeBurst && !ak.fireModeSingle && ak.fireModeAuto);
        // Weapon data fields are copied as given: statDamage 1 reads as the float 1.0, and
        // rateOfFire stays text.
        assertEquals("[0.5, 0.25, 0.75, 1.0, 0.125, 650, Medium, 30, AR]", Arrays.asList(ak.statHandling, ak.statMobility,
                ak.statRange, ak.statDamage, ak.statAccuracy, ak.rateOfFire, ak.range, ak.ammo, ak.categoryType).toString());
        Weapon m249 = kb.weapons.get("w1");
        assertEquals("LMG", m249.desc);
        // With an empty see array, no image config is filled in.
        assertNull(m249.uicImageConfig);

        assertEquals(1, kb.vehicles.size());
        // For vehicles, the openImageConfig companion fills the same unlock-image slot that
        // unlockImageConfig fills for weapons.
        assertEquals("open", kb.vehicles.get("v1").uicImageConfig.slug);
        assertEquals("v-i", kb.vehicles.get("v1").icImageConfig.slug);
        Map<?, ?>[] maps = {kb.weaponAccessories, kb.kitItems, kb.vehicleUnlocks, kb.appearances, kb.battlepacks};
        String[] names = {"weaponaccessory", "kititems", "vehicleunlocks", "appearances", "battlepacks"};
        for (int i = 0; i < maps.length; i++) {
            assertEquals(Arrays.asList(names[i]), Arrays.asList(maps[i].keySet().toArray()));
            assertEquals("u", ((Item) maps[i].get(names[i])).uicImageConfig.slug);
        }
    }
}
