/*
 * Checks how ServiceStarUtil fills one list of ServiceStarItem rows from overview, weapon and
 * vehicle stats under each ServiceStarFilter. The util comes from App.getObject under Robolectric.
 * rows adds overview rows, then weapon rows, then vehicle rows into the same list, so the expected
 * strings keep that order. Each row prints as name:count, plus :id for items that carry one.
 */
package com.eldezo.bf4stats.misc.servicestar;

import static org.junit.Assert.assertEquals;

import com.eldezo.bf4stats.App;
import com.eldezo.bf4stats.entities.overview.OverviewStats;
import com.eldezo.bf4stats.entities.vehicles.VehiclesData;
import com.eldezo.bf4stats.entities.weapons.WeaponsData;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServiceStarUtilTest {

    private static final ObjectMapper MAPPER = new ObjectMapper().configure(JsonParser.Feature.ALLOW_SINGLE_QUOTES, true)
            .configure(JsonParser.Feature.ALLOW_UNQUOTED_FIELD_NAMES, true);
    /**
     * Keys '1', '2', '8', '32' and '2048' come out as Assault, Engineer, Recon, Support and
     * Commander, with 2, 0, 1, 0 and 0 stars.
     */
    private static final String CLASSES = "serviceStars:{'1':2,'2':0,'8':1,'32':0,'2048':0},"
            + "serviceStarsProgress:{'1':0.5,'2':0.1,'8':0.2,'32':0.3,'2048':0.4}";

    private static String rows(String overview, String vehicles, ServiceStarFilter filter) throws Exception {
        ServiceStarUtil util = App.getObject(ServiceStarUtil.class);
        List<ServiceStarItem> items = new ArrayList<ServiceStarItem>();
        util.addOverviewItems(items, MAPPER.readValue(overview, OverviewStats.class), filter);
        util.addWeaponItems(items, MAPPER.readValue("{mainWeaponStats:[{name:'WEAPON_AK12',guid:'ak',serviceStars:1},"
                + "{name:'WEAPON_M249',guid:'m249',serviceStars:0}]}", WeaponsData.class), filter);
        util.addVehicleItems(items, MAPPER.readValue(vehicles, VehiclesData.class), filter);
        StringBuilder rows = new StringBuilder();
        for (ServiceStarItem item : items) {
            rows.append(item.name).append(':').append(item.count).append(item.id == null ? "" : ":" + item.id).append(' ');
        }
        return rows.toString().trim();
    }

    @Test
    public void eachFilterPicksItsKindsAndMissingKeepsZeroStars() throws Exception {
        String overview = "{" + CLASSES + ",serviceStarsGameModes:[{codeNeeded:'sc_conquest',serviceStars:0},"
                + "{codeNeeded:'sc_rush',serviceStars:3}]}";
        String vehicles = "{unlockProgression:{tanks:[],jets:[]},mainVehicleStats:[{category:'tanks',guid:'t1',serviceStars:2},"
                + "{category:'tanks',guid:'t2',serviceStars:0},{category:'heli',guid:'h1',serviceStars:0},"
                + "{category:'jets',guid:'j1',serviceStars:1}]}";
        // Game modes come before classes. For tanks, ALL shows only t1 with 2 stars and MISSING
        // shows only t2 with 0. h1 never shows, since unlockProgression has no heli key. Every
        // MISSING row has 0 stars.
        assertEquals("Conquest:0 Rush:3 Assault:2 Engineer:0 Recon:1 Support:0 Commander:0 AK-12:1:ak M249:0:m249 Tanks:2:t1 Jets:1:j1",
                rows(overview, vehicles, ServiceStarFilter.ALL));
        assertEquals("Conquest:0 Engineer:0 Support:0 Commander:0 M249:0:m249 Tanks:0:t2", rows(overview, vehicles, ServiceStarFilter.MISSING));
        assertEquals("AK-12:1:ak M249:0:m249", rows(overview, vehicles, ServiceStarFilter.WEAPONS));
        assertEquals("Tanks:2:t1 Jets:1:j1", rows(overview, vehicles, ServiceStarFilter.VEHICLES));
        assertEquals("Conquest:0 Rush:3 Assault:2 Engineer:0 Recon:1 Support:0 Commander:0", rows(overview, vehicles, ServiceStarFilter.OTHER));
    }

    @Test
    public void missingGameModesAndProgressionSkipOnlyTheirRows() throws Exception {
        // Without serviceStarsGameModes there are no game-mode rows, and without unlockProgression
        // there are no vehicle rows at all. Class and weapon rows are unchanged.
        assertEquals("Assault:2 Engineer:0 Recon:1 Support:0 Commander:0 AK-12:1:ak M249:0:m249",
                rows("{" + CLASSES + "}", "{mainVehicleStats:[{category:'tanks',guid:'t1'}]}", ServiceStarFilter.ALL));
    }
}
