-- Knowledge base read by managers/KnowledgeBase.java: names, images and item, weapon and dogtag information.
-- The build turns it into the asset databases/bf4stats-kb (sqlite3 <asset> < bf4stats-kb.sql).
-- The keys are those the stats server stand-in (stubs/stubserver) names.

-- The language codes of Localization.java
CREATE TABLE l10n (code TEXT PRIMARY KEY);
INSERT INTO l10n VALUES ('en_US'), ('de_DE'), ('es_ES'), ('fr_FR'), ('it_IT'), ('ru_RU'), ('zh_CN'), ('pl_PL'), ('ja_JP'),
	('ko_KR'), ('pt_BR'), ('cs_CZ');

CREATE TABLE localization ("key" TEXT NOT NULL, l10n TEXT NOT NULL, value TEXT NOT NULL, PRIMARY KEY ("key", l10n));

-- English for every key, German for some
CREATE TEMP TABLE text ("key" TEXT PRIMARY KEY, en TEXT NOT NULL, de TEXT);
INSERT INTO text VALUES
	('RANK_00', 'Recruit', 'Rekrut'),
	('RANK_01', 'Private', 'Gefreiter'),
	('RANK_02', 'Corporal', 'Korporal'),
	('RANK_03', 'Sergeant', 'Unteroffizier'),
	('RANK_04', 'Staff Sergeant', 'Stabsunteroffizier'),
	('RANK_05', 'Lieutenant', 'Leutnant'),
	('RANK_06', 'Captain', 'Hauptmann'),
	('RANK_07', 'Major', 'Major'),
	('sc_assault', 'Assault', 'Sturmsoldat'),
	('sc_engineer', 'Engineer', 'Pionier'),
	('sc_support', 'Support', 'Versorger'),
	('sc_recon', 'Recon', 'Aufklärer'),
	('sc_commander', 'Commander', 'Kommandant'),
	('sc_conquest', 'Conquest', 'Eroberung'),
	('sc_rush', 'Rush', 'Rush'),
	('sc_tdm', 'Team Deathmatch', 'Team-Deathmatch'),
	('WEAPON_CAT_AR', 'Assault rifles', 'Sturmgewehre'),
	('WEAPON_CAT_LMG', 'Light machine guns', 'Leichte Maschinengewehre'),
	('WEAPON_CAT_PDW', 'Personal defense weapons', 'Persönliche Verteidigungswaffen'),
	('WEAPON_CAT_SR', 'Sniper rifles', 'Scharfschützengewehre'),
	('WEAPON_AK12', 'AK-12', NULL),
	('WEAPON_AK12_DESC', 'Assault rifle with a high rate of fire.\nGood at medium range.', 'Sturmgewehr mit hoher Feuerrate.\nStark auf mittlere Distanz.'),
	('WEAPON_M249', 'M249', NULL),
	('WEAPON_M249_DESC', 'Belt-fed light machine gun for suppressive fire.', NULL),
	('WEAPON_MP7', 'MP7', NULL),
	('WEAPON_MP7_DESC', 'Compact personal defense weapon.', NULL),
	('WEAPON_M40A5', 'M40A5', NULL),
	('WEAPON_M40A5_DESC', 'Bolt-action sniper rifle.', 'Repetier-Scharfschützengewehr.'),
	('TANKS', 'Tanks', 'Panzer'),
	('HELICOPTERS', 'Helicopters', 'Hubschrauber'),
	('JETS', 'Jets', 'Kampfjets'),
	('VEHICLE_MBT', 'Main battle tank', 'Kampfpanzer'),
	('VEHICLE_MBT_DESC', 'Heavily armored tank with a main cannon.', NULL),
	('VEHICLE_HELI', 'Scout helicopter', 'Aufklärungshubschrauber'),
	('VEHICLE_HELI_DESC', 'Fast and light helicopter.', NULL),
	('VEHICLE_JET', 'Stealth jet', 'Tarnkappenjet'),
	('VEHICLE_JET_DESC', 'Air superiority fighter.', NULL),
	('VU_SMOKE', 'Smoke launcher', 'Nebelwerfer'),
	('VU_SMOKE_DESC', 'Hides the tank behind a smoke screen.', NULL),
	('VU_THERMAL', 'Thermal optics', 'Wärmebildoptik'),
	('VU_THERMAL_DESC', 'Shows heat signatures.', NULL),
	('VU_FLARES', 'Flares', 'Täuschkörper'),
	('VU_FLARES_DESC', 'Breaks missile locks.', NULL),
	('VU_ECM', 'ECM jammer', 'Störsender'),
	('VU_ECM_DESC', 'Jams enemy locks for a short time.', NULL),
	('KIT_DEFIB', 'Defibrillator', 'Defibrillator'),
	('KIT_DEFIB_DESC', 'Revives fallen squad mates.', 'Belebt gefallene Kameraden wieder.'),
	('KIT_REPAIR', 'Repair tool', 'Reparaturwerkzeug'),
	('KIT_REPAIR_DESC', 'Repairs friendly vehicles.', NULL),
	('KIT_AMMO', 'Ammo box', 'Munitionskiste'),
	('KIT_AMMO_DESC', 'Resupplies nearby soldiers.', NULL),
	('KIT_BEACON', 'Radio beacon', 'Funkbake'),
	('KIT_BEACON_DESC', 'A spawn point for the squad.', NULL),
	('ACC_REDDOT', 'Red dot sight', 'Rotpunktvisier'),
	('ACC_REDDOT_DESC', 'Simple reflex sight.', NULL),
	('ACC_FOREGRIP', 'Foregrip', 'Vordergriff'),
	('ACC_FOREGRIP_DESC', 'Reduces recoil.', NULL),
	('ACC_SUPPRESSOR', 'Suppressor', 'Schalldämpfer'),
	('ACC_SUPPRESSOR_DESC', 'Hides the muzzle flash.', NULL),
	('ACC_CAMO', 'Desert camo', 'Wüstentarnung'),
	('ACC_CAMO_DESC', 'Weapon paint.', NULL),
	('AWARD_R01_NAME', 'Assault Rifle Ribbon', 'Sturmgewehr-Band'),
	('AWARD_R01_DESC', '10 assault rifle kills in a round', NULL),
	('AWARD_M01_NAME', 'Assault Rifle Medal', 'Sturmgewehr-Medaille'),
	('AWARD_M01_DESC', 'Earn the Assault Rifle Ribbon 50 times', NULL),
	('AWARD_R02_NAME', 'Armor Ribbon', 'Panzer-Band'),
	('AWARD_R02_DESC', '5 vehicle kills in a round', NULL),
	('AWARD_M02_NAME', 'Armor Medal', 'Panzer-Medaille'),
	('AWARD_M02_DESC', 'Earn the Armor Ribbon 50 times', NULL),
	('AWARD_XP1R01_NAME', 'Frontline Ribbon', NULL),
	('AWARD_XP1R01_DESC', 'Win a round on an expansion map', NULL),
	('AWARD_XP1M01_NAME', 'Frontline Medal', NULL),
	('AWARD_XP1M01_DESC', 'Earn the Frontline Ribbon 50 times', NULL),
	('ASSIGNMENT_A01_NAME', 'Rifleman', 'Schütze'),
	('ASSIGNMENT_A02_NAME', 'Tank Ace', 'Panzerass'),
	('ASSIGNMENT_A03_NAME', 'Veteran', 'Veteran'),
	('CRIT_KILLS_AR', 'Assault rifle kills', 'Sturmgewehr-Abschüsse'),
	('CRIT_KILLS_VEH', 'Vehicle kills', 'Fahrzeug-Abschüsse'),
	('CRIT_WINS', 'Rounds won', 'Gewonnene Runden'),
	('CRIT_SP_MISSION', 'Finish the campaign', NULL),
	('BP_BRONZE', 'Bronze Battlepack', 'Bronze-Battlepack'),
	('BP_SILVER', 'Silver Battlepack', 'Silber-Battlepack'),
	('BP_GOLD', 'Gold Battlepack', 'Gold-Battlepack'),
	('DOGTAG_BASIC_0', 'Plain', 'Schlicht'),
	('DOGTAG_BASIC_1', 'Skull', 'Totenkopf'),
	('DOGTAG_BASIC_2', 'Eagle', 'Adler'),
	('DOGTAG_BASIC_3', 'Wolf', 'Wolf'),
	('DOGTAG_BASIC_DESC', 'A basic dogtag.', 'Eine einfache Erkennungsmarke.'),
	('DOGTAG_ADV_0', 'Service', 'Dienst'),
	('DOGTAG_ADV_0_DESC', 'Shows your kills.', NULL),
	('DOGTAG_ADV_1', 'Veteran', 'Veteran'),
	('DOGTAG_ADV_1_DESC', 'Reach rank 3.', NULL),
	('DOGTAG_ADV_2', 'Tank Ace', 'Panzerass'),
	('DOGTAG_ADV_2_DESC', 'Complete the Tank Ace assignment.', NULL);
