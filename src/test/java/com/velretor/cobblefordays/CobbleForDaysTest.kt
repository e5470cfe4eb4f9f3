/*
 * Starts the mod once in the shared Game object, as Example.kt does, and checks what it registers
 * and ships as resources, and how its generators fill, push, hand out, drop and save cobblestone.
 * It also checks what the probe shows. Game's init runs on first access and fills the registries,
 * the model map and the probe that every test reads. Each test gets its own server world, position
 * and player from a new test-class instance. Config values and their copies in the tier classes
 * are static, so a test that changes them restores the defaults in finally and calls
 * CobbleGenTileEntity.reloadAll.
 */
package com.velretor.cobblefordays

import mcjty.theoneprobe.TheOneProbe
import net.minecraft.block.Block
import net.minecraft.block.BlockChest
import net.minecraft.client.renderer.block.model.ModelResourceLocation
import net.minecraft.creativetab.CreativeTabs
import net.minecraft.entity.player.EntityPlayer
import net.minecraft.init.Blocks
import net.minecraft.item.Item
import net.minecraft.item.ItemBlock
import net.minecraft.item.ItemStack
import net.minecraft.nbt.NBTTagCompound
import net.minecraft.tileentity.TileEntity
import net.minecraft.tileentity.TileEntityChest
import net.minecraft.util.EnumFacing
import net.minecraft.util.NonNullList
import net.minecraft.util.ResourceLocation
import net.minecraft.util.math.BlockPos
import net.minecraft.world.World
import net.minecraftforge.client.event.ModelRegistryEvent
import net.minecraftforge.client.model.ModelLoader
import net.minecraftforge.event.RegistryEvent
import net.minecraftforge.fml.client.event.ConfigChangedEvent
import net.minecraftforge.fml.common.Loader
import net.minecraftforge.fml.common.event.FMLInitializationEvent
import net.minecraftforge.fml.common.event.FMLInterModComms
import net.minecraftforge.items.CapabilityItemHandler
import net.minecraftforge.items.ItemHandlerHelper.copyStackWithSize
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

/** The mod started once, as the host starts it: loaded with theoneprobe, then every event posted. */
object Game {
    /**
     * Filled when Loader.post delivers it in init; tests read registry.values in the order the mod
     * registered.
     */
    val blocks = RegistryEvent.Register(Block::class.java)
    val items = RegistryEvent.Register(Item::class.java)
    /**
     * Holds the provider the mod hands over, which receiveMessages can find only after
     * FMLInitializationEvent has queued the mod's message.
     */
    val probe = TheOneProbe()

    init {
        // theoneprobe has to be in loadedMods before the init event, since init offers the probe
        // plugin only when that mod is loaded, as the init test checks.
        Loader.loadedMods.add("theoneprobe")
        Loader.load(CobbleForDays::class.java)
        listOf(blocks, items, ModelRegistryEvent(), FMLInitializationEvent()).forEach(Loader::post)
        // Must follow the posts: it consumes the message init queued and leaves
        // FMLInterModComms.messages empty, which the init test relies on.
        probe.receiveMessages()
    }

    fun block(tier: Int): Block = blocks.registry.getValue(ResourceLocation("cobblefordays", "tier_$tier"))
}

class CobbleForDaysTest {
    /**
     * World(false) is the server world that generates and pushes; the client world, World(true),
     * does neither.
     */
    private val world = World(false)
    private val pos = BlockPos(0, 64, 0)
    private val player = EntityPlayer(world, BlockPos(3, 64, 0))

    /**
     * Writes the new tile entity's save data first so id and x, y, z are present, then adds count
     * and reads it back; reading a compound without x, y, z would move the tile entity to 0, 0, 0.
     */
    private fun place(world: World, tier: Int, count: Int, at: BlockPos = pos) =
        (world.setBlock(at, Game.block(tier)) as CobbleGenTileEntity).apply {
            func_145839_a(func_189515_b(NBTTagCompound()).apply { func_74768_a("count", count) })
        }

    private fun cobble(count: Int) = copyStackWithSize(ItemStack(Blocks.field_150347_e), count)

    /**
     * Null when the file is not on the test classpath, which the callers' !! turns into a failure.
     */
    private fun resource(path: String) = javaClass.getResource("/assets/cobblefordays/$path")

