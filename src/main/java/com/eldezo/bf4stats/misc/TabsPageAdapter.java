/*
 * Supplies one fragment page per tab to a view pager, all for a single persona. The tab list is
 * fixed at construction: the saved visible tabs when the app is licensed, otherwise the default of
 * all tabs. getItem, getCount and getPageTitle all index into that list.
 */
package com.eldezo.bf4stats.misc;

import android.content.Context;
import android.support.v4.app.FixedFragmentStatePagerAdapter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.eldezo.bf4stats.App;
import com.eldezo.bf4stats.Persona;
import com.eldezo.bf4stats.Tab;

import java.util.ArrayList;
import java.util.List;

public class TabsPageAdapter extends FixedFragmentStatePagerAdapter {
    private final List<Tab> tabs = new ArrayList<Tab>();
    private final Persona persona;
    private final Context appContext;

    public TabsPageAdapter(FragmentManager fm, Context context, Persona persona) {
        super(fm);

        this.persona = persona;
        // Keeps the application context rather than the one passed in, so the adapter does not
        // hold on to an activity.
        appContext = context.getApplicationContext();

        Settings settings = new Settings(context);
        if (App.isLicensed()) {
            // Copied into this adapter's own list, so later changes to the settings do not change
            // its pages.
            tabs.addAll(settings.getTabConfiguration().getVisibleTabs());
        } else {
            // Always default tabs when app is not registered
            tabs.addAll(TabConfiguration.createDefault().getVisibleTabs());
        }
    }

    @Override
    public Fragment getItem(int i) {
        return tabs.get(i).createFragment(persona);
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return appContext.getString(tabs.get(position).resId);
    }
}
