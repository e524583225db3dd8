// Stand-in for Minecraft's EmptyLootItem.
package net.minecraft;

public class class_73 {
	public static class_77 method_401() {
		return new class_77(null);
	}
}
