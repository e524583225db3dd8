// Stand-in for Minecraft's EyeOfEnder: signalTo rolls whether it survives, tick ends its flight after 80 ticks.
package net.minecraft;

public class class_1672 extends class_1297 {
	private boolean field_7621;
	private int field_7620;

	public class_1672(class_1937 level, double x, double y, double z) {
		super(level, x, y, z);
	}

	public void method_7478(class_243 target) {
		field_7620 = 0;
		field_7621 = method_59922().method_43048(5) > 0;
	}

	public void method_5773() {
		if (++field_7620 > 80) {
			method_73183().entities.remove(this);
			if (field_7621) method_73183().method_8649(new class_1542(method_73183(), method_23317(), method_23318(), method_23321(), new class_1799(class_1802.field_8449)));
		}
	}
}
