/*
 * Concrete response type binding AssignmentsData as the header's data payload.
 */
package com.eldezo.bf4stats.entities.assignments;

import com.eldezo.bf4stats.entities.Root;

public class AssignmentsRoot extends Root<AssignmentsData> {
}
