// Stand-in for Minecraft's ItemStack.
package net.minecraft;

/**
 * Wraps an item, count one.
 */
public class class_1799 {
	public final class_1792 item;
	private int count = 1;

	public class_1799(class_1935 item) {
		this.item = item.method_8389();
	}

	public void method_7939(int count) {
		this.count = count;
	}

	@Override
	public String toString() {
		return count + " " + item;
	}
}
