package com.eldezo.bf4stats.misc.assignments;

import java.util.ArrayList;
import java.util.List;

/**
 * One assignment cell, as AssignmentUtils builds it; the dependency icons are added after
 * construction.
 */
public class AssignmentItem {
    public final int progress;
    public final String image;
    public final String category;
    public final String id;
    public final List<AssignmentDependencyImage> dependencyImages = new ArrayList<AssignmentDependencyImage>();

    public AssignmentItem(int progress, String image, String category, String id) {
        this.progress = progress;
        this.image = image;
        this.category = category;
        this.id = id;
    }
}
