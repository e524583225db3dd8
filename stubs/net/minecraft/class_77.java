// Stand-in for Minecraft's LootItem entry builder; an empty entry has no item.
package net.minecraft;

public class class_77 {
	public final class_1792 item;
	public int weight = 1;

	class_77(class_1792 item) {
		this.item = item;
	}

	public static class_77 method_411(class_1935 item) {
		return new class_77(item.method_8389());
	}

	public class_77 method_437(int weight) {
		this.weight = weight;
		return this;
	}

	@Override
	public String toString() {
		return (item == null ? "empty" : item) + " weight " + weight;
	}
}
