// Stand-in for Fabric Loader's Knot launcher: defines the game's and mods' classes through Mixin's transformer.
package net.fabricmc.loader.impl.launch.knot;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.regex.Pattern;

import net.fabricmc.loader.api.FabricLoader;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class Knot extends ClassLoader {
	private static final Pattern GAME_AND_MODS = Pattern.compile("(net\\.minecraft|net\\.zalrovia|net\\.fabricmc\\.fabric|me\\.shedaniel|com\\.terraformersmc)\\..*");
	static Knot loader;
	static IMixinTransformer transformer;

	private Knot() {
		super(Knot.class.getClassLoader());
	}

	public static void main(String[] args) throws Throwable {
		boot().loadClass("net.minecraft.client.main.Main").getMethod("main", String[].class).invoke(null, (Object) args);
	}

	// Starts Mixin with every mod's mixin configs once, and makes the loader the thread's context class loader.
	static synchronized ClassLoader boot() throws ReflectiveOperationException {
		if (loader == null) {
			loader = new Knot();
			MixinBootstrap.init();
			FabricLoader.getInstance().mixinConfigs().forEach(Mixins::addConfiguration);
			Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
			gotoPhase.setAccessible(true);
			gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		}
		Thread.currentThread().setContextClassLoader(loader);
		return loader;
	}

	static byte[] bytes(String name) throws IOException {
		try (InputStream in = Knot.class.getClassLoader().getResourceAsStream(name.replace('.', '/') + ".class")) {
			return in == null ? null : in.readAllBytes();
		}
	}

	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		if (!GAME_AND_MODS.matcher(name).matches()) return super.loadClass(name, resolve);
		synchronized (getClassLoadingLock(name)) {
			Class<?> loaded = findLoadedClass(name);
			if (loaded != null) return loaded;
			byte[] bytes;
			try {
				bytes = bytes(name);
			} catch (IOException e) {
				throw new ClassNotFoundException(name, e);
			}
			if (bytes == null) throw new ClassNotFoundException(name);
			bytes = transformer.transformClassBytes(name, name, bytes);
			// The class is defined with no code source here; Fabric's Knot gives each class the
			// code source it was loaded from.
			return defineClass(name, bytes, 0, bytes.length);
		}
	}
}
