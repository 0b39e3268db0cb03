/*
 * Dogtag knowledge-base entries keyed by integer, split into basic and advanced maps.
 */
package com.eldezo.bf4stats.entities.dogtagskb;

import java.util.Map;

public class DogtagsKB {
    public Map<Integer, DogtagsKBItem> basic;
    public Map<Integer,DogtagsKBItem> advanced;
}
