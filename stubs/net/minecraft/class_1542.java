// Stand-in for Minecraft's ItemEntity: an item stack lying in a level.
package net.minecraft;

public class class_1542 extends class_1297 {
	public final class_1799 stack;

	public class_1542(class_1937 level, double x, double y, double z, class_1799 stack) {
		super(level, x, y, z);
		this.stack = stack;
	}

	@Override
	public String toString() {
		return stack + " at " + method_23317() + ", " + method_23318() + ", " + method_23321();
	}
}
