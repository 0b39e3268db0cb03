/*
 * Turns the compact item JSON tree into an ItemsKB by walking each category object and building
 * one Item or Weapon per entry. parse calls one add method per category, and each sets its field
 * to a fresh TreeMap, so entries come out sorted by id and the calls do not depend on each other.
 * Entries whose keys carry an image or weapon-data prefix are not built as items. Instead they are
 * read on demand, through an item's "see" array, to fill its ImageConfig fields and, for weapons,
 * its stats.
 */
package com.eldezo.bf4stats.entities.items;

import com.eldezo.bf4stats.entities.misc.ImageConfig;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * Parses the nested json data for items which only has strings as keys.
 */
public class ItemsKBFactory {

    /**
     * Used only to bind image-config subtrees to ImageConfig.
     */
    private final ObjectMapper mapper;
    private final JsonNode root;

    public ItemsKBFactory(ObjectMapper mapper, JsonNode root) {
        this.mapper = mapper;
        // Only the "compact" subtree is kept. If the input has no such field this is null, and
        // parse then fails with a NullPointerException.
        this.root = root.get("compact");
    }

    /**
     * Fills every category of a new ItemsKB. An IOException from binding any image config aborts
     * the whole parse, and no partial result is returned.
     */
    public ItemsKB parse() throws IOException{
        ItemsKB result = new ItemsKB();
        addWeapons(result);
        addVehicles(result);
        addWeaponAccessory(result);
        addKitItems(result);
        addVehicleUnlocks(result);
        addAppearances(result);
        addBattlepacks(result);

        return result;
    }

    private void addBattlepacks(ItemsKB result) throws IOException{
        result.battlepacks = new TreeMap<>();
        JsonNode battlepacks = root.get("battlepacks");
        addItems(battlepacks, result.battlepacks);
    }

    private void addAppearances(ItemsKB result) throws IOException {
        result.appearances = new TreeMap<>();
        JsonNode appearances = root.get("appearances");
        addItems(appearances, result.appearances);
    }

    private void addVehicleUnlocks(ItemsKB result) throws IOException{
        result.vehicleUnlocks = new TreeMap<>();
        JsonNode vehicleunlocks = root.get("vehicleunlocks");
        addItems(vehicleunlocks, result.vehicleUnlocks);
    }

    private void addKitItems(ItemsKB result) throws IOException{
        result.kitItems = new TreeMap<>();
        JsonNode kititems = root.get("kititems");
        addItems(kititems, result.kitItems);
    }

    private void addWeaponAccessory(ItemsKB result) throws IOException{
        result.weaponAccessories = new TreeMap<>();
        // The JSON category keys are lowercase and can differ from the field names, as
        // "weaponaccessory" feeds weaponAccessories.
        JsonNode weaponaccessory = root.get("weaponaccessory");
        addItems(weaponaccessory, result.weaponAccessories);
    }

    private void addVehicles(ItemsKB result) throws IOException{
        result.vehicles = new TreeMap<>();
        JsonNode vehicles = root.get("vehicles");
        addItems(vehicles, result.vehicles);
    }

    /**
     * Adds one Item per real entry of a category object. The category must be non-null, so a
     * missing category key throws NullPointerException here.
     */
    private void addItems(JsonNode category, Map<String, Item> result) throws IOException{
        Iterator<Map.Entry<String, JsonNode>> fields = category.fields();
        while (fields.hasNext()) {
            Map.Entry<String, JsonNode> next = fields.next();

            String id = next.getKey();
            JsonNode node = next.getValue();
            // Keys with these prefixes are auxiliary entries, reached through another entry's see
            // list rather than built as items themselves.
            if (id.startsWith("uic") || id.startsWith("ic") ||
                    id.startsWith("wp") || id.startsWith("oic")) {
                continue;
            }

            Item item = new Item();
            // Every item entry must have name and see, or get returns null and this throws; desc
            // is optional.
            item.name = node.get("name").asText();
            item.desc = getDesc(node);
            JsonNode see = node.get("see");
            // Each see element is the key of a sibling entry in the same category, and its prefix
            // picks which image config to load. Keys with other prefixes are ignored. If two keys
            // fill the same field, the later one overwrites the earlier.
            for (int i = 0; i < see.size(); i++) {
                String key = see.get(i).textValue();
                if (key.startsWith("uic")) {
                    item.uicImageConfig = addImageConfig(category, key, "unlockImageConfig");
                } else if (key.startsWith("ic")) {
                    item.icImageConfig = addImageConfig(category, key, "imageConfig");
                } else if (key.startsWith("oic")) {
                    item.uicImageConfig = addImageConfig(category, key, "openImageConfig");
                }

            }
            // put replaces any earlier item with the same id. The TreeMap sorts ids as strings, so
            // "10" comes before "9".
            result.put(id, item);
        }
    }

