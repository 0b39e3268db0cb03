/*
 * Checks that TabConfiguration falls back to every Tab visible, in enum order, with none hidden,
 * both from the no-argument constructor and when a given visible and hidden pair leaves out a tab.
 * In that second case the passed lists themselves are rewritten.
 */
package com.eldezo.bf4stats.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.eldezo.bf4stats.Tab;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class TabConfigurationTest {

    @Test
    public void resetGivesEveryTabVisibleInDefaultOrder() {
        TabConfiguration reset = new TabConfiguration();
        assertEquals(Arrays.asList(Tab.values()), reset.getVisibleTabs());
        assertTrue(reset.getHiddenTabs().isEmpty());
        assertEquals(reset.getVisibleTabs(), TabConfiguration.createDefault().getVisibleTabs());
    }

    @Test
    public void configMissingATabIsResetInPlace() {
        // Mutable copies are needed because the reset adds to this list and empties the hidden one
        // in place.
        List<Tab> visible = new ArrayList<Tab>(Arrays.asList(Tab.FRIENDS, Tab.OVERVIEW));
        List<Tab> hidden = new ArrayList<Tab>(Arrays.asList(Tab.SCORES));
        new TabConfiguration(visible, hidden);
        assertEquals(Arrays.asList(Tab.values()), visible);
        assertTrue(hidden.isEmpty());
    }
}
