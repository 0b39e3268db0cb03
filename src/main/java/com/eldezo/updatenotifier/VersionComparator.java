/*
 * Decides whether a store version prompts; it is Serializable so it can travel in fragment
 * arguments.
 */
package com.eldezo.updatenotifier;

import java.io.Serializable;

public interface VersionComparator extends Serializable {
    boolean isDifferentVersion(String remoteVersion, String currentVersion);

    boolean hasDigit(String newVersion);
}
