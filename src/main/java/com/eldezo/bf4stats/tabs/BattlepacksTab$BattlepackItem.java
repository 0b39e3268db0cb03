/*
 * Pairs a battlepack with its display name, which the adapter resolves once through the knowledge
 * base while building the list.
 */
package com.eldezo.bf4stats.tabs;

import com.eldezo.bf4stats.entities.battlepacks.Battlepack;

public class BattlepacksTab$BattlepackItem {
        public final Battlepack battlepack;
        public final String name;

        public BattlepacksTab$BattlepackItem(Battlepack battlepack, String name) {
            this.battlepack = battlepack;
            this.name = name;
        }
    }