    @Test
    fun `blocks, items and tile entities of each tier register under one name`() {
        val blocks = Game.blocks.registry.values.toList()
        val items = Game.items.registry.values.toList()
        // Exactly five blocks, in registration order tier_1 to tier_5.
        assertEquals((1..5).map { ResourceLocation("cobblefordays", "tier_$it") }, blocks.map { it.registryName })
        // zip pairs by position, so this also requires the items to be registered in the same tier
        // order as the blocks.
        for ((block, item) in blocks.zip(items)) {
            assertSame(CreativeTabs.field_78026_f, block.creativeTab)
            assertEquals("tile.cobblefordays.${block.registryName.path}", block.translationKey)
            assertEquals(block.registryName, item.registryName)
            assertSame(block, (item as ItemBlock).func_179223_d())
            // The class registered under the block's name must be the class createTileEntity
            // builds.
            assertEquals(TileEntity.REGISTRY[block.registryName], block.createTileEntity(world, block.defaultState).javaClass)
        }
    }

    @Test
    fun `each item model names a shipped blockstate with its variant and texture, and each block a name`() {
        val lang = resource("lang/en_us.lang")!!.readText()
        for (item in Game.items.registry.values) {
            val model = ModelLoader.models.getValue(item)
            // For tier_1 that is cobblefordays:tier_1#inventory, the item's name with the
            // inventory variant.
            assertEquals(ModelResourceLocation(item.registryName, "inventory").toString(), model.toString())
            // The model's path names the blockstate file, which must mention both the inventory
            // variant and "normal".
            val blockstate = resource("blockstates/${model.path}.json")!!.readText()
            assertTrue(blockstate.contains("\"${model.variant}\"") && blockstate.contains("\"normal\""))
            // Takes the first "all" texture in the cobblefordays namespace; a value
            // cobblefordays:foo must ship as textures/foo.png.
            val texture = Regex("\"all\": \"cobblefordays:([^\"]+)\"").find(blockstate)!!.groupValues[1]
            assertTrue(resource("textures/$texture.png") != null)
            // The lang file needs the block's key followed by .name=, such as
            // tile.cobblefordays.tier_1.name=.
            assertTrue(lang.contains("${(item as ItemBlock).func_179223_d().translationKey}.name="))
        }
    }

    @Test
    fun `a config change reaches the tiers only when it is this mod's`() {
        // Both values are set before any event; only the event for this mod's id copies them into
        // the tier classes.
        CobbleForDaysConfig.TIER_2.interval = 7
        CobbleForDaysConfig.TIER_5.push = false
        try {
            Loader.post(ConfigChangedEvent.OnConfigChangedEvent("othermod"))
            // 40 is tier 2's default interval, restored below, so the event for othermod copied
            // nothing.
            assertEquals(40, place(world, 2, 0).interval)
            Loader.post(ConfigChangedEvent.OnConfigChangedEvent("cobblefordays"))
            assertEquals(7, place(world, 2, 0).interval)
            // push is held on the tier 5 class itself, so it is read there rather than on a placed
            // generator.
            assertFalse(CobbleGenTier5TileEntity.push)
        } finally {
            CobbleForDaysConfig.TIER_2.interval = 40
            CobbleForDaysConfig.TIER_5.push = true
            // Copies the restored defaults back into the tier classes so later tests see them.
            CobbleGenTileEntity.reloadAll()
        }
    }

    @Test
    fun `init copies the config, and offers the probe plugin only when theoneprobe is loaded`() {
        // Touching Game first runs its init while theoneprobe is still loaded and lets
        // receiveMessages empty the queue, so the empty check below shows only what this init
        // added.
        Game.probe
        Loader.loadedMods.remove("theoneprobe")
        CobbleForDaysConfig.TIER_1.maxStorage = 10
        try {
            CobbleForDays().init(FMLInitializationEvent())
            assertEquals(10, CobbleGenTier1TileEntity.maxStorage)
            // No message was queued, because theoneprobe is missing from loadedMods.
            assertTrue(FMLInterModComms.messages.isEmpty())
        } finally {
            Loader.loadedMods.add("theoneprobe")
            CobbleForDaysConfig.TIER_1.maxStorage = 64
            CobbleGenTileEntity.reloadAll()
        }
    }

