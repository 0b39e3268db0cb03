/*
 * Checks a response's outcome: success holds only when type equals "success", and validate turns
 * any other type into a BattlelogException carrying both type and message.
 */
package com.eldezo.bf4stats.entities;

import com.eldezo.bf4stats.BattlelogException;

// result header of a Battlelog response, used to validate it
public class Header {
    public String type;
    public String message;

    public Header() {}

    public Header(String type, String message) {
        this.type = type;
        this.message = message;
    }

    public boolean success() {
        // A null type throws NullPointerException here rather than counting as a failure.
        return type.equals("success");
    }

    public void validate() throws BattlelogException {
        if (!success())
            throw new BattlelogException("Battlelog returned negative result (type='%s', message='%s')", type, message);
    }
}
