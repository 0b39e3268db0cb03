/*
 * Concrete response type binding BattlepackData as the header's data payload.
 */
package com.eldezo.bf4stats.entities.battlepacks;

import com.eldezo.bf4stats.entities.Root;

public class BattlepackRoot extends Root<BattlepackData> {
}