    @Test
    fun `a generator makes outputAmount every interval ticks`() {
        // Tier 1 makes 5 every 50 ticks: nothing after 49 ticks, 5 on the 50th.
        val generator = place(world, 1, 0)
        repeat(49) { world.tick() }
        assertEquals(0, generator.getCount())
        world.tick()
        assertEquals(5, generator.getCount())
    }

    @Test
    fun `generation stops at maxStorage and its timer waits while full`() {
        // Starts at 62 against tier 1's maxStorage of 64: the cycle at tick 50 would give 67 and
        // is capped at 64.
        val generator = place(world, 1, 62)
        repeat(50) { world.tick() }
        assertEquals(64, generator.getCount())
        // 40 ticks full, then one item taken out; the 10 further ticks end at tick 100, which
        // would be a second cycle had the timer run while full, so 63 shows it waited.
        repeat(40) { world.tick() }
        generator.extract(1)
        repeat(10) { world.tick() }
        assertEquals(63, generator.getCount())
    }

    @Test
    fun `a client world neither generates nor pushes`() {
        val client = World(true)
        val generator = place(client, 3, 10)
        val chest = client.setBlock(pos.func_177984_a(), BlockChest()) as TileEntityChest
        // After 100 ticks the count is still 10 and the chest's first slot is still empty.
        repeat(100) { client.tick() }
        assertEquals(10, generator.getCount())
        assertTrue(chest.inventory.getStackInSlot(0).func_190926_b())
    }

    @Test
    fun `push moves every 40 ticks what the container above accepts, and keeps the rest`() {
        val generator = place(world, 3, 100)
        val chest = world.setBlock(pos.func_177984_a(), BlockChest()) as TileEntityChest
        // Slots 0 to 25 are full of another item and slot 26 holds 54 cobblestone, so the chest
        // accepts exactly 10.
        for (slot in 0 until 26) chest.inventory.setStackInSlot(slot, copyStackWithSize(ItemStack(BlockChest()), 64))
        chest.inventory.setStackInSlot(26, cobble(54))
        repeat(39) { world.tick() }
        assertEquals(54, chest.inventory.getStackInSlot(26).func_190916_E())
        world.tick()
        assertEquals(64, chest.inventory.getStackInSlot(26).func_190916_E())
        // Tier 3 also gains 12 in these 40 ticks (100 to 112 in the second world), so 100 - 10
        // pushed + 12 = 102.
        assertEquals(102, generator.getCount())

        // Tier 3 with nothing above keeps all it makes; tier 1 keeps its 30 under a chest, since
        // it does not push and its 50-tick cycle is not reached in 40 ticks.
        val other = World(false)
        val nothingAbove = place(other, 3, 100)
        val pushOff = place(other, 1, 30, BlockPos(5, 64, 0))
        other.setBlock(BlockPos(5, 65, 0), BlockChest())
        repeat(40) { other.tick() }
        assertEquals(112, nothingAbove.getCount())
        assertEquals(30, pushOff.getCount())
    }

    @Test
    fun `right-click gives one, sneaking 64, and what doesn't fit drops at the player`() {
        val generator = place(world, 5, 100)
        val inventory = player.field_71071_by.main
        // Only slot 0 has room: 60 cobblestone, 4 short of 64, while slots 1 to 35 are full of
        // another item.
        for (slot in 1 until 36) inventory.setStackInSlot(slot, copyStackWithSize(ItemStack(BlockChest()), 64))
        inventory.setStackInSlot(0, cobble(60))
        // A plain click hands over one: 61 in the slot and 99 left.
        assertTrue(world.rightClick(pos, player))
        assertEquals(61, inventory.getStackInSlot(0).func_190916_E())
        assertEquals(99, generator.getCount())
        player.sneaking = true
        // Sneaking takes 64 of the 99: 3 fit in slot 0, the other 61 become one item at the
        // player's position, and 35 remain.
        assertTrue(world.rightClick(pos, player))
        assertEquals(64, inventory.getStackInSlot(0).func_190916_E())
        assertEquals(35, generator.getCount())
        val dropped = world.entities.single()
        assertEquals(player.pos, dropped.pos)
        assertSame(Blocks.field_150347_e, dropped.stack.block)
        assertEquals(61, dropped.stack.func_190916_E())
    }

