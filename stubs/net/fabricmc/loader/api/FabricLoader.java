// Stand-in for Fabric Loader: reads every fabric.mod.json on the class path.
package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();
	private final List<JsonObject> mods = new ArrayList<>();

	private FabricLoader() {
		try {
			for (URL url : Collections.list(FabricLoader.class.getClassLoader().getResources("fabric.mod.json"))) {
				try (Reader reader = new InputStreamReader(url.openStream())) {
					mods.add(JsonParser.parseReader(reader).getAsJsonObject());
				}
			}
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public static FabricLoader getInstance() {
		return INSTANCE;
	}

	public Path getConfigDir() {
		// This is resolved against the working directory here; Fabric Loader puts config under the
		// game directory.
		return Path.of("config");
	}

	public <T> List<T> getEntrypoints(String key, Class<T> type) {
		List<T> entrypoints = new ArrayList<>();
		try {
			for (JsonElement name : values("entrypoints", key)) {
				// Each call builds new instances here, whereas Fabric Loader reuses an
				// entrypoint's instance.
				entrypoints.add(type.cast(Class.forName(name.getAsString(), true, Thread.currentThread().getContextClassLoader()).getConstructor().newInstance()));
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		return entrypoints;
	}

	public List<String> mixinConfigs() {
		return values(null, "mixins").stream().map(JsonElement::getAsString).toList();
	}

	private List<JsonElement> values(String section, String key) {
		List<JsonElement> values = new ArrayList<>();
		for (JsonObject mod : mods) {
			JsonObject object = section == null ? mod : mod.getAsJsonObject(section);
			if (object != null && object.has(key)) object.getAsJsonArray(key).forEach(values::add);
		}
		return values;
	}
}
