/*
 * The mod's settings. init registers them with AutoConfig, saved as config/fractured.json, and get
 * holds the live instance; the loot chances are percentages set in code, not in the file.
 */
package net.zalrovia.fractured.config;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.zalrovia.fractured.Fractured;

@Config(name = Fractured.MOD_ID)
public class FracturedConfig implements ConfigData {
	public static FracturedConfig get;

	public static int stronghold_eye_chance = 25;
	public static int abandoned_mineshaft_eye_chance = 10;
	public static int desert_pyramid_eye_chance = 10;
	public static int jungle_temple_eye_chance = 10;
	public static int nether_fortress_eye_chance = 15;
	public static int shipwreck_eye_chance = 5;
	public static int igloo_eye_chance = 10;
	public static int dungeon_eye_chance = 10;
	public static int woodland_mansion_eye_chance = 15;
	public static int pillager_outpost_eye_chance = 10;
	public static int bastion_remnant_eye_chance = 15;
	public static int ocean_ruins_eye_chance = 5;
	public static int ruined_portal_eye_chance = 10;
	public static int ancient_city_eye_chance = 20;
	public static int buried_treasure_eye_chance = 5;

	public General general = new General();

	public static class General {
		// 20 is the game's own chance that a thrown eye breaks.
		public int eye_break_chance = 20;
		public boolean broken_eyes_fracture = true;
	}

	public static void init() {
		AutoConfig.register(FracturedConfig.class, GsonConfigSerializer::new);
		get = AutoConfig.getConfigHolder(FracturedConfig.class).getConfig();
	}
}
