/*
 * Starts the mod as the loader does, its classes loaded through Knot so EyeOfEnderMixin applies, then
 * checks each job and the rules it rests on.
 */
package net.zalrovia.fractured;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import com.terraformersmc.modmenu.api.ModMenuApi;
import me.shedaniel.autoconfig.AutoConfig;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_1672;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_39;
import net.minecraft.class_437;
import net.minecraft.class_52;
import net.minecraft.class_55;
import net.minecraft.class_5321;
import net.minecraft.class_77;
import net.minecraft.class_7706;
import net.zalrovia.fractured.config.FracturedConfig;
import net.zalrovia.fractured.registry.FracturedCreativeInventorySorting;
import net.zalrovia.fractured.registry.FracturedItems;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Tests share static state set up once by start, namely FracturedConfig.get and the static loot
 * chances, so a test that changes either puts it back through restoreConfig or a finally block.
 */
class FracturedTest {
	/**
	 * This is read as each test instance is built, after start has run, so it is the General
	 * loaded from the file; restoreConfig puts it back after throwEye swaps in a fresh one.
	 */
	private final FracturedConfig.General general = FracturedConfig.get.general;

	@BeforeAll
	static void start() throws IOException {
		// The mod reads this file back: eye_break_chance is set, broken_eyes_fracture keeps its default.
		Files.createDirectories(Path.of("config"));
		// The file is written before the entrypoints run because the serializer reads it only if
		// it exists; otherwise it writes a new one with the defaults.
		Files.writeString(Path.of("config", "fractured.json"), "{\"general\": {\"eye_break_chance\": 35}}");
		// Instantiates each class listed under main in the fabric.mod.json files on the class path
		// and calls onInitialize; configIsReadBackFromItsFile relies on this having read the file
		// written above.
		FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
	}

	@AfterEach
	void restoreConfig() {
		// throwEye replaces general with a new object, so without this a later test would see its
		// 0, 50 or 100 chance instead of the 35 from the file.
		FracturedConfig.get.general = general;
	}

	@Test
	void startRunsTheModAndAppliesItsMixin() {
		List<String> methods = Arrays.stream(class_1672.class.getDeclaredMethods()).map(Method::getName).toList();
		// Names are matched by suffix because Mixin can give merged handler methods a prefixed
		// name; both checks fail if the class was loaded without the transformer.
		assertTrue(methods.stream().anyMatch(name -> name.endsWith("eyeBreakChance")), methods::toString);
		assertTrue(methods.stream().anyMatch(name -> name.endsWith("onEyeBreak")), methods::toString);
	}

	@Test
	void fracturedEyeIsRegistered() {
		assertSame(FracturedItems.FRACTURED_EYE, class_1802.REGISTRY.get(Fractured.id("fractured_eye")));
		// 64 is also the default that class_1793 starts with.
		assertEquals(64, FracturedItems.FRACTURED_EYE.maxCount);
	}

	@Test
	void ingredientsTabHoldsTheFracturedEyeBeforeTheEyeOfEnder() {
		// ingredients() starts from the pearl and then the ender eye, so this order shows the
		// mod's stack inserted just before the ender eye.
		assertEquals(List.of(class_1802.field_8634, FracturedItems.FRACTURED_EYE, class_1802.field_8449), ingredients());
	}

	@Test
	void aNullItemAddsNothingToTheTab() {
		// If this call registers a listener, ingredients() fires it on a fresh tab; a size of 3
		// means pearl, fractured eye and ender eye, with nothing added for null.
		FracturedCreativeInventorySorting.addBefore(class_1802.field_8449, null, class_7706.field_41062);
		assertEquals(3, ingredients().size());
	}

	@Test
	void chestTablesGetOnePoolWithTheChanceAsWeight() throws IllegalAccessException {
		// The loop covers every public key in class_39, nineteen in all; each key gets exactly one
		// pool except field_683 (stronghold_library), which gets none.
		for (Field table : class_39.class.getFields()) {
			@SuppressWarnings("unchecked")
			List<class_55.class_56> pools = pools((class_5321<class_52>) table.get(null));
			assertEquals(table.getName().equals("field_683") ? 0 : 1, pools.size(), table.getName());
		}
		// For field_842 the pool holds an empty entry weighted 100 - 25 = 75 and the eye weighted
		// 25, so the eye comes up in 25 of every 100 rolls.
		List<class_77> entries = pools(class_39.field_842).get(0).entries;
		assertNull(entries.get(0).item);
		assertEquals(100 - FracturedConfig.stronghold_eye_chance, entries.get(0).weight);
		assertSame(FracturedItems.FRACTURED_EYE, entries.get(1).item);
		assertEquals(FracturedConfig.stronghold_eye_chance, entries.get(1).weight);
	}

