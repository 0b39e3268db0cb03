package com.eldezo.bf4stats.entities.misc;

public class UnlockProgression {
    /**
     * The code-name for the trigger for the unlock event.
     * e.g. "ka10.interceptedRadioTransmissions"
     */
    public String bucket;

    /**
     * The amount
     */
    public int valueNeeded;

    /**
     * The amount
     */
    public int actualValue;

    /** Progress,range [1..100] */
    public int bucketRelativeCompletion;

    /**
     * Stored as given, not computed from actualValue against valueNeeded. Nothing here keeps the
     * two consistent.
     */
    public boolean completed;

    /**
     *   - "codeNeeded": "ka10.interceptedRadioTransmissions"
     *   title="Kill 10 times with an AK-74M assault rifle" progress="14%">
     *  - "codeNeeded": "AK-74M_FastMag"
     *   title="One Hit Kill" progress="84%">
     * [not clickable]"codeNeeded": "ka500.allStats"
     */
    public String codeNeeded;

    /**
     *   softlink="AK-74M_Summer_Style"
     *  - "unlockType": "style"
     *   softlink="invalidstring"
     *  - "unlockType": "badge"
     *   softlink="Sniper"
     *  - "unlockType": "statsbar"
     *   softlink="AK-74M_FastMag"
     */
    public String unlockType;

    /** Only for weapons. the award which unlocks the weapon. (?) */
    public Award award;

    /**
     * Held separately from bucketRelativeCompletion. Nothing here derives one from the other or
     * checks that they agree.
     */
    public int completion;
}
