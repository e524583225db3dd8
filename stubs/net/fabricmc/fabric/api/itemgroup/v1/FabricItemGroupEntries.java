// Stand-in for Fabric API's FabricItemGroupEntries: a creative tab's stacks in order.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_1935;

public class FabricItemGroupEntries {
	public final List<class_1799> stacks;

	public FabricItemGroupEntries(class_1799... stacks) {
		this.stacks = new ArrayList<>(List.of(stacks));
	}

	/**
	 * visibility is ignored here; Fabric's uses it to choose between the displayed and search
	 * lists.
	 */
	public void addBefore(class_1935 anchor, Collection<class_1799> added, class_1761.class_7705 visibility) {
		int index = 0;
		while (index < stacks.size() && stacks.get(index).item != anchor.method_8389()) index++;
		stacks.addAll(index, added);
	}
}