    /**
     * Returns an empty string when desc is absent, so a built item's desc is never null.
     */
    private String getDesc(JsonNode node) {
        JsonNode desc = node.get("desc");
        return (desc == null ? "" : desc.asText());
    }

    /**
     * Follows the same walk as addItems but builds Weapon objects, which also require
     * categoryType. A wp key in see is read as weapon data rather than as an image.
     */
    private void addWeapons(ItemsKB result) throws IOException {
        JsonNode weapons = root.get("weapons");
        result.weapons = new TreeMap<>();

        Iterator<Map.Entry<String, JsonNode>> fields = weapons.fields();
        while (fields.hasNext()) {
            Map.Entry<String, JsonNode> next = fields.next();

            String id = next.getKey();
            JsonNode node = next.getValue();
            if (id.startsWith("uic") || id.startsWith("ic") || id.startsWith("wp")) {
                continue;
            }

            Weapon weapon = new Weapon();
            weapon.name = node.get("name").asText();
            weapon.desc = getDesc(node);
            weapon.categoryType = node.get("categoryType").asText();

            JsonNode see = node.get("see");
            for (int i = 0; i < see.size(); i++) {
                String key = see.get(i).textValue();
                if (key.startsWith("uic")) {
                    weapon.uicImageConfig = addImageConfig(weapons, key, "unlockImageConfig");
                } else if (key.startsWith("ic")) {
                    weapon.icImageConfig = addImageConfig(weapons, key, "imageConfig");
                } else if (key.startsWith("wp")) {
                    // The wp entry supplies fire modes and stats. A weapon with no wp key keeps
                    // the false, 0 and null defaults.
                    addWeaponDetails(weapon, weapons, key);
                }

            }
            result.weapons.put(id, weapon);
        }
    }

    /**
     * Reads the weaponData object of the sibling wp entry. Every listed field must exist, or get
     * returns null and the call throws NullPointerException.
     */
    private void addWeaponDetails(Weapon weapon, JsonNode weapons, String wp) {
        JsonNode data = weapons.get(wp).get("weaponData");

        weapon.fireModeBurst = data.get("fireModeBurst").asBoolean();
        weapon.fireModeSingle = data.get("fireModeSingle").asBoolean();
        weapon.fireModeAuto = data.get("fireModeAuto").asBoolean();
        // Stats are read as double and narrowed to float, so a value like 0.1 keeps only float
        // precision. A node that cannot be converted yields 0.
        weapon.statHandling = (float)data.get("statHandling").asDouble();
        weapon.statMobility = (float)data.get("statMobility").asDouble();
        weapon.statRange = (float)data.get("statRange").asDouble();
        weapon.statDamage = (float)data.get("statDamage").asDouble();
        weapon.statAccuracy = (float)data.get("statAccuracy").asDouble();
        // rateOfFire and range stay as text exactly as given in the JSON, while ammo is converted
        // to int.
        weapon.rateOfFire = data.get("rateOfFire").asText();
        weapon.range = data.get("range").asText();
        weapon.ammo = data.get("ammo").asInt();
    }

    /**
     * Serializes the chosen subtree back to a JSON string and lets the mapper bind it, so
     * Jackson's ImageConfig binding rules apply. A missing key or field throws
     * NullPointerException before any binding happens.
     */
    private ImageConfig addImageConfig(JsonNode category, String key, String field) throws IOException{
        JsonNode imageConfig = category.get(key).get(field);
        return mapper.readValue(imageConfig.toString(), ImageConfig.class);
    }
}
