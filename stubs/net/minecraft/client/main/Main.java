// Stand-in for the game's client start, the example: the game's part of loading the mod and using what it adds.
package net.minecraft.client.main;

import com.terraformersmc.modmenu.api.ModMenuApi;
import java.lang.reflect.Field;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1672;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_39;
import net.minecraft.class_437;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_7706;

/**
 * Unlike Minecraft's client start, which launches the game, this runs the main entrypoints, fires
 * the Ingredients tab and loot-table events, ticks thrown Eyes of Ender and prints the results.
 */
public class Main {
	@SuppressWarnings("unchecked")
	public static void main(String[] args) throws IllegalAccessException {
		FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
		System.out.println("Items registered: " + class_1802.REGISTRY.keySet());

		FabricItemGroupEntries ingredients = new FabricItemGroupEntries(new class_1799(class_1802.field_8634), new class_1799(class_1802.field_8449));
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).invoker().modifyEntries(ingredients);
		System.out.println("Ingredients tab: " + ingredients.stacks);

		for (Field field : class_39.class.getFields()) {
			class_5321<class_52> key = (class_5321<class_52>) field.get(null);
			class_52.class_53 table = new class_52.class_53();
			LootTableEvents.MODIFY.invoker().modifyLootTable(key, table, null, null);
			System.out.println("Loot table " + key + ": " + table.pools);
		}

		// The first argument sets how many eyes to throw, default 10.
		int eyes = args.length > 0 ? Integer.parseInt(args[0]) : 10;
		for (int i = 1; i <= eyes; i++) {
			class_1937 level = new class_1937();
			class_1672 eye = new class_1672(level, 0.5, 64, 0.5);
			level.method_8649(eye);
			eye.method_7478(new class_243(100, 64, 100));
			while (level.entities.contains(eye)) eye.method_5773();
			System.out.println("Eye of Ender " + i + " left " + level.entities);
		}

		for (ModMenuApi modMenu : FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class)) {
			System.out.println("Mod Menu screen: " + modMenu.getModConfigScreenFactory().create(new class_437()));
		}
	}
}
