/*
 * Checks that LicenseManager reports no license in the default test setup, and still none when
 * premium is installed through AppTestSupport with false.
 */
package com.eldezo.bf4stats.managers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.eldezo.bf4stats.App;
import com.eldezo.bf4stats.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LicenseManagerTest {

    @Test
    public void unlicensedWithoutPremiumAndVipNeedsAGoogleAccount() throws Exception {
        LicenseManager licenseManager = App.getObject(LicenseManager.class);
        assertFalse(licenseManager.isLicensed());
        // checkAccounts must throw VIPException here, and the failed check leaves the app
        // unlicensed.
        try {
            licenseManager.checkAccounts();
            fail();
        } catch (LicenseManager.VIPException expected) {
        }
        assertFalse(licenseManager.isLicensed());
    }

    @Test
    public void premiumSignedByAnotherKeyIsBlocked() {
        AppTestSupport.installPremium(false);
        assertFalse(App.getObject(LicenseManager.class).isLicensed());
    }
}
