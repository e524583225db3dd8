// Stand-in for AutoConfig's GsonConfigSerializer: <config dir>/<name>.json, written with the defaults when missing.
package me.shedaniel.autoconfig.serializer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import net.fabricmc.loader.api.FabricLoader;

public class GsonConfigSerializer<T extends ConfigData> implements ConfigSerializer<T> {
	public static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
	private final Path file;
	private final Class<T> configClass;

	public GsonConfigSerializer(Config definition, Class<T> configClass) {
		file = FabricLoader.getInstance().getConfigDir().resolve(definition.name() + ".json");
		this.configClass = configClass;
	}

	public T deserialize() {
		try {
			if (Files.exists(file)) {
				try (Reader reader = Files.newBufferedReader(file)) {
					return GSON.fromJson(reader, configClass);
				}
			}
			T config = configClass.getConstructor().newInstance();
			Files.createDirectories(file.getParent());
			try (Writer writer = Files.newBufferedWriter(file)) {
				GSON.toJson(config, writer);
			}
			return config;
		} catch (IOException | ReflectiveOperationException e) {
			// Read or write failures throw IllegalStateException here; AutoConfig's serializer
			// throws its SerializationException.
			throw new IllegalStateException(e);
		}
	}
}
