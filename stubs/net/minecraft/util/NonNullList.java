// Stand-in for Minecraft 1.12's NonNullList.
package net.minecraft.util;

import java.util.ArrayList;

/**
 * This list accepts null elements, unlike Minecraft's NonNullList, which rejects them.
 */
public class NonNullList<E> extends ArrayList<E> {
}
