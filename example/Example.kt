// The example host: does for the mod what Forge and the game would, on the stand-in in stubs/,
// and prints what the mod did at each step.
import com.velretor.cobblefordays.CobbleForDays
import com.velretor.cobblefordays.CobbleForDaysConfig
import com.velretor.cobblefordays.CobbleGenTier3TileEntity
import com.velretor.cobblefordays.CobbleGenTileEntity
import mcjty.theoneprobe.TheOneProbe
import net.minecraft.block.Block
import net.minecraft.block.BlockChest
import net.minecraft.entity.player.EntityPlayer
import net.minecraft.item.Item
import net.minecraft.nbt.NBTTagCompound
import net.minecraft.tileentity.TileEntity
import net.minecraft.tileentity.TileEntityChest
import net.minecraft.util.ResourceLocation
import net.minecraft.util.math.BlockPos
import net.minecraft.world.World
import net.minecraftforge.client.event.ModelRegistryEvent
import net.minecraftforge.client.model.ModelLoader
import net.minecraftforge.event.RegistryEvent
import net.minecraftforge.fml.client.event.ConfigChangedEvent
import net.minecraftforge.fml.common.Loader
import net.minecraftforge.fml.common.event.FMLInitializationEvent
import net.minecraftforge.items.IItemHandler

/**
 * Lists the handler's non-empty stacks in slot order; an empty handler gives an empty list.
 */
fun contents(handler: IItemHandler) =
    (0 until handler.slots).map(handler::getStackInSlot).filter { !it.func_190926_b() }

fun main() {
    // theoneprobe has to be marked loaded before the mod's init runs, since init offers the probe
    // plugin only when it is.
    Loader.loadedMods.add("theoneprobe")
    println("theoneprobe loaded: ${Loader.isModLoaded("theoneprobe")}")
    Loader.load(CobbleForDays::class.java)
    val blocks = RegistryEvent.Register(Block::class.java)
    val items = RegistryEvent.Register(Item::class.java)
    // Posted in this order: block and item registration fill the two registries, then models, then
    // init, which copies the config and queues the probe message.
    listOf(blocks, items, ModelRegistryEvent(), FMLInitializationEvent()).forEach(Loader::post)
    blocks.registry.values.forEach { println("block ${it.registryName}, key ${it.translationKey}, tab ${it.creativeTab.label}") }
    items.registry.values.forEach { println("item ${it.registryName}, model ${ModelLoader.models[it]}") }
    TileEntity.REGISTRY.forEach { (name, type) -> println("tile entity $name: ${type.simpleName}") }
    val probe = TheOneProbe()
    // Runs after init, so the mod's queued message is there to hand the provider to this probe.
    probe.receiveMessages()

    val world = World(false)
    val pos = BlockPos(0, 64, 0)
    val generator = world.setBlock(pos, blocks.registry.getValue(ResourceLocation("cobblefordays", "tier_3"))) as CobbleGenTileEntity
    // A chest on the block above gives the generator somewhere to push.
    val chest = world.setBlock(pos.func_177984_a(), BlockChest()) as TileEntityChest
    repeat(100) { world.tick() }
    println("after 100 ticks tier_3 holds ${generator.getCount()}; the chest above holds ${contents(chest.inventory)}")
    val player = EntityPlayer(world, BlockPos(2, 64, 0))
    println("probe: ${probe.probe(player, world, pos)}")
    // A plain click takes one cobblestone; the sneaking click below takes up to 64.
    println("right-click: ${world.rightClick(pos, player)}, inventory ${contents(player.field_71071_by.main)}")
    player.sneaking = true
    println("sneaking right-click: ${world.rightClick(pos, player)}, inventory ${contents(player.field_71071_by.main)}")
    println("probe: ${probe.probe(player, world, pos)}")

    // Changing the field alone does nothing: the config-changed event for this mod's id copies it
    // into the tier classes.
    CobbleForDaysConfig.TIER_3.outputAmount = 20
    Loader.post(ConfigChangedEvent.OnConfigChangedEvent("cobblefordays"))
    println("config changed: tier_3 makes ${CobbleGenTier3TileEntity.outputAmount} a cycle")
    repeat(CobbleGenTier3TileEntity.interval) { world.tick() }
    println("after ${CobbleGenTier3TileEntity.interval} more ticks tier_3 holds ${generator.getCount()}")

    // A survival, non-sneaking break drops the generator as an item that keeps its count under
    // BlockEntityTag.
    player.sneaking = false
    world.breakBlock(pos, player)
    // The drop is the newest entity, so last() picks it even if earlier steps left items in the
    // world.
    val drop = world.entities.last().stack
    val tag = drop.tag.getTag("BlockEntityTag") as NBTTagCompound
    println("broken: block left ${world.getBlock(pos)}, dropped $drop with count ${tag.func_74762_e("count")}")
    // Placing that stack rebuilds the tile entity with the saved count.
    val placed = world.placeStack(pos, drop) as CobbleGenTileEntity
    println("placed again: tier_3 holds ${placed.getCount()}")
}
