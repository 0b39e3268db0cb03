/*
 * Records a slug together with its current, max and percent progress values.
 */
package com.eldezo.bf4stats.entities.overview;

public class CategoryProgress {
    /** Category name */
    public String slug;
    public int current, max, percent;
}
