package com.eldezo.updatenotifier;

/**
 * Default version comparator - simply compares if version names are different
 * ignoring case.
 */
public class DefaultVersionComparator implements VersionComparator {

    @Override
    public boolean isDifferentVersion(String remoteVersion, String currentVersion) {
        // Any difference counts, so a lower store version also returns true.
        return !remoteVersion.equalsIgnoreCase(currentVersion);
    }

    @Override
    public boolean hasDigit(String newVersion) {
        // For example "1.2" and "v2" match, but "beta" does not.
        return newVersion.matches(".*[0-9].*");
    }
}
