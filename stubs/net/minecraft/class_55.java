// Stand-in for Minecraft's LootPool and its Builder: rolls and weighted entries.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Rolls start null in this stub, unlike Minecraft's one-roll default.
 */
public class class_55 {
	public static class_56 method_347() {
		return new class_56();
	}

	public static class class_56 {
		public class_44 rolls;
		public final List<class_77> entries = new ArrayList<>();

		public class_56 method_352(class_44 rolls) {
			this.rolls = rolls;
			return this;
		}

		public class_56 method_351(class_77 entry) {
			entries.add(entry);
			return this;
		}

		@Override
		public String toString() {
			return "pool of " + rolls.value() + " roll: " + entries;
		}
	}
}
