/*
 * Enumerates the sections of Battlelog statistics. Each constant pairs an entity class with an
 * override of fetch that calls exactly one BattlelogService getter. To add a section, add one
 * constant with its data class and a fetch body. fetch only returns the raw JsonResponse and does
 * no mapping into dataClass itself.
 */
package com.eldezo.bf4stats;

import com.eldezo.bf4stats.entities.Player;
import com.eldezo.bf4stats.entities.assignments.AssignmentsRoot;
import com.eldezo.bf4stats.entities.awards.AwardsRoot;
import com.eldezo.bf4stats.entities.battlepacks.BattlepackRoot;
import com.eldezo.bf4stats.entities.detailed.DetailedRoot;
import com.eldezo.bf4stats.entities.dogtags.DogtagsRoot;
import com.eldezo.bf4stats.entities.friendslist.FriendsList;
import com.eldezo.bf4stats.entities.kits.KitsRoot;
import com.eldezo.bf4stats.entities.overview.OverviewRoot;
import com.eldezo.bf4stats.entities.vehicles.VehiclesRoot;
import com.eldezo.bf4stats.entities.weapons.WeaponsRoot;
import com.eldezo.bf4stats.misc.JsonResponse;

public enum StatsItem {
    OVERVIEW(OverviewRoot.class) {
        @Override
        public JsonResponse fetch(BattlelogService battlelogService, Player player) {
            return battlelogService.getOverviewStats(player);
        }},
    VEHICLES(VehiclesRoot.class) {
        @Override
        public JsonResponse fetch(BattlelogService battlelogService, Player player) {
            return battlelogService.getVehiclesStats(player);
        }},
    WEAPONS(WeaponsRoot.class) {
        @Override
        public JsonResponse fetch(BattlelogService battlelogService, Player player) {
            return battlelogService.getWeaponsStats(player);
        }},
    KITITEMS(KitsRoot.class) {
        @Override
        public JsonResponse fetch(BattlelogService battlelogService, Player player) {
            return battlelogService.getKitsStats(player);
        }},
    /**
     * Unlike the other sections, this response is extracted from an HTML page. For a hidden list
     * it carries a "not visible" header and an empty users array instead of failing.
     */
    FRIENDS_LIST(FriendsList.class) {
        @Override
        public JsonResponse fetch(BattlelogService battlelogService, Player player) {
            return battlelogService.getFriendsList(player);
        }},
    DOGTAGS(DogtagsRoot.class) {
        @Override
        public JsonResponse fetch(BattlelogService battlelogService, Player player) {
            return battlelogService.getDogtagsStats(player);
        }},
    AWARDS(AwardsRoot.class) {
        @Override
        public JsonResponse fetch(BattlelogService battlelogService, Player player) {
            return battlelogService.getAwardsStats(player);
        }},
    ASSIGNMENTS(AssignmentsRoot.class) {
        @Override
        public JsonResponse fetch(BattlelogService battlelogService, Player player) {
            return battlelogService.getAssignmentsStats(player);
        }},
    DETAILED_STATS(DetailedRoot.class) {
        @Override
        public JsonResponse fetch(BattlelogService battlelogService, Player player) {
            return battlelogService.getDetailedStats(player);
        }},
    BATTLEPACKS(BattlepackRoot.class) {
        @Override
        public JsonResponse fetch(BattlelogService battlelogService, Player player) {
            return battlelogService.getBattlepacksStats(player);
        }};

    /**
     * Entity type that this section's JSON is meant to map into; it is fixed per constant by the
     * constructor.
     */
    public final Class<?> dataClass;

    private StatsItem(Class<?> dataClass) {
        this.dataClass = dataClass;
    }

    /**
     * Every constant must implement this. Whatever the service throws, including undeclared
     * checked IO errors or BattlelogException for a malformed header, passes straight through to
     * the caller.
     */
    public abstract JsonResponse fetch(BattlelogService battlelogService, Player player);

}
