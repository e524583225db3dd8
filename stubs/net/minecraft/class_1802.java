// Stand-in for Minecraft's Items: the item registry, with two vanilla items.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

public class class_1802 {
	public static final Map<class_2960, class_1792> REGISTRY = new LinkedHashMap<>();
	public static final class_1792 field_8634 = vanilla("ender_pearl");
	public static final class_1792 field_8449 = vanilla("ender_eye");

	private static class_1792 vanilla(String name) {
		return method_51348(class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("minecraft", name)), class_1792::new, new class_1792.class_1793());
	}

	public static class_1792 method_51348(class_5321<class_1792> key, Function<class_1792.class_1793, class_1792> factory, class_1792.class_1793 properties) {
		class_1792 item = factory.apply(properties);
		item.id = key.location();
		// A repeated id replaces the earlier item here, whereas the game's registry throws on a
		// duplicate key.
		REGISTRY.put(item.id, item);
		return item;
	}
}
