/*
 * Collects arbitrary JSON stat fields through Jackson's any-setter into a string map, then reads
 * them back as numbers and derives win/loss and kills-per-minute ratios.
 */
package com.eldezo.bf4stats.entities.detailed;

import com.fasterxml.jackson.annotation.JsonAnySetter;

import java.util.HashMap;
import java.util.Map;

// all general stats are kept as a map from name to the value's string form
public class GeneralStats {
    public final Map<String, String> values = new HashMap<>();

    @JsonAnySetter
    public void handleUnknown(String name, Object value) {
        // Objects, arrays, booleans and nulls are dropped, so the getters report 0 for them.
        if (value != null && (value instanceof Number || value instanceof String))
            values.put(name, value.toString());
    }

    /**
     * Parses as float then truncates toward zero, so "12.9" gives 12 and "1e3" gives 1000.
     */
    public int getInt(String key) {
        if (values.containsKey(key))
            return (int)getFloat(key);
        else
            return 0;
    }

    /**
     * A stored non-numeric string throws NumberFormatException; absent keys give 0.
     */
    public float getFloat(String key) {
        if (values.containsKey(key))
            return Float.parseFloat(values.get(key));
        else
            return 0f;
    }

    public float wlRatio() {
        float losses = getInt("numLosses");
        float wins = getInt("numWins");

        // Zero losses gives 0, not infinity; for example 30 wins over 20 losses gives 1.5.
        return losses != 0 ? wins / losses : 0;
    }

    public float kpm() {
        // timePlayed is divided as seconds: 3600 gives 60 minutes, and 120 kills then yield 2.0.
        float minutes = getInt("timePlayed") / 60f;
        return minutes != 0 ? getInt("kills") / minutes : 0;
    }
}
