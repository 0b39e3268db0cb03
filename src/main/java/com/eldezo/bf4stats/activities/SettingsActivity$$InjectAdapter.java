/*
 * Creates SettingsActivity objects and fills their one injected field for Dagger. attach must be
 * called first, to look up the LicenseManager binding by its key. get builds a new activity and
 * runs injectMembers, which copies the bound LicenseManager into the licenseManager field. No
 * superclass binding follows, because SettingsActivity extends PreferenceActivity directly.
 */
package com.eldezo.bf4stats.activities;

import com.eldezo.bf4stats.managers.LicenseManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import javax.inject.Provider;

/**
 * A binding for {@code com.eldezo.bf4stats.activities.SettingsActivity}
 */
public final class SettingsActivity$$InjectAdapter extends Binding<SettingsActivity>
        implements MembersInjector<SettingsActivity>, Provider<SettingsActivity> {

    private Binding<LicenseManager> licenseManagerBinding;

    public SettingsActivity$$InjectAdapter() {
        // The provide key and the members key are both named after SettingsActivity; false marks
        // the binding as not a singleton.
        super("com.eldezo.bf4stats.activities.SettingsActivity",
            "members/com.eldezo.bf4stats.activities.SettingsActivity",
            false, SettingsActivity.class);
    }

    /**
     * Links objects injected with {@literal @Inject}.
     */
    @Override
    public void attach(Linker linker) {
        licenseManagerBinding = (Binding<LicenseManager>) linker
            .requestBinding("com.eldezo.bf4stats.managers.LicenseManager", SettingsActivity.class,
            getClass().getClassLoader());
    }

    /**
     * Creates a new instance and injects its members.
     */
    @Override
    public SettingsActivity get() {
        SettingsActivity result = new SettingsActivity();
        injectMembers(result);
        return result;
    }

    /**
     * Injects field dependencies into {@code object}.
     */
    @Override
    public void injectMembers(SettingsActivity object) {
        // Fails if attach has not run, since the binding field is still null.
        object.licenseManager = licenseManagerBinding.get();
    }

}
