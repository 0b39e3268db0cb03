// Stand-in data for the game's stats server (see StatsServer): a few made-up soldiers, and the stats pages
// built from each one's numbers per persona and platform. The keys and ids are the knowledge base's
// (src/main/kb/bf4stats-kb.sql).
package stubserver;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Soldiers {

    static final Soldier[] ALL = {
        new Soldier("DeltaFox", "deltafox", "100001", "900001", 1, 47000, 1830, 1210, 61, 48, 151200,
                new int[]{820, 310, 240, 160}, new int[]{150, 60, 20}, "echoraven", "nightowl"),
        new Soldier("DeltaFox", "deltafox", "100001", "900001", 32, 12000, 402, 390, 14, 17, 36000,
                new int[]{180, 40, 90, 30}, new int[]{22, 5, 0}, "echoraven", "nightowl"),
        new Soldier("EchoRaven", "echoraven", "100002", "900002", 64, 130000, 5120, 2890, 180, 122, 402000,
                new int[]{1500, 900, 1200, 700}, new int[]{400, 250, 170}, "deltafox"),
        // null friends: this user hides the friends list
        new Soldier("NightOwl", "nightowl", "100003", "900003", 4, 3000, 95, 160, 3, 9, 9000,
                new int[]{20, 5, 40, 10}, new int[]{3, 0, 0}, (String[]) null),
    };

    /* guid, name key, category key, class code, class score needed to unlock (0: a starting weapon) */
    static final Object[][] WEAPONS = {
        {"AK-12", "WEAPON_AK12", "WEAPON_CAT_AR", 1, 0},
        {"M249", "WEAPON_M249", "WEAPON_CAT_LMG", 32, 20000},
        {"MP7", "WEAPON_MP7", "WEAPON_CAT_PDW", 2, 10000},
        {"M40A5", "WEAPON_M40A5", "WEAPON_CAT_SR", 8, 30000},
    };
    /* guid, name key, category */
    static final String[][] VEHICLES = {
        {"VEH_MBT", "VEHICLE_MBT", "Tanks"}, {"VEH_HELI", "VEHICLE_HELI", "Helicopters"}, {"VEH_JET", "VEHICLE_JET", "Jets"},
    };
    /* guid, vehicle index, vehicle kills needed */
    static final Object[][] VEHICLE_UNLOCKS = {{"VU_SMOKE", 0, 10}, {"VU_THERMAL", 0, 100}, {"VU_FLARES", 1, 20}, {"VU_ECM", 2, 30}};
    /* class code, its kit item, class score needed */
    static final Object[][] KIT_ITEMS = {{1, "KIT_DEFIB", 5000}, {2, "KIT_REPAIR", 3000}, {32, "KIT_AMMO", 4000}, {8, "KIT_BEACON", 8000}};
    /* guid, unlock type, weapon kills needed */
    static final Object[][] ACCESSORIES = {
        {"ACC_REDDOT", "weapon", 10}, {"ACC_FOREGRIP", "weapon", 50}, {"ACC_SUPPRESSOR", "license", 100}, {"ACC_CAMO", "license", 300},
    };
    static final int[] RANK_POINTS = {0, 1000, 5000, 15000, 40000, 100000, 250000, 600000};
    static final String[] PACKS = {"BP_GOLD", "BP_BRONZE", "BP_SILVER"};
    static final String[] MODES = {"conquest", "domination", "rush", "teamdeathmatch", "coop", "conquestlarge", "squaddeathmatch", "obliteration"};
    /* percent of the score made in conquest, rush, team deathmatch, obliteration */
    static final int[] MODE_SHARE = {55, 25, 15, 5};
    /**
     * A fixed instant in seconds since the epoch, so every timestamp built from it (dog tag and
     * battlepack times) is the same on every run rather than taken from real play.
     */
    static final long NOW = 1420070400L;

    static List<Map<String, Object>> search(String query) {
        Map<String, Map<String, Object>> found = new LinkedHashMap<>();
        for (Soldier s : ALL) {
            if (!s.name.toLowerCase().contains(query.toLowerCase()) && !s.user.contains(query.toLowerCase()))
                continue;
            if (!found.containsKey(s.personaId))
                found.put(s.personaId, map("userId", s.userId, "personaId", s.personaId, "personaName", s.name,
                        "user", s.userEntry(), "games", new LinkedHashMap<String, Integer>()));
            // 2048: the game's flag among the persona's games on that platform
            ((Map<String, Integer>) found.get(s.personaId).get("games")).put(String.valueOf(s.platform), 2048);
        }
        return new ArrayList<>(found.values());
    }

    static Soldier find(String personaId, String platform) {
        for (Soldier s : ALL)
            if (s.personaId.equals(personaId) && String.valueOf(s.platform).equals(platform))
                return s;
        return null;
    }

    static Soldier findUser(String user) {
        for (Soldier s : ALL)
            if (s.user.equals(user))
                return s;
        return null;
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2)
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    static Map<String, Object> image(String base) {
        Map<String, Object> versions = new LinkedHashMap<>();
        for (String v : new String[]{"mobile", "mediumns", "large"})
            versions.put(v, map("path", base + "-" + v + ".png"));
        return map("versions", versions);
    }

    static Map<String, Object> unlock(String guid, String type, String codeNeeded, int actual, int needed) {
        int completion = needed == 0 ? 100 : Math.min(100, 100 * actual / needed);
        return map("guid", guid, "unlockedBy", map("unlockType", needed == 0 ? "dummy" : type, "codeNeeded", codeNeeded,
                "valueNeeded", needed, "actualValue", actual, "completion", completion, "bucketRelativeCompletion", completion,
                "completed", completion == 100));
    }

    static final class Soldier {
        final String name, user, personaId, userId;
        final int platform, score, kills, deaths, wins, losses, seconds;
        final int[] weaponKills, vehicleKills;
        final String[] friends;

        Soldier(String name, String user, String personaId, String userId, int platform, int score, int kills, int deaths,
                int wins, int losses, int seconds, int[] weaponKills, int[] vehicleKills, String... friends) {
            this.name = name;
            this.user = user;
            this.personaId = personaId;
            this.userId = userId;
            this.platform = platform;
            this.score = score;
            this.kills = kills;
            this.deaths = deaths;
            this.wins = wins;
            this.losses = losses;
            this.seconds = seconds;
            this.weaponKills = weaponKills;
            this.vehicleKills = vehicleKills;
            this.friends = friends;
        }

        Map<String, Object> userEntry() {
            try {
                // The hash is taken over a made-up address formed from the user name, not over any
                // real account's email, so the avatar hash is stable for each made-up user.
                byte[] md5 = MessageDigest.getInstance("MD5").digest((user + "@example.com").getBytes("UTF-8"));
                return map("username", user, "userId", userId, "gravatarMd5", String.format("%032x", new BigInteger(1, md5)));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        int rank() {
            int r = 0;
            while (r + 1 < RANK_POINTS.length && RANK_POINTS[r + 1] <= score)
                r++;
            return r;
        }

        Map<String, Object> rankEntry(int r) {
            return map("name", String.format("RANK_%02d", r), "pointsNeeded", RANK_POINTS[r], "imageConfig", image("bf4/ranks/rank" + r));
        }

        int classScore(int code) {
            int s = code == 2048 ? wins * 50 : 0;
            for (int i = 0; i < WEAPONS.length; i++)
                if ((Integer) WEAPONS[i][3] == code)
                    s += weaponKills[i] * 100;
            return s;
        }

        int vehicleKillsTotal() {
            int n = 0;
            for (int k : vehicleKills)
                n += k;
            return n;
        }

        Map<String, Object> data(Object... keysAndValues) {
            Map<String, Object> m = map("personaId", personaId, "platformInt", platform);
            m.putAll(map(keysAndValues));
            return m;
        }

        Map<String, Object> overview() {
            Map<String, Object> stars = new LinkedHashMap<>(), progress = new LinkedHashMap<>();
            for (int code : new int[]{1, 2, 8, 32, 2048}) {
                stars.put(String.valueOf(code), classScore(code) / 22000);
                progress.put(String.valueOf(code), (classScore(code) % 22000) / 220f);
            }
            List<Object> modeStars = new ArrayList<>(), completion = new ArrayList<>();
            String[] modeCodes = {"sc_conquest", "sc_rush", "sc_tdm"};
            for (int i = 0; i < modeCodes.length; i++) {
                // Mode service stars come from fixed shares of the total score rather than from
                // recorded per-mode scores: with a score of 47000 and a conquest share of 55,
                // value is 25850, which gives 1 star and a progress of 0.2925.
                int value = score * MODE_SHARE[i] / 100;
                modeStars.add(map("codeNeeded", modeCodes[i], "valueNeeded", 20000, "actualValue", value,
                        "serviceStars", value / 20000, "serviceStarsProgress", (value % 20000) / 20000f));
            }
            for (int i = 0; i < MODES.length; i++) {
                // Game-mode completion is made up from wins alone, and earlier modes in MODES get
                // a larger factor. With 61 wins, conquest (i = 0) gets 61 * 8 / 4 = 122, capped to
                // 100; obliteration (i = 7) gets 61 * 1 / 4 = 15.
                int current = Math.min(100, wins * (MODES.length - i) / 4);
                completion.add(map("slug", MODES[i], "current", current, "max", 100, "percent", current));
            }
            int rank = rank(), minutes = Math.max(1, seconds / 60);
            return data("currentRankNeeded", rankEntry(rank), "nextRankNeeded", rankEntry(Math.min(rank + 1, RANK_POINTS.length - 1)),
                    "dogTagBasic", map("index", lastUnlocked(false)), "dogTagAdvanced", map("index", lastUnlocked(true)),
                    "gameProgress", completion,
                    "overviewStats", map("kills", kills, "deaths", deaths, "kdRatio", (float) kills / Math.max(1, deaths),
                            "numWins", wins, "numLosses", losses, "rank", rank, "rankScore", score, "score", score,
                            "scorePerMinute", score / minutes, "skill", Math.min(1000, 100 + 200 * kills / Math.max(1, deaths)),
                            "timePlayed", seconds, "serviceStars", stars, "serviceStarsProgress", progress, "serviceStarsGameModes", modeStars));
        }

        Map<String, Object> weapons() {
            List<Object> stats = new ArrayList<>();
            Map<String, Object> byCategory = new LinkedHashMap<>();
            for (int i = 0; i < WEAPONS.length; i++) {
                Object[] w = WEAPONS[i];
                // Shots fired and hit are fixed multiples of kills, at 9 and 3 per kill, so every
                // weapon with kills shows an accuracy of exactly one third. Headshots, time
                // equipped and stars are likewise derived from kills, not measured.
                int k = weaponKills[i], fired = k * 9, hit = k * 3;
                stats.add(map("guid", w[0], "name", w[1], "category", w[2], "kills", k, "headshots", k / 5, "shotsFired", fired,
                        "shotsHit", hit, "accuracy", (float) hit / Math.max(1, fired), "timeEquipped", k * 40,
                        "serviceStars", k / 100, "serviceStarsProgress", k % 100));
                String classKey = "sc_" + className((Integer) w[3]);
                byCategory.put((String) w[2], Arrays.asList(map("weaponUnlock",
                        unlock((String) w[0], "statsbar", classKey, classScore((Integer) w[3]), (Integer) w[4]))));
            }
            return data("mainWeaponStats", stats, "weaponsByCategory", byCategory);
        }

        Map<String, Object> accessories(String weapon) {
            for (int i = 0; i < WEAPONS.length; i++) {
                if (!WEAPONS[i][0].equals(weapon))
                    continue;
                List<Object> unlocks = new ArrayList<>();
                for (Object[] a : ACCESSORIES)
                    unlocks.add(unlock((String) a[0], (String) a[1], (String) WEAPONS[i][1], weaponKills[i], (Integer) a[2]));
                return data("statsItemUnlocks", unlocks);
            }
            return null;
        }

        Map<String, Object> vehicles() {
            List<Object> stats = new ArrayList<>();
            Map<String, Object> progression = new LinkedHashMap<>();
            for (int i = 0; i < VEHICLES.length; i++) {
                List<Object> unlocks = new ArrayList<>();
                for (Object[] u : VEHICLE_UNLOCKS)
                    if ((Integer) u[1] == i)
                        unlocks.add(unlock((String) u[0], "vehiclekills", VEHICLES[i][1], vehicleKills[i], (Integer) u[2]));
                int k = vehicleKills[i];
                stats.add(map("guid", VEHICLES[i][0], "name", VEHICLES[i][1], "category", VEHICLES[i][2], "kills", k,
                        "destroyXinY", k / 3, "timeIn", k * 90, "serviceStars", k / 50, "serviceStarsProgress", k % 50 * 2, "unlocks", unlocks));
                progression.put(VEHICLES[i][2], unlocks);
            }
            return data("mainVehicleStats", stats, "unlockProgression", progression);
        }

        Map<String, Object> kits() {
            Map<String, Object> unlocks = new LinkedHashMap<>();
            for (Object[] kit : KIT_ITEMS) {
                int code = (Integer) kit[0];
                List<Object> list = new ArrayList<>();
                for (Object[] w : WEAPONS)
                    if ((Integer) w[3] == code)
                        list.add(map("weaponUnlock", unlock((String) w[0], "statsbar", "sc_" + className(code), classScore(code), (Integer) w[4]),
                                "kitItemUnlock", null));
                list.add(map("weaponUnlock", null,
                        "kitItemUnlock", unlock((String) kit[1], "statsbar", "sc_" + className(code), classScore(code), (Integer) kit[2])));
                unlocks.put(String.valueOf(code), list);
            }
            return data("unlocks", unlocks);
        }

        Map<String, Object> awards() {
            // Ribbon counts are derived from three numbers: kills with the first weapon, total
            // vehicle kills and wins. A medal is counted for every 50 ribbons, so the made-up
            // soldiers, whose ribbon counts all stay below 50, show no medals.
            int[] ribbons = {weaponKills[0] / 25, vehicleKillsTotal() / 15, wins / 10};
            String[][] codes = {{"r01", "m01", null, "weapons"}, {"r02", "m02", null, "vehicles"}, {"xp1r01", "xp1m01", "xp1", "expansion"}};
            Map<String, Object> ribbonMap = new LinkedHashMap<>(), medalMap = new LinkedHashMap<>(), groups = new LinkedHashMap<>();
            for (int i = 0; i < codes.length; i++) {
                String r = codes[i][0], m = codes[i][1];
                ribbonMap.put(r, map("award", award(r, codes[i][2], null), "timesTaken", ribbons[i]));
                int medals = ribbons[i] / 50;
                medalMap.put(m, map("award", award(m, codes[i][2], r), "actualValue", ribbons[i], "valueNeeded", 50 * (medals + 1),
                        "timesTaken", medals));
                groups.put(codes[i][3], Arrays.asList(m));
            }
            return data("ribbonAwardByCode", ribbonMap, "medalAwardByCode", medalMap, "groupedMedalAwards", groups);
        }

        static Map<String, Object> award(String code, String license, String ribbon) {
            String id = "AWARD_" + code.toUpperCase();
            return map("code", code, "stringID", id + "_NAME", "descriptionID", id + "_DESC", "license", license,
                    "imageConfig", image("bf4/awards/" + code), "criterias", new ArrayList<>(),
                    "dependencies", ribbon == null ? new ArrayList<>() : Arrays.asList(map("code", ribbon, "count", 50)));
        }

        Map<String, Object> assignments() {
            int a01 = Math.min(50, weaponKills[0]), a02 = Math.min(100, vehicleKillsTotal()), a03 = Math.min(100, wins);
            Map<String, Object> missions = new LinkedHashMap<>();
            missions.put("a01", assignment("A01", null, "kills_ar", "CRIT_KILLS_AR", a01, 50,
                    map("weaponUnlock", map("nameSID", "WEAPON_M249", "imageConfig", image("bf4/weapons/m249"))), new ArrayList<>()));
            missions.put("a02", assignment("A02", null, "kills_vehicle", "CRIT_KILLS_VEH", a02, 100,
                    map("dogTagUnlock", map("nameSID", "DOGTAG_ADV_2", "index", 2, "isAdvanced", true, "imageConfig", image("bf4/dogtags/advanced-2"))),
                    Arrays.asList(map("group", "Ranks", "award", map("stringID", "RANK_03"), "timesTaken", rank() >= 3 ? 1 : 0),
                            map("group", "Mission", "award", map("stringID", "ASSIGNMENT_A01_NAME"), "timesTaken", a01 == 50 ? 1 : 0))));
            missions.put("a03", assignment("A03", "xp1", "winsInARound", "CRIT_WINS", a03, 100, null, new ArrayList<>()));
            Map<String, Object> categories = map("bronze", Arrays.asList("a01"), "silver", Arrays.asList("a02"), "gold", Arrays.asList("a03"));
            return data("allMissions", missions, "missionCategory", categories, "spAssignments",
                    map("a03", map("criterias", Arrays.asList(map("criteriaType", "sp", "descriptionID", "CRIT_SP_MISSION", "completionValue", 1)))));
        }

        static Map<String, Object> assignment(String id, String license, String type, String description, int actual, int needed,
                Map<String, Object> reward, List<?> dependencies) {
            Map<String, Object> award = map("code", id.toLowerCase(), "stringID", "ASSIGNMENT_" + id + "_NAME", "license", license,
                    "imageConfig", image("bf4/assignments/" + id.toLowerCase()),
                    "criterias", Arrays.asList(map("criteriaType", type, "descriptionID", description, "completionValue", needed)));
            int completion = 100 * actual / needed;
            return map("completion", completion, "award", award, "upcomingUnlocks", reward == null ? new ArrayList<>() : Arrays.asList(reward),
                    "criterias", Arrays.asList(map("actualValue", actual, "completion", completion)), "unlockDependencies", dependencies);
        }

        boolean unlocked(int id, boolean advanced) {
            if (!advanced)
                return rank() >= 2 * id;
            return id == 0 || (id == 1 && rank() >= 3) || (id == 2 && vehicleKillsTotal() >= 100);
        }

        int lastUnlocked(boolean advanced) {
            int last = 0;
            for (int id = 0; id < (advanced ? 3 : 4); id++)
                if (unlocked(id, advanced))
                    last = id;
            return last;
        }

        Map<String, Object> dogtags() {
            Map<String, Object> seen = new LinkedHashMap<>(), unlockedIndices = new LinkedHashMap<>(), seenIndices = new LinkedHashMap<>();
            for (boolean advanced : new boolean[]{false, true}) {
                Map<String, Object> taken = new LinkedHashMap<>();
                List<Integer> unlocked = new ArrayList<>(), takenIds = new ArrayList<>();
                for (int id = 0; id < (advanced ? 3 : 4); id++) {
                    if (unlocked(id, advanced))
                        unlocked.add(id);
                    // A dog tag counts as taken once kills reach 200 per step for basic tags, or
                    // 600 per step for advanced ones. For example, 1830 kills give counters of 9,
                    // 4, 3 and 2 for basic ids 0 to 3.
                    int counter = kills / ((advanced ? 600 : 200) * (id + 1));
                    if (counter > 0) {
                        // The victim's name is another made-up soldier, picked by rotating through
                        // ALL by id, rather than a real opponent.
                        taken.put(String.valueOf(id), map("counter", counter, "timestamp", NOW - id * 86400L, "name", ALL[(id + 2) % ALL.length].name));
                        takenIds.add(id);
                    }
                }
                String kind = advanced ? "advanced" : "basic";
                seen.put(kind, taken);
                unlockedIndices.put(kind, unlocked);
                seenIndices.put(kind, takenIds);
            }
            return data("seenDogTags", seen, "unlockedDogTagsIndices", unlockedIndices, "seenDogTagsIndices", seenIndices);
        }

        Map<String, Object> battlepacks() {
            int rank = rank();
            List<Object> opened = new ArrayList<>(), unopened = new ArrayList<>(), rankPacks = new ArrayList<>(), weaponPacks = new ArrayList<>();
            for (int r = 1; r <= rank; r++)
                (r == rank ? unopened : opened).add(pack(PACKS[r % 3], r == rank ? 0 : NOW - (rank - r) * 604800L, "rank", r));
            for (int r = rank + 1; r < Math.min(rank + 4, RANK_POINTS.length); r++)
                rankPacks.add(map("prevPointsNeeded", RANK_POINTS[r - 1], "pointsNeeded", RANK_POINTS[r],
                        "deltaPointsNeeded", RANK_POINTS[r] - RANK_POINTS[r - 1], "rank", r, "Battlepack", pack(PACKS[r % 3], 0, null, 0)));
            for (int i = 0; i < WEAPONS.length; i++) {
                if (weaponKills[i] >= 100)
                    opened.add(pack("BP_BRONZE", NOW - i * 3600L, "weapon", 100));
                else
                    weaponPacks.add(map("Battlepack", pack("BP_BRONZE", 0, null, 0), "Weapon", map("nameSID", WEAPONS[i][1],
                            "valueNeeded", 100, "actualValue", weaponKills[i], "completionPercentage", weaponKills[i],
                            "imageConfig", image("bf4/weapons/" + ((String) WEAPONS[i][0]).toLowerCase()))));
            }
            return data("currentscore", score, "openedpacks", opened, "unopenedpacks", unopened,
                    "upcomingRankPacks", rankPacks, "upcomingWeaponPacks", weaponPacks);
        }

        static Map<String, Object> pack(String name, long openedAt, String unlockType, int valueNeeded) {
            String base = "bf4/battlepacks/" + name.toLowerCase();
            return map("nameSID", name, "openedAt", openedAt, "unlockedBy", map("unlockType", unlockType, "valueNeeded", valueNeeded),
                    "imageConfig", image(base), "openImageConfig", image(base + "-open"));
        }

        Map<String, Object> detailed() {
            int headshots = 0, skill = Math.min(1000, 100 + 200 * kills / Math.max(1, deaths));
            for (int k : weaponKills)
                headshots += k / 5;
            return data("generalStats", map("score", score, "scorePerMinute", score / Math.max(1, seconds / 60), "kills", kills,
                    "deaths", deaths, "kdRatio", (float) kills / Math.max(1, deaths), "timePlayed", seconds, "skill", skill,
                    "heals", classScore(1) / 800, "revives", classScore(1) / 1000, "repairs", classScore(2) / 1000,
                    "resupplies", classScore(32) / 1000, "numWins", wins, "numLosses", losses, "numRounds", wins + losses,
                    "headshots", headshots, "longestHeadshot", 120f + weaponKills[3] / 4f, "killStreakBonus", 3 + kills / 500,
                    "vehiclesDestroyed", vehicleKillsTotal() / 3, "conquestScore", score * MODE_SHARE[0] / 100,
                    "rushScore", score * MODE_SHARE[1] / 100, "teamDeathmatchScore", score * MODE_SHARE[2] / 100,
                    "obliterationScore", score * MODE_SHARE[3] / 100, "flagCaptures", wins * 2, "flagDefends", wins,
                    "mcomDestroyed", wins / 3, "mcomDefended", wins / 4));
        }

        static String className(int code) {
            switch (code) {
                case 1: return "assault";
                case 2: return "engineer";
                case 8: return "recon";
                case 32: return "support";
                default: return "commander";
            }
        }

        Map<String, Object> friendsSession() {
            List<Object> users = new ArrayList<>();
            for (String friend : friends)
                users.add(findUser(friend).userEntry());
            return map("session", map("isLoggedIn", false, "user", null), "users", users, "notVisible", false);
        }
    }
}
