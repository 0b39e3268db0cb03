package com.eldezo.bf4stats.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;

import com.eldezo.bf4stats.App;
import com.eldezo.bf4stats.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LicenseManagerTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Test-only: a premium app in Robolectric's package manager, signed as given. */
    private void installPremium(String appSignature, String premiumSignature) {
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[] {new Signature(appSignature)};
        PackageInfo premium = new PackageInfo();
        premium.packageName = "com.eldezo.bf4stats.premium";
        premium.signatures = new Signature[] {new Signature(premiumSignature)};
        shadowOf(app.getPackageManager()).installPackage(premium);
    }

    @Test
    public void unlicensedWithoutPremiumAndVipNeedsAGoogleAccount() throws Exception {
        LicenseManager licenseManager = App.getObject(LicenseManager.class);
        assertFalse(licenseManager.isLicensed());
        try {
            licenseManager.checkAccounts();
            fail();
        } catch (LicenseManager.VIPException expected) {
        }
        assertFalse(licenseManager.isLicensed());
    }

    @Test
    public void premiumSignedByAnotherKeyIsBlocked() {
        installPremium("0a", "0b");
        assertFalse(App.getObject(LicenseManager.class).isLicensed());
    }

    @Test
    public void premiumAnsweringNotLicensedBlocksAndTellsTheListener() {
        installPremium("0a", "0a");
        LicenseManager licenseManager = App.getObject(LicenseManager.class);
        assertTrue(licenseManager.isLicensed());
        final CharSequence[] message = {null};
        licenseManager.requestLicenseCheck(new LicenseManager.LicenseFailureListener() {
            public void onLicenseFailure(CharSequence errorMessage) {
                message[0] = errorMessage;
            }
        });
        app.sendBroadcast(new Intent("com.eldezo.bf4stats.premium.LICENSE_RESULT").addCategory(Intent.CATEGORY_DEFAULT)
                .putExtra("result", "fail").putExtra("reason", "not_licensed"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getText(R.string.premium_verification_failed), message[0]);
        assertFalse(licenseManager.isLicensed());
    }
}
