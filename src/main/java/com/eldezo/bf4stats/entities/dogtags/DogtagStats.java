/*
 * Mutable record of one dogtag's counter, timestamp and name, held in public fields.
 */
package com.eldezo.bf4stats.entities.dogtags;

public class DogtagStats {
    public int counter;
    public long timestamp;
    public String name;
}
