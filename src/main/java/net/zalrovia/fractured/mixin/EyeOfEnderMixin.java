/*
 * Injects at the end of two class_1672 methods so config can change two things: how method_7478
 * sets field_7621, and whether method_5773 drops a FRACTURED_EYE item entity. Both read
 * FracturedConfig.get.general on every call, so config changes apply to the next call.
 */
package net.zalrovia.fractured.mixin;

import net.zalrovia.fractured.config.FracturedConfig;
import net.zalrovia.fractured.registry.FracturedItems;
import net.minecraft.class_1542;
import net.minecraft.class_1672;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1672.class)
public class EyeOfEnderMixin {
	@Shadow
	private boolean field_7621;
	@Shadow
	private int field_7620;

	@Inject(
		at = @At("TAIL"),
		method = "method_7478(Lnet/minecraft/class_243;)V"
	)
	private void eyeBreakChance(CallbackInfo info) {
		int chance = FracturedConfig.get.general.eye_break_chance;
		// A setting of 20 leaves field_7621 as method_7478 set it.
		if (chance == 20) return;
		class_1672 eye = (class_1672) (Object) this;
		// Subtracting one makes the test exclusive: with a setting of 30, chance becomes 29, so
		// results 0 to 29 leave field_7621 false and anything above 29 sets it true.
		chance -= 1;
		field_7621 = eye.method_59922().method_43048(100) > chance;
	}

	@Inject(
		at = @At("TAIL"),
		method = "method_5773()V"
	)
	private void onEyeBreak(CallbackInfo info) {
		if (!FracturedConfig.get.general.broken_eyes_fracture) return;
		// Drops only when field_7621 is false and field_7620 is past 80; the item entity spawns at
		// this entity's current position in its own world.
		if (!field_7621 && field_7620 > 80) {
			class_1672 eye = (class_1672) (Object) this;
			eye.method_73183().method_8649(new class_1542(eye.method_73183(), eye.method_23317(), eye.method_23318(), eye.method_23321(), FracturedItems.FRACTURED_EYE.method_7854()));
		}
	}
}