INSERT INTO localization SELECT "key", 'en_US', en FROM text;
INSERT INTO localization SELECT "key", 'de_DE', de FROM text WHERE de IS NOT NULL;

-- Text in every language, English where there is no translation
CREATE VIEW localized AS
	SELECT c.code AS l10n, e."key" AS "key", COALESCE(t.value, e.value) AS value
	FROM l10n c JOIN localization e ON e.l10n = 'en_US'
	LEFT JOIN localization t ON t."key" = e."key" AND t.l10n = c.code;

-- name and desc are localization keys
CREATE TABLE weapon (id TEXT PRIMARY KEY, name TEXT NOT NULL, "desc" TEXT NOT NULL,
	fire_single INTEGER, fire_burst INTEGER, fire_auto INTEGER, rate_of_fire TEXT, effective_range TEXT, magazine INTEGER,
	stat_handling REAL, stat_damage REAL, stat_mobility REAL, stat_range REAL, stat_accuracy REAL);
INSERT INTO weapon VALUES
	('AK-12', 'WEAPON_AK12', 'WEAPON_AK12_DESC', 1, 1, 1, '650', 'Medium', 30, 0.55, 0.5, 0.6, 0.45, 0.5),
	('M249', 'WEAPON_M249', 'WEAPON_M249_DESC', 0, 0, 1, '800', 'Medium', 200, 0.3, 0.45, 0.25, 0.5, 0.35),
	('MP7', 'WEAPON_MP7', 'WEAPON_MP7_DESC', 1, 0, 1, '950', 'Short', 40, 0.75, 0.3, 0.85, 0.2, 0.55),
	('M40A5', 'WEAPON_M40A5', 'WEAPON_M40A5_DESC', 1, 0, 0, 'N/A', 'Long', 5, 0.35, 0.95, 0.4, 0.9, 0.85);

