// Stand-in for Minecraft's CreativeModeTab and its TabVisibility.
package net.minecraft;

public class class_1761 {
	public enum class_7705 {
		field_40191
	}
}
