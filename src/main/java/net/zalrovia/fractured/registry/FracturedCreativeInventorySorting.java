/*
 * Places FRACTURED_EYE in creative tab entries by registering Fabric ItemGroupEvents listeners
 * that insert it before a chosen item. init makes the single placement, and the public addBefore
 * overloads narrow to one that registers a listener for each tab key.
 */
package net.zalrovia.fractured.registry;

import java.util.List;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1935;
import net.minecraft.class_5321;
import net.minecraft.class_7706;

import org.jetbrains.annotations.NotNull;

public class FracturedCreativeInventorySorting {

	public static void init() {
		addBeforeInIngredients(class_1802.field_8449, FracturedItems.FRACTURED_EYE);
	}

	private static void addBeforeInIngredients(class_1935 comparedItem, class_1935 item) {
		addBefore(comparedItem, item, class_7706.field_41062);
	}

	public static void addBefore(
		class_1935 comparedItem,
		class_1935 item,
		class_5321<class_1761>... tabs
	) {
		// Without a visibility argument, class_1761.class_7705.field_40191 is used.
		addBefore(comparedItem, item, class_1761.class_7705.field_40191, tabs);
	}

	public static void addBefore(
		class_1935 comparedItem,
		class_1935 item,
		class_1761.class_7705 tabVisibility,
		@NotNull class_5321<class_1761>... tabs
	) {
		// A null item registers nothing and gives no error; an empty tabs array also registers
		// nothing.
		if (comparedItem == null || item == null) return;
		for (class_5321<class_1761> tab : tabs) {
			// Each tab gets its own one-item stack, so no two listeners share a stack; calling
			// this twice for the same tab inserts the item twice.
			class_1799 stack = new class_1799(item);
			stack.method_7939(1);
			List<class_1799> list = List.of(stack);
			ItemGroupEvents.modifyEntriesEvent(tab).register(entries -> entries.addBefore(comparedItem, list, tabVisibility));
		}
	}

}
