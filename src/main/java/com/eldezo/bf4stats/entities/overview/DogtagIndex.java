package com.eldezo.bf4stats.entities.overview;

/**
 * index defaults to 0 when unset, which lies outside the range noted below.
 */
public class DogtagIndex {
    /** Index of the dogtag's chest? [1..32] */
    public int index;
}
