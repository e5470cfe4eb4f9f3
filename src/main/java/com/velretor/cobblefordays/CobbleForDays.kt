/*
 * Wires the mod into Forge: five generator tiers each get one Block, one ItemBlock and one tile
 * entity type, and all three share the same tier ResourceLocation. Registry events reach
 * RegistryHandler with blocks first, then items, then client models. Each step uses the shared
 * companion instances, so names set on a block carry over to its item. The init handler runs
 * later: it registers the tile entity classes and loads tier settings through
 * CobbleGenTileEntity.reloadAll, and ConfigSyncHandler reruns that call whenever this mod's config
 * changes.
 */
package com.velretor.cobblefordays

import net.minecraft.block.Block
import net.minecraft.client.renderer.block.model.ModelResourceLocation
import net.minecraft.creativetab.CreativeTabs
import net.minecraft.item.Item
import net.minecraft.item.ItemBlock
import net.minecraft.util.ResourceLocation
import net.minecraftforge.client.event.ModelRegistryEvent
import net.minecraftforge.client.model.ModelLoader
import net.minecraftforge.event.RegistryEvent
import net.minecraftforge.fml.client.event.ConfigChangedEvent
import net.minecraftforge.fml.common.Loader
import net.minecraftforge.fml.common.Mod
import net.minecraftforge.fml.common.event.FMLInitializationEvent
import net.minecraftforge.fml.common.event.FMLInterModComms
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent
import net.minecraftforge.fml.common.registry.GameRegistry

/**
 * The modid here must equal the one in both EventBusSubscriber annotations and the string compared
 * in onConfigChanged; if that comparison drifts, config edits never trigger a reload.
 */
@Mod(
    modid = "cobblefordays",
    name = "CobbleForDays Legacy",
    version = "unspecified",
    dependencies = "required:forgelin_continuous@[2.3.0.0,);",
    modLanguageAdapter = "net.shadowfacts.forgelin.KotlinAdapter"
)
class CobbleForDays {

    /**
     * Built once when the class loads, and each ItemBlock wraps a new tier block. The three
     * registry handlers name and register exactly these instances, so each block and its item stay
     * paired; the tier names also serve as tile entity ids in init.
     */
    companion object {
        private val tier1ItemBlock = ItemBlock(CobbleGenBlockTier1())
        private val tier2ItemBlock = ItemBlock(CobbleGenBlockTier2())
        private val tier3ItemBlock = ItemBlock(CobbleGenBlockTier3())
        private val tier4ItemBlock = ItemBlock(CobbleGenBlockTier4())
        private val tier5ItemBlock = ItemBlock(CobbleGenBlockTier5())
        private val tier1Name = ResourceLocation("cobblefordays", "tier_1")
        private val tier2Name = ResourceLocation("cobblefordays", "tier_2")
        private val tier3Name = ResourceLocation("cobblefordays", "tier_3")
        private val tier4Name = ResourceLocation("cobblefordays", "tier_4")
        private val tier5Name = ResourceLocation("cobblefordays", "tier_5")
    }

    @Mod.EventHandler
    fun init(event: FMLInitializationEvent) {
        // The probe registration is sent only when theoneprobe is loaded, and its target is a
        // class name string, so the compiler will not notice if that class is renamed or moved.
        if (Loader.isModLoaded("theoneprobe")) {
            FMLInterModComms.sendFunctionMessage(
                "theoneprobe",
                "getTheOneProbe",
                "com.velretor.cobblefordays.CobbleForDaysTopPlugin"
            )
        }
        // Tile entity ids reuse the block names, e.g. cobblefordays:tier_1 for both; tile entities
        // and blocks live in separate registries, so the shared names do not clash.
        GameRegistry.registerTileEntity(CobbleGenTier1TileEntity::class.java, tier1Name)
        GameRegistry.registerTileEntity(CobbleGenTier2TileEntity::class.java, tier2Name)
        GameRegistry.registerTileEntity(CobbleGenTier3TileEntity::class.java, tier3Name)
        GameRegistry.registerTileEntity(CobbleGenTier4TileEntity::class.java, tier4Name)
        GameRegistry.registerTileEntity(CobbleGenTier5TileEntity::class.java, tier5Name)
        // Runs after all five tile classes are registered; ConfigSyncHandler repeats this same
        // call when the config changes.
        CobbleGenTileEntity.reloadAll()
    }