	@Test
	void lootChanceOfHundredGivesOnlyTheEyeAndOfZeroNoPool() {
		// The chance is a static field shared by all tests, so it is restored in finally even when
		// an assertion fails.
		int chance = FracturedConfig.stronghold_eye_chance;
		try {
			FracturedConfig.stronghold_eye_chance = 100;
			List<class_77> entries = pools(class_39.field_842).get(0).entries;
			// At 100 the empty entry would weigh 0, so only the eye's entry is left.
			assertEquals(1, entries.size());
			assertSame(FracturedItems.FRACTURED_EYE, entries.get(0).item);
			FracturedConfig.stronghold_eye_chance = 0;
			assertTrue(pools(class_39.field_842).isEmpty());
		} finally {
			FracturedConfig.stronghold_eye_chance = chance;
		}
	}

	@Test
	void eyeBreakChanceSetsHowManyEyesBreak() {
		int broken = 0;
		for (int i = 0; i < 1000; i++) {
			if (item(throwEye(50, true)) == FracturedItems.FRACTURED_EYE) broken++;
		}
		// The expected count is 500 of 1000 with a standard deviation of about 16, so the bounds
		// 401 to 599 sit more than six deviations away on each side.
		assertTrue(broken > 400 && broken < 600, "broken: " + broken);
	}

	@Test
	void breakChanceOfZeroKeepsEveryEyeAndOfHundredBreaksEvery() {
		for (int i = 0; i < 1000; i++) {
			// The loop repeats 1000 times so that any randomness left at 0 or 100 would show; item
			// also checks that exactly one entity remains.
			assertSame(class_1802.field_8449, item(throwEye(0, true)));
			assertSame(FracturedItems.FRACTURED_EYE, item(throwEye(100, true)));
		}
	}

	@Test
	void brokenEyeDropsAFracturedEyeWhereItWas() {
		class_1542 drop = (class_1542) throwEye(100, true).get(0);
		assertSame(FracturedItems.FRACTURED_EYE, drop.stack.item);
		// 1, 2, 3 is where throwEye places the eye, and an entity's position is fixed at
		// construction.
		assertEquals(List.of(1.0, 2.0, 3.0), List.of(drop.method_23317(), drop.method_23318(), drop.method_23321()));
	}

	@Test
	void brokenEyeLeavesNothingWhenFracturingIsOff() {
		// A chance of 100 breaks the eye, and with fracturing off nothing is left in the level.
		assertTrue(throwEye(100, false).isEmpty());
	}

	@Test
	void configIsReadBackFromItsFile() {
		assertEquals(35, FracturedConfig.get.general.eye_break_chance);
		// This is true even though the file omits it: Gson builds General through its no-argument
		// constructor, so the field keeps its initial value.
		assertTrue(FracturedConfig.get.general.broken_eyes_fracture);
	}

	@Test
	void modMenuGivesTheConfigScreenOverItsParent() {
		class_437 parent = new class_437();
		List<ModMenuApi> modMenu = FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class);
		// get(0) takes the first modmenu entrypoint found; the screen's text carries the config as
		// pretty-printed JSON, which puts a colon and a space between key and value.
		AutoConfig.Screen screen = (AutoConfig.Screen) modMenu.get(0).getModConfigScreenFactory().create(parent);
		assertSame(parent, screen.parent);
		assertTrue(screen.toString().contains("\"eye_break_chance\": 35"), screen::toString);
	}

	/**
	 * Builds a tab holding the ender pearl and then the ender eye, fires every listener registered
	 * for field_41062 on it, and returns the items in order.
	 */
	private static List<class_1792> ingredients() {
		FabricItemGroupEntries tab = new FabricItemGroupEntries(new class_1799(class_1802.field_8634), new class_1799(class_1802.field_8449));
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).invoker().modifyEntries(tab);
		return tab.stacks.stream().map(stack -> stack.item).toList();
	}

	/**
	 * Fires MODIFY for one key on an empty builder, with null source and registries, and returns
	 * the pools the listeners added; each call starts fresh, so results never pile up across
	 * calls.
	 */
	private static List<class_55.class_56> pools(class_5321<class_52> key) {
		class_52.class_53 table = new class_52.class_53();
		LootTableEvents.MODIFY.invoker().modifyLootTable(key, table, null, null);
		return table.pools;
	}

	private static List<class_1297> throwEye(int breakChance, boolean fracture) {
		// A new General is made so that the values set here never touch the object that
		// restoreConfig puts back.
		FracturedConfig.get.general = new FracturedConfig.General();
		FracturedConfig.get.general.eye_break_chance = breakChance;
		FracturedConfig.get.general.broken_eyes_fracture = fracture;
		class_1937 level = new class_1937();
		class_1672 eye = new class_1672(level, 1, 2, 3);
		level.method_8649(eye);
		// This resets the flight counter and rolls survival; class_1672 then leaves the level on
		// the 81st tick, which ends the loop below.
		eye.method_7478(new class_243(0, 0, 0));
		while (level.entities.contains(eye)) eye.method_5773();
		// The eye has removed itself, so what remains is its dropped item entity, if any.
		return level.entities;
	}

	private static class_1792 item(List<class_1297> left) {
		// Exactly one entity must remain, and the cast requires it to be a dropped item.
		assertEquals(1, left.size());
		return ((class_1542) left.get(0)).stack.item;
	}
}
