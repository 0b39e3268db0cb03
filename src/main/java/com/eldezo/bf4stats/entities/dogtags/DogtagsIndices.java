/*
 * Two lists of integer dogtag indices, split into basic and advanced.
 */
package com.eldezo.bf4stats.entities.dogtags;

import java.util.List;

public class DogtagsIndices {
    public List<Integer> basic;
    public List<Integer> advanced;
}
