/*
 * Checks KnowledgeBase lookups against the app's knowledge data: localized strings, image paths,
 * weapon and item info, and dogtags. Each lookup answers in the locale last passed to setLocale. A
 * lookup that finds nothing gives an empty string or an info object named or described UNKNOWN
 * rather than failing.
 */
package com.eldezo.bf4stats.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.eldezo.bf4stats.App;
import com.eldezo.bf4stats.entities.dogtags.DogtagsData;
import com.eldezo.bf4stats.entities.dogtags.DogtagsIndices;
import com.eldezo.bf4stats.entities.kb.WeaponInfo;
import com.eldezo.bf4stats.misc.DogtagFilter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KnowledgeBaseTest {

    @Test
    public void looksUpLocalizedNamesAndImages() {
        KnowledgeBase kb = App.getObject(KnowledgeBase.class);
        kb.setLocale(Locale.GERMANY);
        assertEquals("Unteroffizier", kb.getLocalized("RANK_03"));
        assertEquals("Frontline Ribbon", kb.getLocalized("AWARD_XP1R01_NAME"));
        // A missing key yields an empty string.
        assertEquals("", kb.getLocalized("NO_SUCH_KEY"));
        kb.setLocale(Locale.ENGLISH);
        assertEquals("Sergeant", kb.getLocalized("RANK_03"));
        // With the flag true, the path points at the fancy variant of the requested size; with
        // false, the same lookup returns an empty string.
        assertEquals("bf4/squarelarge-fancy/veh_mbt.png", kb.getImagePath("VEH_MBT", "squarelarge", true));
        assertEquals("", kb.getImagePath("VEH_MBT", "squarelarge", false));
    }

    @Test
    public void weaponAndItemInfoInEveryLanguage() {
        KnowledgeBase kb = App.getObject(KnowledgeBase.class);
        kb.setLocale(Locale.GERMANY);
        WeaponInfo ak = kb.getWeaponInfo("AK-12");
        // The German description keeps its line break as a newline.
        assertEquals("Sturmgewehr mit hoher Feuerrate.\nStark auf mittlere Distanz.", ak.desc);
        assertTrue(ak.fireModeBurst && !kb.getWeaponInfo("M249").fireModeSingle);
        assertEquals(30, ak.magazineSize);
        assertEquals("650", ak.rateOfFire);
        // A vehicle key is not a weapon: getWeaponInfo returns info named UNKNOWN, and hasWeapon
        // is false.
        assertEquals("UNKNOWN", kb.getWeaponInfo("VEH_MBT").name);
        assertTrue(kb.hasWeapon("M40A5") && !kb.hasWeapon("VEH_MBT"));
        kb.setLocale(new Locale("pl", "PL"));
        // Item info is looked up in Polish as well, and M249 also resolves as an item.
        assertEquals("Defibrillator", kb.getItemInfo("KIT_DEFIB").name);
        assertEquals("M249", kb.getItemInfo("M249").name);
        assertEquals("UNKNOWN", kb.getItemInfo("NO_SUCH_ITEM").desc);
    }

    @Test
    public void dogtagsByIdAndByFilter() {
        KnowledgeBase kb = App.getObject(KnowledgeBase.class);
        kb.setLocale(Locale.GERMANY);
        assertEquals("Panzerass", kb.getDogtagInfo(2, true).name);
        // With the flag false, id 2 resolves to the basic dogtag's large image.
        assertEquals("bf4/dogtags/basic-2-large.png", kb.getDogtagInfo(2, false).largeImg);
        // Id 9 has no entry and yields UNKNOWN.
        assertEquals("UNKNOWN", kb.getDogtagInfo(9, false).name);

        DogtagsData dogtags = new DogtagsData();
        // Three dogtags are unlocked (basic 0 and 1, advanced 0) and one is seen (basic 1).
        dogtags.unlockedDogTagsIndices = indices(Arrays.asList(0, 1), Arrays.asList(0));
        dogtags.seenDogTagsIndices = indices(Arrays.asList(1), Collections.<Integer>emptyList());
        // Expected list sizes are indexed by each filter's declaration order; the filter name
        // serves as the failure message.
        int[] expected = {7, 3, 4, 1, 6};
        for (DogtagFilter filter : DogtagFilter.values()) {
            assertEquals(filter.name(), expected[filter.ordinal()], kb.getDogtagInfos(filter, dogtags).size());
        }
        // The first TAKEN result is a basic dogtag.
        assertFalse(kb.getDogtagInfos(DogtagFilter.TAKEN, dogtags).get(0).advanced);
    }

    private static DogtagsIndices indices(List<Integer> basic, List<Integer> advanced) {
        DogtagsIndices indices = new DogtagsIndices();
        indices.basic = basic;
        indices.advanced = advanced;
        return indices;
    }
}