    @Mod.EventBusSubscriber(modid = "cobblefordays")
    object RegistryHandler {

        @JvmStatic
        @SubscribeEvent
        fun onBlockRegistry(event: RegistryEvent.Register<Block>) {
            // Each Block comes from func_179223_d on its ItemBlock, so the block registered here
            // is the one the item wraps; its registry name has to be set before register is
            // called.
            tier1ItemBlock.func_179223_d().func_149647_a(CreativeTabs.field_78026_f)
            tier2ItemBlock.func_179223_d().func_149647_a(CreativeTabs.field_78026_f)
            tier3ItemBlock.func_179223_d().func_149647_a(CreativeTabs.field_78026_f)
            tier4ItemBlock.func_179223_d().func_149647_a(CreativeTabs.field_78026_f)
            tier5ItemBlock.func_179223_d().func_149647_a(CreativeTabs.field_78026_f)
            tier1ItemBlock.func_179223_d().setRegistryName(tier1Name)
            tier2ItemBlock.func_179223_d().setRegistryName(tier2Name)
            tier3ItemBlock.func_179223_d().setRegistryName(tier3Name)
            tier4ItemBlock.func_179223_d().setRegistryName(tier4Name)
            tier5ItemBlock.func_179223_d().setRegistryName(tier5Name)
            tier1ItemBlock.func_179223_d().func_149663_c("cobblefordays.tier_1")
            tier2ItemBlock.func_179223_d().func_149663_c("cobblefordays.tier_2")
            tier3ItemBlock.func_179223_d().func_149663_c("cobblefordays.tier_3")
            tier4ItemBlock.func_179223_d().func_149663_c("cobblefordays.tier_4")
            tier5ItemBlock.func_179223_d().func_149663_c("cobblefordays.tier_5")
            event.registry.register(tier1ItemBlock.func_179223_d())
            event.registry.register(tier2ItemBlock.func_179223_d())
            event.registry.register(tier3ItemBlock.func_179223_d())
            event.registry.register(tier4ItemBlock.func_179223_d())
            event.registry.register(tier5ItemBlock.func_179223_d())
        }

        @JvmStatic
        @SubscribeEvent
        fun onItemRegistry(event: RegistryEvent.Register<Item>) {
            // Items reuse the tier names, so each ItemBlock's id equals its block's id; Forge
            // fires this event after the Block one.
            tier1ItemBlock.setRegistryName(tier1Name)
            tier2ItemBlock.setRegistryName(tier2Name)
            tier3ItemBlock.setRegistryName(tier3Name)
            tier4ItemBlock.setRegistryName(tier4Name)
            tier5ItemBlock.setRegistryName(tier5Name)
            event.registry.register(tier1ItemBlock)
            event.registry.register(tier2ItemBlock)
            event.registry.register(tier3ItemBlock)
            event.registry.register(tier4ItemBlock)
            event.registry.register(tier5ItemBlock)
        }

        @JvmStatic
        @SubscribeEvent
        fun onModelRegistry(event: ModelRegistryEvent) {
            registerItemModel(tier1ItemBlock)
            registerItemModel(tier2ItemBlock)
            registerItemModel(tier3ItemBlock)
            registerItemModel(tier4ItemBlock)
            registerItemModel(tier5ItemBlock)
        }

        /**
         * Binds metadata 0 to the inventory variant of a model named like the item, e.g.
         * cobblefordays:tier_1 gives cobblefordays:tier_1#inventory; an item whose registry name
         * is still null is skipped silently.
         */
        private fun registerItemModel(item: Item) {
            item.registryName?.let { registryName ->
                ModelLoader.setCustomModelResourceLocation(
                    item,
                    0,
                    ModelResourceLocation(registryName, "inventory")
                )
            }

        }
    }

    @Mod.EventBusSubscriber(modid = "cobblefordays")
    object ConfigSyncHandler {
        @SubscribeEvent
        @JvmStatic
        fun onConfigChanged(event: ConfigChangedEvent.OnConfigChangedEvent) {
            // This event fires for every mod's config changes, so the id check stops other mods'
            // edits from reloading tier settings.
            if (event.modID == "cobblefordays") {
                CobbleGenTileEntity.reloadAll()
            }
        }
    }
}
