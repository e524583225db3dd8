/*
 * Gives Mod Menu a config screen factory on the client only; each call builds an AutoConfig screen
 * for FracturedConfig on top of the given parent screen.
 */
package net.zalrovia.fractured.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.autoconfig.AutoConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public final class FracturedModMenuIntegration implements ModMenuApi {
	@Override
	public ConfigScreenFactory<?> getModConfigScreenFactory() {
		return parent -> AutoConfig.getConfigScreen(FracturedConfig.class, parent).get();
	}
}
