/*
 * Splits the Tab values into visible and hidden lists. The constructor checks that every Tab
 * appears in one of the two lists and, if any is missing, resets both lists in place to the
 * default: all tabs visible, none hidden.
 */
package com.eldezo.bf4stats.misc;

import com.eldezo.bf4stats.Tab;

import java.util.ArrayList;
import java.util.List;

public class TabConfiguration {
    private final List<Tab> visibleTabs;
    private final List<Tab> hiddenTabs;

    /**
     * Both lists are kept by reference and may be cleared and refilled by ensureAllTabs, so they
     * must be mutable.
     */
    public TabConfiguration(List<Tab> visibleTabs, List<Tab> hiddenTabs) {
        this.visibleTabs = visibleTabs;
        this.hiddenTabs = hiddenTabs;

        ensureAllTabs();
    }

    public TabConfiguration() {
        // With both lists empty, any Tab value counts as missing, so this ends up as the default
        // configuration.
        this(new ArrayList<Tab>(), new ArrayList<Tab>());
    }

    public List<Tab> getVisibleTabs() {
        return visibleTabs;
    }

    public List<Tab> getHiddenTabs() {
        return hiddenTabs;
    }

    public static TabConfiguration createDefault() {
        List<Tab> visible = new ArrayList<Tab>();
        List<Tab> hidden = new ArrayList<Tab>();
        for (Tab tab : Tab.values()) {
            visible.add(tab);
        }
        return new TabConfiguration(visible, hidden);
    }

    /**
     * Duplicates and extra entries are left alone; only a missing tab triggers the reset.
     */
    private void ensureAllTabs() {
        boolean missingTab = false;
        for (Tab tab : Tab.values()) {
            if (!visibleTabs.contains(tab) && !hiddenTabs.contains(tab)) {
                missingTab = true;
            }
        }

        if (missingTab) {
            TabConfiguration defaultConfig = createDefault();

            visibleTabs.clear();
            hiddenTabs.clear();

            visibleTabs.addAll(defaultConfig.visibleTabs);
            hiddenTabs.addAll(defaultConfig.hiddenTabs);
        }
    }
}
