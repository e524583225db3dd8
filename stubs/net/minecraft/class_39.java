// Stand-in for Minecraft's BuiltInLootTables: the chest loot tables' keys.
package net.minecraft;

/**
 * BuiltInLootTables has many more keys, including other chests such as the village ones, so a loop
 * over these fields sees only these nineteen.
 */
public class class_39 {
	public static final class_5321<class_52> field_842 = chest("stronghold_corridor");
	public static final class_5321<class_52> field_800 = chest("stronghold_crossing");
	public static final class_5321<class_52> field_683 = chest("stronghold_library");
	public static final class_5321<class_52> field_472 = chest("abandoned_mineshaft");
	public static final class_5321<class_52> field_885 = chest("desert_pyramid");
	public static final class_5321<class_52> field_803 = chest("jungle_temple");
	public static final class_5321<class_52> field_615 = chest("nether_bridge");
	public static final class_5321<class_52> field_665 = chest("shipwreck_treasure");
	public static final class_5321<class_52> field_662 = chest("igloo_chest");
	public static final class_5321<class_52> field_356 = chest("simple_dungeon");
	public static final class_5321<class_52> field_484 = chest("woodland_mansion");
	public static final class_5321<class_52> field_16593 = chest("pillager_outpost");
	public static final class_5321<class_52> field_24048 = chest("bastion_treasure");
	public static final class_5321<class_52> field_24047 = chest("bastion_other");
	public static final class_5321<class_52> field_300 = chest("underwater_ruin_small");
	public static final class_5321<class_52> field_397 = chest("underwater_ruin_big");
	public static final class_5321<class_52> field_24050 = chest("ruined_portal");
	public static final class_5321<class_52> field_38438 = chest("ancient_city");
	public static final class_5321<class_52> field_251 = chest("buried_treasure");

	private static class_5321<class_52> chest(String name) {
		return new class_5321<>(class_2960.method_60655("minecraft", "loot_table"), class_2960.method_60655("minecraft", "chests/" + name));
	}
}
