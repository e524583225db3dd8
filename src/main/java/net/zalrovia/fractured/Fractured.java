/*
 * Entry point the Fabric loader runs once: onInitialize sets up items, creative tab placement and
 * loot tables in that order, then the config, while id places resource paths under the MOD_ID
 * namespace.
 */
package net.zalrovia.fractured;

import net.fabricmc.api.ModInitializer;
import net.zalrovia.fractured.config.FracturedConfig;
import net.zalrovia.fractured.registry.FracturedCreativeInventorySorting;
import net.zalrovia.fractured.registry.FracturedItems;
import net.zalrovia.fractured.registry.FracturedLootTables;
import net.minecraft.class_2960;

public class Fractured implements ModInitializer {
	public static final String MOD_ID = "fractured";

	public void onInitialize() {
		// Runs first so FRACTURED_EYE exists before the later setup steps refer to it.
		FracturedItems.init();
		FracturedCreativeInventorySorting.init();
		FracturedLootTables.init();

		// register config
		FracturedConfig.init();
	}

	/**
	 * Every id from this helper shares MOD_ID as its namespace, e.g. id("fractured_eye") pairs
	 * "fractured" with "fractured_eye".
	 */
	public static class_2960 id(String path) {
		return class_2960.method_60655(MOD_ID, path);
	}
}
