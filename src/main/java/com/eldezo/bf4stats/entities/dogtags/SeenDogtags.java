/*
 * Seen-dogtag stats keyed by integer index, kept separately for basic and advanced.
 */
package com.eldezo.bf4stats.entities.dogtags;

import java.util.Map;

public class SeenDogtags {
    public Map<Integer, DogtagStats> basic;
    public Map<Integer, DogtagStats> advanced;
}
