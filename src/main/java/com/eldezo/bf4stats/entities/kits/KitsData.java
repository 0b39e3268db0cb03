/*
 * Kit payload extending Data. It holds the unlock lists plus kit-item performances grouped under
 * string keys.
 */
package com.eldezo.bf4stats.entities.kits;

import com.eldezo.bf4stats.entities.Data;

import java.util.List;
import java.util.Map;

public class KitsData extends Data {
    public KitUnlocks unlocks;
    public Map<String,List<KitPerformance>> kitItemPerformances;
}
