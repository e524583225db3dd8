// Stand-in for Fabric Loader's ModContainer: a loaded mod's fabric.mod.json.
package net.fabricmc.loader.api;

import com.google.gson.JsonObject;

public record ModContainer(JsonObject metadata) {
}
