// Stand-in for Fabric Loader's JUnit support: tests load through the Knot class loader, so mixins apply.
package net.fabricmc.loader.impl.launch.knot;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

public final class KnotSessionListener implements LauncherSessionListener {
	@Override
	public void launcherSessionOpened(LauncherSession session) {
		try {
			Knot.boot();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
