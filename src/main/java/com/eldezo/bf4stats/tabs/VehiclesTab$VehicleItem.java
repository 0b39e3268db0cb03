package com.eldezo.bf4stats.tabs;

import com.eldezo.bf4stats.entities.vehicles.VehicleStats;

/**
 * Immutable row. imageUrl receives KnowledgeBase.getImagePath's result, which bindItem uses as the
 * image key.
 */
public class VehiclesTab$VehicleItem {

        public final String name;
        public final String imageUrl;
        public final VehicleStats stats;

        public VehiclesTab$VehicleItem(final String name, final String imageUrl, final VehicleStats stats) {
            this.name = name;
            this.imageUrl = imageUrl;
            this.stats = stats;
        }
    }
