package com.eldezo.bf4stats.misc;

/**
 * Which dogtags KnowledgeBase.getDogtagInfos returns.
 */
public enum DogtagFilter {
   ALL, UNLOCKED, LOCKED, TAKEN, NOT_TAKEN
}
