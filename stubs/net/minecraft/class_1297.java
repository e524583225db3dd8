// Stand-in for Minecraft's Entity: a position in a level, with its own random source.
package net.minecraft;

public class class_1297 {
	private final class_1937 level;
	private final double x, y, z;
	private final class_5819 random = new class_5819();

	public class_1297(class_1937 level, double x, double y, double z) {
		this.level = level;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public class_5819 method_59922() {
		return random;
	}

	public class_1937 method_73183() {
		return level;
	}

	public double method_23317() {
		return x;
	}

	public double method_23318() {
		return y;
	}

	public double method_23321() {
		return z;
	}
}
