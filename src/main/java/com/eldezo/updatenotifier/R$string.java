/*
 * Resource ids for the update dialog's title, its formatted message and its three button labels,
 * as used by NotifyDialog.
 */
package com.eldezo.updatenotifier;

/** Automatically generated file. DO NOT MODIFY */
public final class R$string {
    public static final int library_name=0x7f0d0099;
    public static final int dialogNegativeButton=0x7f0d0062;
    public static final int dialogNeutralButton=0x7f0d0063;
    public static final int dialogPositiveButton=0x7f0d0064;
    public static final int downloadFor=0x7f0d0074;
    public static final int newUpdateAvailable=0x7f0d00a2;
}
