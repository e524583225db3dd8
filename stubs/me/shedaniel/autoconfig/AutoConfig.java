// Stand-in for AutoConfig: registered configs, and a screen listing a config's options.
package me.shedaniel.autoconfig;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.ConfigSerializer;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;
import net.minecraft.class_437;

public final class AutoConfig {
	private static final Map<Class<?>, ConfigHolder<?>> HOLDERS = new HashMap<>();

	public static <T extends ConfigData> ConfigHolder<T> register(Class<T> configClass, ConfigSerializer.Factory<T> factory) {
		T config = factory.create(configClass.getAnnotation(Config.class), configClass).deserialize();
		ConfigHolder<T> holder = () -> config;
		// Registering the same class twice replaces the holder here, whereas AutoConfig throws.
		HOLDERS.put(configClass, holder);
		return holder;
	}

	@SuppressWarnings("unchecked")
	public static <T extends ConfigData> ConfigHolder<T> getConfigHolder(Class<T> configClass) {
		// An unregistered class gives null here, whereas AutoConfig throws.
		return (ConfigHolder<T>) HOLDERS.get(configClass);
	}

	public static <T extends ConfigData> Supplier<class_437> getConfigScreen(Class<T> configClass, class_437 parent) {
		return () -> new Screen(parent, configClass.getAnnotation(Config.class).name() + " config " + GsonConfigSerializer.GSON.toJson(getConfigHolder(configClass).getConfig()));
	}

	public static final class Screen extends class_437 {
		public final class_437 parent;
		private final String text;

		Screen(class_437 parent, String text) {
			this.parent = parent;
			this.text = text;
		}

		@Override
		public String toString() {
			return text + " over " + parent;
		}
	}
}