    @Test
    fun `a click on an empty generator is not consumed, and a client click changes nothing`() {
        place(world, 1, 0)
        // With nothing stored the click returns false, so it is not consumed.
        assertFalse(world.rightClick(pos, player))
        val client = World(true)
        val generator = place(client, 1, 10)
        // On a client world the click is still reported as handled, but the count stays at 10.
        assertTrue(client.rightClick(pos, EntityPlayer(client, pos)))
        assertEquals(10, generator.getCount())
    }

    @Test
    fun `breaking in survival drops the block with its count, which placing it again restores`() {
        place(world, 2, 42)
        // A survival player, whose creative flag is unset, breaks it; the drop is the tier 2 block
        // with count 42 under BlockEntityTag.
        world.breakBlock(pos, player)
        assertNull(world.getBlock(pos))
        val drop = world.entities.single().stack
        assertSame(Game.block(2), drop.block)
        assertEquals(42, (drop.tag.getTag("BlockEntityTag") as NBTTagCompound).func_74762_e("count"))
        assertEquals(42, (world.placeStack(pos, drop) as CobbleGenTileEntity).getCount())
    }

    @Test
    fun `breaking in creative drops nothing and still removes the block, and the normal drops are none`() {
        val drops = NonNullList<ItemStack>()
        // getDrops adds nothing, so the single drop in the survival test does not come through the
        // normal harvest drops.
        Game.block(2).getDrops(drops, world, pos, Game.block(2).defaultState, 0)
        assertTrue(drops.isEmpty())
        place(world, 2, 42)
        // With the creative flag set, the block still goes and no item entity appears.
        player.field_71075_bZ.field_75098_d = true
        world.breakBlock(pos, player)
        assertNull(world.getBlock(pos))
        assertTrue(world.entities.isEmpty())
    }

    @Test
    fun `a saved generator loads with its count and its timers at zero`() {
        val generator = place(world, 1, 20)
        // 49 ticks leave count 20 and the timer one tick short of tier 1's 50-tick cycle.
        repeat(49) { world.tick() }
        val saved = generator.func_189515_b(NBTTagCompound())
        assertEquals(20, (TileEntity.create(world, saved) as CobbleGenTier1TileEntity).getCount())
        // Reading the save back into the same generator zeroes its timer, so the 50th tick adds
        // nothing; had the timer been kept, the count would be 25.
        generator.func_145839_a(saved)
        world.tick()
        assertEquals(20, generator.getCount())
    }

    @Test
    fun `every side offers one slot of the stored cobblestone to extract from, not to insert into`() {
        val generator = place(world, 1, 30)
        val capability = CapabilityItemHandler.ITEM_HANDLER_CAPABILITY
        for (side in EnumFacing.values().toList() + null) {
            assertTrue(generator.hasCapability(capability, side))
            val handler = generator.getCapability(capability, side)!!
            assertEquals(1, handler.slots)
            assertSame(Blocks.field_150347_e, handler.getStackInSlot(0).block)
            assertEquals(30, handler.getStackInSlot(0).func_190916_E())
        }
        val handler = generator.getCapability(capability, null)!!
        val offered = cobble(5)
        // insertItem hands back the very stack it was offered, so nothing goes in.
        assertSame(offered, handler.insertItem(0, offered, false))
        // Asking for 64 takes all 30 stored and leaves the generator empty.
        assertEquals(30, handler.extractItem(0, 64, false).func_190916_E())
        assertEquals(0, generator.getCount())
    }

    @Test
    fun `the probe shows count against maxStorage for a generator, and no line for another tile entity`() {
        place(world, 4, 77)
        world.setBlock(pos.func_177984_a(), BlockChest())
        // One line, the count over tier 4's maxStorage of 512; the chest above gets no line.
        assertEquals(listOf("77 / 512"), Game.probe.probe(player, world, pos))
        assertEquals(emptyList<String>(), Game.probe.probe(player, world, pos.func_177984_a()))
    }
}