-- Vehicles, vehicle unlocks, kit items and weapon accessories
CREATE TABLE item (id TEXT PRIMARY KEY, name TEXT NOT NULL, "desc" TEXT NOT NULL);
INSERT INTO item VALUES
	('VEH_MBT', 'VEHICLE_MBT', 'VEHICLE_MBT_DESC'), ('VEH_HELI', 'VEHICLE_HELI', 'VEHICLE_HELI_DESC'),
	('VEH_JET', 'VEHICLE_JET', 'VEHICLE_JET_DESC'),
	('VU_SMOKE', 'VU_SMOKE', 'VU_SMOKE_DESC'), ('VU_THERMAL', 'VU_THERMAL', 'VU_THERMAL_DESC'),
	('VU_FLARES', 'VU_FLARES', 'VU_FLARES_DESC'), ('VU_ECM', 'VU_ECM', 'VU_ECM_DESC'),
	('KIT_DEFIB', 'KIT_DEFIB', 'KIT_DEFIB_DESC'), ('KIT_REPAIR', 'KIT_REPAIR', 'KIT_REPAIR_DESC'),
	('KIT_AMMO', 'KIT_AMMO', 'KIT_AMMO_DESC'), ('KIT_BEACON', 'KIT_BEACON', 'KIT_BEACON_DESC'),
	('ACC_REDDOT', 'ACC_REDDOT', 'ACC_REDDOT_DESC'), ('ACC_FOREGRIP', 'ACC_FOREGRIP', 'ACC_FOREGRIP_DESC'),
	('ACC_SUPPRESSOR', 'ACC_SUPPRESSOR', 'ACC_SUPPRESSOR_DESC'), ('ACC_CAMO', 'ACC_CAMO', 'ACC_CAMO_DESC');

