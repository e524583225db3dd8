/*
 * When init runs, passes FracturedItems.FRACTURED_EYE, class_1802.field_8449 and
 * class_7706.field_41062 to the registry package's addBefore.
 */
package net.zalrovia.fractured;

import net.minecraft.class_1802;
import net.minecraft.class_1935;
import net.minecraft.class_7706;

public class FracturedCreativeInventorySorting {

    public static void init() {
        addBeforeInIngredients(class_1802.field_8449, FracturedItems.FRACTURED_EYE);
    }

    private static void addBeforeInIngredients(class_1935 comparedItem, class_1935 item) {
        // Written fully qualified because this class shares its simple name with the registry
        // class.
        net.zalrovia.fractured.registry.FracturedCreativeInventorySorting.addBefore(comparedItem, item, class_7706.field_41062);
    }

}
