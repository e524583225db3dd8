// Stand-in for Minecraft's Item and its Properties; the item registry names it.
package net.minecraft;

public class class_1792 implements class_1935 {
	public final int maxCount;
	class_2960 id;

	public class_1792(class_1793 properties) {
		maxCount = properties.maxCount;
	}

	public class_1799 method_7854() {
		return new class_1799(this);
	}

	public class_1792 method_8389() {
		return this;
	}

	@Override
	public String toString() {
		return String.valueOf(id);
	}

	public static class class_1793 {
		int maxCount = 64;

		public class_1793 method_7889(int maxCount) {
			this.maxCount = maxCount;
			return this;
		}
	}
}
