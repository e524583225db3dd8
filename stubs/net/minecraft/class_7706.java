// Stand-in for Minecraft's CreativeModeTabs: the Ingredients tab's key.
package net.minecraft;

public class class_7706 {
	public static final class_5321<class_1761> field_41062 = new class_5321<>(class_2960.method_60655("minecraft", "creative_mode_tab"), class_2960.method_60655("minecraft", "ingredients"));
}
