/*
 * Binds Root's type parameter to VehiclesData and adds no members of its own.
 */
package com.eldezo.bf4stats.entities.vehicles;

import com.eldezo.bf4stats.entities.Root;

public class VehiclesRoot extends Root<VehiclesData> {
}
