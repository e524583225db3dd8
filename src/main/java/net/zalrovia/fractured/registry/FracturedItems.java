/*
 * Holds the mod's items, registered as a side effect of static initialization when the class first
 * loads.
 */
package net.zalrovia.fractured.registry;

import java.util.function.Function;

import net.zalrovia.fractured.Fractured;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

import org.jetbrains.annotations.NotNull;

public final class FracturedItems {
	/**
	 * Registered under "fractured_eye" in the MOD_ID namespace, with properties set by
	 * method_7889(64); the empty init only forces this class to load so this runs.
	 */
	public static final class_1792 FRACTURED_EYE = register(
		"fractured_eye",
		class_1792::new,
		new class_1792.class_1793().method_7889(64)
	);

	// Just want to init.
	public static void init() {
	}

	/**
	 * Builds a class_5321 from class_7924.field_41197 and Fractured.id(name), then passes it with
	 * function and properties to class_1802.method_51348; the unchecked cast means T must match
	 * what function creates, or the caller's assignment throws ClassCastException.
	 */
	@SuppressWarnings("unchecked")
	private static @NotNull <T extends class_1792> T register(
		String name,
		@NotNull Function<class_1792.class_1793, class_1792> function,
		@NotNull class_1792.class_1793 properties
	) {
		return (T) class_1802.method_51348(
			class_5321.method_29179(class_7924.field_41197, Fractured.id(name)),
			function,
			properties
		);
	}
}
