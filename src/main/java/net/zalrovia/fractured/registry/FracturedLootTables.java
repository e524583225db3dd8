/*
 * Adds a fractured-eye pool to a fixed set of loot tables, with the odds for each table read from
 * FracturedConfig. init registers one listener on Fabric's LootTableEvents.MODIFY; the listener is
 * called per loot table, compares the key against a run of class_39 constants and, on a match,
 * builds a pool and passes it to tableBuilder.method_336. Every key block has the same two
 * branches: a chance from 1 to 99 gives a weighted draw against an empty entry, 100 or more gives
 * the eye alone, and 0 or less adds nothing. Three pairs of keys share one setting each.
 */
package net.zalrovia.fractured.registry;

import net.zalrovia.fractured.config.FracturedConfig;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.class_39;
import net.minecraft.class_44;
import net.minecraft.class_55;
import net.minecraft.class_73;
import net.minecraft.class_77;

/**
 * Holds no state of its own; every setting comes from FracturedConfig's static fields.
 */
public final class FracturedLootTables {
	/**
	 * Needs to run before loot tables load, since only tables loaded after registration pass
	 * through the listener; each call registers another listener, so two calls would add two eye
	 * pools to each matching table.
	 */
	public static void init() {
		// Each chance is a percentage: an empty entry takes the rest of the 100 weight
		LootTableEvents.MODIFY.register((key, tableBuilder, source, lookup) -> {

			// FracturedConfig is read inside the callback, not captured at registration, so the
			// value in force when a table loads is the one used. The lower bound sends 0 and
			// negatives past both branches, leaving the table unchanged; the upper bound keeps 100
			// - chance at 1 or more, so both weights are positive.
			if (class_39.field_842.equals(key) && FracturedConfig.stronghold_eye_chance > 0 && FracturedConfig.stronghold_eye_chance < 100) {
				// Example: stronghold_eye_chance = 30 gives the empty entry weight 70 and the eye
				// weight 30, so the eye holds 30 of the 100 total weight; at 1 the split is 99 to
				// 1, at 99 it is 1 to 99.
				class_55.class_56 builder = class_55.method_347().method_352(class_44.method_32448(1.0F)).method_351(class_73.method_401().method_437(100 - FracturedConfig.stronghold_eye_chance)).method_351(class_77.method_411(FracturedItems.FRACTURED_EYE).method_437(FracturedConfig.stronghold_eye_chance));
				// The two branches per key exclude each other, so a matching table receives at
				// most one pool from each block.
				tableBuilder.method_336(builder);
			} else if (class_39.field_842.equals(key) && FracturedConfig.stronghold_eye_chance >= 100) {
				// With the eye as the only entry its weight of 1 is enough to win every draw, so
				// 150 behaves exactly like 100.
				class_55.class_56 builder = class_55.method_347().method_352(class_44.method_32448(1.0F)).method_351(class_77.method_411(FracturedItems.FRACTURED_EYE).method_437(1));
				tableBuilder.method_336(builder);
			}

			// Same two-branch pattern for class_39.field_800, which is also driven by
			// stronghold_eye_chance, so one setting changes both tables together.
			if (class_39.field_800.equals(key) && FracturedConfig.stronghold_eye_chance > 0 && FracturedConfig.stronghold_eye_chance < 100) {
				class_55.class_56 builder = class_55.method_347().method_352(class_44.method_32448(1.0F)).method_351(class_73.method_401().method_437(100 - FracturedConfig.stronghold_eye_chance)).method_351(class_77.method_411(FracturedItems.FRACTURED_EYE).method_437(FracturedConfig.stronghold_eye_chance));
				tableBuilder.method_336(builder);
			} else if (class_39.field_800.equals(key) && FracturedConfig.stronghold_eye_chance >= 100) {
				// Identical to the 100-or-more pool above; only the key differs.
				class_55.class_56 builder = class_55.method_347().method_352(class_44.method_32448(1.0F)).method_351(class_77.method_411(FracturedItems.FRACTURED_EYE).method_437(1));
				tableBuilder.method_336(builder);
			}

			// Driven by abandoned_mineshaft_eye_chance; a value of 5 gives weight 95 to the empty
			// entry and 5 to the eye.
			if (class_39.field_472.equals(key) && FracturedConfig.abandoned_mineshaft_eye_chance > 0 && FracturedConfig.abandoned_mineshaft_eye_chance < 100) {
				class_55.class_56 builder = class_55.method_347().method_352(class_44.method_32448(1.0F)).method_351(class_73.method_401().method_437(100 - FracturedConfig.abandoned_mineshaft_eye_chance)).method_351(class_77.method_411(FracturedItems.FRACTURED_EYE).method_437(FracturedConfig.abandoned_mineshaft_eye_chance));
				tableBuilder.method_336(builder);
			} else if (class_39.field_472.equals(key) && FracturedConfig.abandoned_mineshaft_eye_chance >= 100) {
				class_55.class_56 builder = class_55.method_347().method_352(class_44.method_32448(1.0F)).method_351(class_77.method_411(FracturedItems.FRACTURED_EYE).method_437(1));
				tableBuilder.method_336(builder);
			}

			// Driven by desert_pyramid_eye_chance; at 0 neither condition holds, so this table
			// gets no extra pool at all.
			if (class_39.field_885.equals(key) && FracturedConfig.desert_pyramid_eye_chance > 0 && FracturedConfig.desert_pyramid_eye_chance < 100) {
				class_55.class_56 builder = class_55.method_347().method_352(class_44.method_32448(1.0F)).method_351(class_73.method_401().method_437(100 - FracturedConfig.desert_pyramid_eye_chance)).method_351(class_77.method_411(FracturedItems.FRACTURED_EYE).method_437(FracturedConfig.desert_pyramid_eye_chance));
				tableBuilder.method_336(builder);
			} else if (class_39.field_885.equals(key) && FracturedConfig.desert_pyramid_eye_chance >= 100) {
				class_55.class_56 builder = class_55.method_347().method_352(class_44.method_32448(1.0F)).method_351(class_77.method_411(FracturedItems.FRACTURED_EYE).method_437(1));
				tableBuilder.method_336(builder);
			}

			// Driven by jungle_temple_eye_chance; a negative value such as -10 fails both
			// conditions and is treated like 0.
			if (class_39.field_803.equals(key) && FracturedConfig.jungle_temple_eye_chance > 0 && FracturedConfig.jungle_temple_eye_chance < 100) {
				class_55.class_56 builder = class_55.method_347().method_352(class_44.method_32448(1.0F)).method_351(class_73.method_401().method_437(100 - FracturedConfig.jungle_temple_eye_chance)).method_351(class_77.method_411(FracturedItems.FRACTURED_EYE).method_437(FracturedConfig.jungle_temple_eye_chance));
				tableBuilder.method_336(builder);
			} else if (class_39.field_803.equals(key) && FracturedConfig.jungle_temple_eye_chance >= 100) {
				class_55.class_56 builder = class_55.method_347().method_352(class_44.method_32448(1.0F)).method_351(class_77.method_411(FracturedItems.FRACTURED_EYE).method_437(1));
				tableBuilder.method_336(builder);
			}

			// Driven by nether_fortress_eye_chance; exactly 100 fails the < 100 test here and
			// falls to the eye-only branch below.
			if (class_39.field_615.equals(key) && FracturedConfig.nether_fortress_eye_chance > 0 && FracturedConfig.nether_fortress_eye_chance < 100) {
				class_55.class_56 builder = class_55.method_347().method_352(class_44.method_32448(1.0F)).method_351(class_73.method_401().method_437(100 - FracturedConfig.nether_fortress_eye_chance)).method_351(class_77.method_411(FracturedItems.FRACTURED_EYE).method_437(FracturedConfig.nether_fortress_eye_chance));
				tableBuilder.method_336(builder);
			} else if (class_39.field_615.equals(key) && FracturedConfig.nether_fortress_eye_chance >= 100) {
				class_55.class_56 builder = class_55.method_347().method_352(class_44.method_32448(1.0F)).method_351(class_77.method_411(FracturedItems.FRACTURED_EYE).method_437(1));
				tableBuilder.method_336(builder);
			}

			// Driven by shipwreck_eye_chance, with the same 1 to 99 weighted split and 100-or-more
			// eye-only rule.
			if (class_39.field_665.equals(key) && FracturedConfig.shipwreck_eye_chance > 0 && FracturedConfig.shipwreck_eye_chance < 100) {
				class_55.class_56 builder = class_55.method_347().method_352(class_44.method_32448(1.0F)).method_351(class_73.method_401().method_437(100 - FracturedConfig.shipwreck_eye_chance)).method_351(class_77.method_411(FracturedItems.FRACTURED_EYE).method_437(FracturedConfig.shipwreck_eye_chance));
				tableBuilder.method_336(builder);
			} else if (class_39.field_665.equals(key) && FracturedConfig.shipwreck_eye_chance >= 100) {
				class_55.class_56 builder = class_55.method_347().method_352(class_44.method_32448(1.0F)).method_351(class_77.method_411(FracturedItems.FRACTURED_EYE).method_437(1));
				tableBuilder.method_336(builder);
			}

			// Driven by igloo_eye_chance; a value of 50 gives equal weights of 50 to the empty
			// entry and the eye.
			if (class_39.field_662.equals(key) && FracturedConfig.igloo_eye_chance > 0 && FracturedConfig.igloo_eye_chance < 100) {
				class_55.class_56 builder = class_55.method_347().method_352(class_44.method_32448(1.0F)).method_351(class_73.method_401().method_437(100 - FracturedConfig.igloo_eye_chance)).method_351(class_77.method_411(FracturedItems.FRACTURED_EYE).method_437(FracturedConfig.igloo_eye_chance));
				tableBuilder.method_336(builder);
			} else if (class_39.field_662.equals(key) && FracturedConfig.igloo_eye_chance >= 100) {
				class_55.class_56 builder = class_55.method_347().method_352(class_44.method_32448(1.0F)).method_351(class_77.method_411(FracturedItems.FRACTURED_EYE).method_437(1));
				tableBuilder.method_336(builder);
			}

			// Driven by dungeon_eye_chance; the key blocks are separate if statements, not an
			// else-if chain, so every block's key is tested on each callback.
			if (class_39.field_356.equals(key) && FracturedConfig.dungeon_eye_chance > 0 && FracturedConfig.dungeon_eye_chance < 100) {
				class_55.class_56 builder = class_55.method_347().method_352(class_44.method_32448(1.0F)).method_351(class_73.method_401().method_437(100 - FracturedConfig.dungeon_eye_chance)).method_351(class_77.method_411(FracturedItems.FRACTURED_EYE).method_437(FracturedConfig.dungeon_eye_chance));
				tableBuilder.method_336(builder);
			} else if (class_39.field_356.equals(key) && FracturedConfig.dungeon_eye_chance >= 100) {
				class_55.class_56 builder = class_55.method_347().method_352(class_44.method_32448(1.0F)).method_351(class_77.method_411(FracturedItems.FRACTURED_EYE).method_437(1));
				tableBuilder.method_336(builder);
			}

			// Driven by woodland_mansion_eye_chance; a value of 99 leaves the empty entry with
			// weight 1 against the eye's 99.
			if (class_39.field_484.equals(key) && FracturedConfig.woodland_mansion_eye_chance > 0 && FracturedConfig.woodland_mansion_eye_chance < 100) {
				class_55.class_56 builder = class_55.method_347().method_352(class_44.method_32448(1.0F)).method_351(class_73.method_401().method_437(100 - FracturedConfig.woodland_mansion_eye_chance)).method_351(class_77.method_411(FracturedItems.FRACTURED_EYE).method_437(FracturedConfig.woodland_mansion_eye_chance));
				tableBuilder.method_336(builder);
			} else if (class_39.field_484.equals(key) && FracturedConfig.woodland_mansion_eye_chance >= 100) {
				class_55.class_56 builder = class_55.method_347().method_352(class_44.method_32448(1.0F)).method_351(class_77.method_411(FracturedItems.FRACTURED_EYE).method_437(1));
				tableBuilder.method_336(builder);
			}

			// Driven by pillager_outpost_eye_chance, following the same weighted-or-eye-only rule
			// as the blocks above.
			if (class_39.field_16593.equals(key) && FracturedConfig.pillager_outpost_eye_chance > 0 && FracturedConfig.pillager_outpost_eye_chance < 100) {
				class_55.class_56 builder = class_55.method_347().method_352(class_44.method_32448(1.0F)).method_351(class_73.method_401().method_437(100 - FracturedConfig.pillager_outpost_eye_chance)).method_351(class_77.method_411(FracturedItems.FRACTURED_EYE).method_437(FracturedConfig.pillager_outpost_eye_chance));
				tableBuilder.method_336(builder);
			} else if (class_39.field_16593.equals(key) && FracturedConfig.pillager_outpost_eye_chance >= 100) {
				class_55.class_56 builder = class_55.method_347().method_352(class_44.method_32448(1.0F)).method_351(class_77.method_411(FracturedItems.FRACTURED_EYE).method_437(1));
				tableBuilder.method_336(builder);
			}

			// bastion_remnant_eye_chance drives this key and also class_39.field_24047 in the next
			// block.
			if (class_39.field_24048.equals(key) && FracturedConfig.bastion_remnant_eye_chance > 0 && FracturedConfig.bastion_remnant_eye_chance < 100) {
				class_55.class_56 builder = class_55.method_347().method_352(class_44.method_32448(1.0F)).method_351(class_73.method_401().method_437(100 - FracturedConfig.bastion_remnant_eye_chance)).method_351(class_77.method_411(FracturedItems.FRACTURED_EYE).method_437(FracturedConfig.bastion_remnant_eye_chance));
				tableBuilder.method_336(builder);
			} else if (class_39.field_24048.equals(key) && FracturedConfig.bastion_remnant_eye_chance >= 100) {
				class_55.class_56 builder = class_55.method_347().method_352(class_44.method_32448(1.0F)).method_351(class_77.method_411(FracturedItems.FRACTURED_EYE).method_437(1));
				tableBuilder.method_336(builder);
			}

			// Second key reading bastion_remnant_eye_chance; giving these two tables different
			// odds would need a separate config field and a change to this condition.
			if (class_39.field_24047.equals(key) && FracturedConfig.bastion_remnant_eye_chance > 0 && FracturedConfig.bastion_remnant_eye_chance < 100) {
				class_55.class_56 builder = class_55.method_347().method_352(class_44.method_32448(1.0F)).method_351(class_73.method_401().method_437(100 - FracturedConfig.bastion_remnant_eye_chance)).method_351(class_77.method_411(FracturedItems.FRACTURED_EYE).method_437(FracturedConfig.bastion_remnant_eye_chance));
				tableBuilder.method_336(builder);
			} else if (class_39.field_24047.equals(key) && FracturedConfig.bastion_remnant_eye_chance >= 100) {
				class_55.class_56 builder = class_55.method_347().method_352(class_44.method_32448(1.0F)).method_351(class_77.method_411(FracturedItems.FRACTURED_EYE).method_437(1));
				tableBuilder.method_336(builder);
			}

			// ocean_ruins_eye_chance drives this key and also class_39.field_397 in the next
			// block.
			if (class_39.field_300.equals(key) && FracturedConfig.ocean_ruins_eye_chance > 0 && FracturedConfig.ocean_ruins_eye_chance < 100) {
				class_55.class_56 builder = class_55.method_347().method_352(class_44.method_32448(1.0F)).method_351(class_73.method_401().method_437(100 - FracturedConfig.ocean_ruins_eye_chance)).method_351(class_77.method_411(FracturedItems.FRACTURED_EYE).method_437(FracturedConfig.ocean_ruins_eye_chance));
				tableBuilder.method_336(builder);
			} else if (class_39.field_300.equals(key) && FracturedConfig.ocean_ruins_eye_chance >= 100) {
				class_55.class_56 builder = class_55.method_347().method_352(class_44.method_32448(1.0F)).method_351(class_77.method_411(FracturedItems.FRACTURED_EYE).method_437(1));
				tableBuilder.method_336(builder);
			}

			// Second key reading ocean_ruins_eye_chance, so both tables always share the same eye
			// odds.
			if (class_39.field_397.equals(key) && FracturedConfig.ocean_ruins_eye_chance > 0 && FracturedConfig.ocean_ruins_eye_chance < 100) {
				class_55.class_56 builder = class_55.method_347().method_352(class_44.method_32448(1.0F)).method_351(class_73.method_401().method_437(100 - FracturedConfig.ocean_ruins_eye_chance)).method_351(class_77.method_411(FracturedItems.FRACTURED_EYE).method_437(FracturedConfig.ocean_ruins_eye_chance));
				tableBuilder.method_336(builder);
			} else if (class_39.field_397.equals(key) && FracturedConfig.ocean_ruins_eye_chance >= 100) {
				class_55.class_56 builder = class_55.method_347().method_352(class_44.method_32448(1.0F)).method_351(class_77.method_411(FracturedItems.FRACTURED_EYE).method_437(1));
				tableBuilder.method_336(builder);
			}

			// Driven by ruined_portal_eye_chance; a value of 25 gives weights 75 and 25.
			if (class_39.field_24050.equals(key) && FracturedConfig.ruined_portal_eye_chance > 0 && FracturedConfig.ruined_portal_eye_chance < 100) {
				class_55.class_56 builder = class_55.method_347().method_352(class_44.method_32448(1.0F)).method_351(class_73.method_401().method_437(100 - FracturedConfig.ruined_portal_eye_chance)).method_351(class_77.method_411(FracturedItems.FRACTURED_EYE).method_437(FracturedConfig.ruined_portal_eye_chance));
				tableBuilder.method_336(builder);
			} else if (class_39.field_24050.equals(key) && FracturedConfig.ruined_portal_eye_chance >= 100) {
				class_55.class_56 builder = class_55.method_347().method_352(class_44.method_32448(1.0F)).method_351(class_77.method_411(FracturedItems.FRACTURED_EYE).method_437(1));
				tableBuilder.method_336(builder);
			}

			// Driven by ancient_city_eye_chance, with the same bounds: nothing at 0 or less, eye
			// only at 100 or more.
			if (class_39.field_38438.equals(key) && FracturedConfig.ancient_city_eye_chance > 0 && FracturedConfig.ancient_city_eye_chance < 100) {
				class_55.class_56 builder = class_55.method_347().method_352(class_44.method_32448(1.0F)).method_351(class_73.method_401().method_437(100 - FracturedConfig.ancient_city_eye_chance)).method_351(class_77.method_411(FracturedItems.FRACTURED_EYE).method_437(FracturedConfig.ancient_city_eye_chance));
				tableBuilder.method_336(builder);
			} else if (class_39.field_38438.equals(key) && FracturedConfig.ancient_city_eye_chance >= 100) {
				class_55.class_56 builder = class_55.method_347().method_352(class_44.method_32448(1.0F)).method_351(class_77.method_411(FracturedItems.FRACTURED_EYE).method_437(1));
				tableBuilder.method_336(builder);
			}

			// Driven by buried_treasure_eye_chance; any further table needs its own block with a
			// key, a config field and both the 1 to 99 and 100-or-more branches.
			if (class_39.field_251.equals(key) && FracturedConfig.buried_treasure_eye_chance > 0 && FracturedConfig.buried_treasure_eye_chance < 100) {
				class_55.class_56 builder = class_55.method_347().method_352(class_44.method_32448(1.0F)).method_351(class_73.method_401().method_437(100 - FracturedConfig.buried_treasure_eye_chance)).method_351(class_77.method_411(FracturedItems.FRACTURED_EYE).method_437(FracturedConfig.buried_treasure_eye_chance));
				tableBuilder.method_336(builder);
			} else if (class_39.field_251.equals(key) && FracturedConfig.buried_treasure_eye_chance >= 100) {
				class_55.class_56 builder = class_55.method_347().method_352(class_44.method_32448(1.0F)).method_351(class_77.method_411(FracturedItems.FRACTURED_EYE).method_437(1));
				tableBuilder.method_336(builder);
			}

		});
	}

}
