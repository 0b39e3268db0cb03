/*
 * Immutable pair of an image path and an integer offset within that image.
 */
package com.eldezo.bf4stats.misc.assignments;

public class AssignmentDependencyImage {
    public final String path;
    public final int offset;

    public AssignmentDependencyImage(String path, int offset) {
        this.path = path;
        this.offset = offset;
    }
}
