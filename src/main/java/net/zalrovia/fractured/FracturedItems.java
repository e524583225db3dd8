/*
 * Builds each item field while the class initializes: register turns the name into a resource key
 * via Fractured.id and passes key, factory and properties to class_1802.method_51348, casting its
 * result.
 */
package net.zalrovia.fractured;

import java.util.function.Function;

import org.jetbrains.annotations.NotNull;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public final class FracturedItems {
	public static final class_1792 FRACTURED_EYE = register("fractured_eye", class_1792::new, new class_1792.class_1793().method_7889(64));

	/**
	 * Calling it triggers class initialization, which runs the field initializers above.
	 */
	public static void init() {
	}

	@NotNull
	private static <T extends class_1792> T register(String name, @NotNull Function<class_1792.class_1793, class_1792> function, @NotNull class_1792.class_1793 properties) {
		class_5321<class_1792> resourceKey = class_5321.method_29179(class_7924.field_41197, Fractured.id(name));
		return (T) class_1802.method_51348(resourceKey, function, properties);
	}
}