-- name and desc are localization keys
CREATE TABLE dogtag (id INTEGER NOT NULL, advanced INTEGER NOT NULL, name TEXT NOT NULL, "desc" TEXT NOT NULL,
	category TEXT NOT NULL, PRIMARY KEY (id, advanced));
INSERT INTO dogtag VALUES
	(0, 0, 'DOGTAG_BASIC_0', 'DOGTAG_BASIC_DESC', 'Basic'), (1, 0, 'DOGTAG_BASIC_1', 'DOGTAG_BASIC_DESC', 'Basic'),
	(2, 0, 'DOGTAG_BASIC_2', 'DOGTAG_BASIC_DESC', 'Basic'), (3, 0, 'DOGTAG_BASIC_3', 'DOGTAG_BASIC_DESC', 'Basic'),
	(0, 1, 'DOGTAG_ADV_0', 'DOGTAG_ADV_0_DESC', 'Stats'), (1, 1, 'DOGTAG_ADV_1', 'DOGTAG_ADV_1_DESC', 'Rank'),
	(2, 1, 'DOGTAG_ADV_2', 'DOGTAG_ADV_2_DESC', 'Assignment');

-- Image paths relative to the image host's profile folder
CREATE TABLE image (id TEXT NOT NULL, name TEXT NOT NULL, fancy INTEGER NOT NULL, path TEXT NOT NULL, PRIMARY KEY (id, name, fancy));
INSERT INTO image SELECT i.id, v.column1, v.column2, 'bf4/' || v.column1 || (CASE v.column2 WHEN 1 THEN '-fancy/' ELSE '/' END) || lower(i.id) || '.png'
	FROM (SELECT id FROM weapon UNION SELECT id FROM item) i,
	(VALUES ('mobile', 0), ('smallns', 0), ('mediumns', 0), ('mobile', 1), ('squarelarge', 1)) v;

CREATE VIEW weapon_view AS
	SELECT w.id, n.value AS name, d.value AS "desc", w.fire_single, w.fire_burst, w.fire_auto, w.rate_of_fire, w.effective_range,
		w.magazine, w.stat_handling, w.stat_damage, w.stat_mobility, w.stat_range, w.stat_accuracy, n.l10n
	FROM weapon w JOIN localized n ON n."key" = w.name JOIN localized d ON d."key" = w."desc" AND d.l10n = n.l10n;

-- Weapons are items too (unlock lists)
CREATE VIEW item_view AS
	SELECT i.id, n.value AS name, d.value AS "desc", n.l10n
	FROM (SELECT id, name, "desc" FROM item UNION ALL SELECT id, name, "desc" FROM weapon) i
	JOIN localized n ON n."key" = i.name JOIN localized d ON d."key" = i."desc" AND d.l10n = n.l10n;

CREATE VIEW dogtag_view AS
	SELECT g.id, g.advanced, n.value AS name, d.value AS "desc", g.category,
		'bf4/dogtags/' || (CASE g.advanced WHEN 1 THEN 'advanced-' ELSE 'basic-' END) || g.id || '-medium.png' AS medium_image,
		'bf4/dogtags/' || (CASE g.advanced WHEN 1 THEN 'advanced-' ELSE 'basic-' END) || g.id || '-large.png' AS large_image,
		n.l10n
	FROM dogtag g JOIN localized n ON n."key" = g.name JOIN localized d ON d."key" = g."desc" AND d.l10n = n.l10n;
