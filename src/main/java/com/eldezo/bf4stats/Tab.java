package com.eldezo.bf4stats;

import android.support.v4.app.Fragment;

import com.eldezo.bf4stats.tabs.AssignmentsTab;
import com.eldezo.bf4stats.tabs.AwardsTab;
import com.eldezo.bf4stats.tabs.BattlepacksTab;
import com.eldezo.bf4stats.tabs.FriendsTab;
import com.eldezo.bf4stats.tabs.OverviewTab;
import com.eldezo.bf4stats.tabs.ScoresTab;
import com.eldezo.bf4stats.tabs.ServiceStarTab;
import com.eldezo.bf4stats.tabs.UnlockGridTab;
import com.eldezo.bf4stats.tabs.UnlockListTab;
import com.eldezo.bf4stats.tabs.VehiclesTab;
import com.eldezo.bf4stats.tabs.WeaponsTab;

/**
 * The tab pages, in their default order. Each has its title string and makes a new fragment for
 * a persona.
 */
public enum Tab {
    OVERVIEW(R.string.tab_overview) {
        @Override
        public Fragment createFragment(Persona persona) {
            return OverviewTab.newInstance(persona);
        }},
    SCORES(R.string.tab_scores) {
        @Override
        public Fragment createFragment(Persona persona) {
            return ScoresTab.newInstance(persona);
        }},
    WEAPONS(R.string.tab_weapons) {
        @Override
        public Fragment createFragment(Persona persona) {
            return WeaponsTab.newInstance(persona);
        }},
    VEHICLES(R.string.tab_vehicles) {
        @Override
        public Fragment createFragment(Persona persona) {
            return VehiclesTab.newInstance(persona);
        }},
    AWARDS(R.string.tab_awards) {
        @Override
        public Fragment createFragment(Persona persona) {
            return AwardsTab.newInstance(persona);
        }},
    ASSIGNMENTS(R.string.tab_assignments) {
        @Override
        public Fragment createFragment(Persona persona) {
            return AssignmentsTab.newInstance(persona);
        }},
    BATTLEPACKS(R.string.tab_battlepacks) {
        @Override
        public Fragment createFragment(Persona persona) {
            return BattlepacksTab.newInstance(persona);
        }},
    SERVICE_STARS(R.string.tab_service_stars) {
        @Override
        public Fragment createFragment(Persona persona) {
            return ServiceStarTab.newInstance(persona);
        }},
    UNLOCKS_GRID(R.string.tab_unlocks_grid) {
        @Override
        public Fragment createFragment(Persona persona) {
            return UnlockGridTab.newInstance(persona);
        }},
    UNLOCKS_LIST(R.string.tab_unlocks_list) {
        @Override
        public Fragment createFragment(Persona persona) {
            return UnlockListTab.newInstance(persona);
        }},
    FRIENDS(R.string.tab_friends) {
        @Override
        public Fragment createFragment(Persona persona) {
            return FriendsTab.newInstance(persona);
        }};

    public final int resId;

    Tab(int resId) {
        this.resId = resId;
    }

    public abstract Fragment createFragment(Persona persona);

    /**
     * The tab stored under this name, or null when no tab has it.
     */
    public static Tab fromName(String name) {
        for (Tab tab : values()) {
            if (tab.name().equals(name)) {
                return tab;
            }
        }
        return null;
    }
}
