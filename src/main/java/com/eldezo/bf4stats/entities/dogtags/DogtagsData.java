/*
 * Dogtag payload extending Data. It holds seen-dogtag stats plus separate lists of unlocked and
 * seen indices.
 */
package com.eldezo.bf4stats.entities.dogtags;

import com.eldezo.bf4stats.entities.Data;

public class DogtagsData extends Data {
    public SeenDogtags seenDogTags;
    public DogtagsIndices unlockedDogTagsIndices;
    public DogtagsIndices seenDogTagsIndices;
}
