/*
 * Checked error for unusable Battlelog responses; the varargs constructor builds its message with
 * String.format.
 */
package com.eldezo.bf4stats;

public class BattlelogException extends Exception {

    public BattlelogException(String detailMessage) {
        super(detailMessage);
    }

    public BattlelogException(String detailMessage, Object... args) {
        super(String.format(detailMessage, args));
    }
}
