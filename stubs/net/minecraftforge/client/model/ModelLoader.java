// Stand-in for Forge's ModelLoader: which model each item is drawn with.
package net.minecraftforge.client.model;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader {
    /** The model of each item's metadata 0, the only one the mod names. */
    public static final Map<Item, ModelResourceLocation> models = new HashMap<>();

    public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
        // Other metadata are dropped here; Forge records a model for each.
        if (metadata == 0) {
            models.put(item, model);
        }
    }
}
