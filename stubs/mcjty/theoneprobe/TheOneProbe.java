// Stand-in for The One Probe, for the host: takes the function messages sent to it, calls each
// with itself, and asks the registered providers for the lines at a position.
package mcjty.theoneprobe;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Function;

import mcjty.theoneprobe.api.IProbeInfo;
import mcjty.theoneprobe.api.IProbeInfoProvider;
import mcjty.theoneprobe.api.ITheOneProbe;
import mcjty.theoneprobe.api.ProbeMode;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.event.FMLInterModComms;

public class TheOneProbe implements ITheOneProbe {
    private final List<IProbeInfoProvider> providers = new ArrayList<>();

    @Override
    public void registerProvider(IProbeInfoProvider provider) {
        providers.add(provider);
    }

    @SuppressWarnings("unchecked")
    public void receiveMessages() throws ReflectiveOperationException {
        for (Iterator<FMLInterModComms.IMCMessage> it = FMLInterModComms.messages.iterator(); it.hasNext(); ) {
            FMLInterModComms.IMCMessage message = it.next();
            if (message.modId.equals("theoneprobe") && message.key.equals("getTheOneProbe")) {
                it.remove();
                ((Function<ITheOneProbe, Void>) Class.forName(message.value).getDeclaredConstructor().newInstance()).apply(this);
            }
        }
    }

    public List<String> probe(EntityPlayer player, World world, BlockPos pos) {
        List<String> lines = new ArrayList<>();
        IProbeInfo info = new IProbeInfo() {
            @Override
            public IProbeInfo text(String text) {
                lines.add(text);
                return this;
            }
        };
        for (IProbeInfoProvider provider : providers) {
            // Each provider is asked in ProbeMode.NORMAL with the block's default state and
            // text-only info, whereas The One Probe chooses the mode from the player and passes
            // the actual block state.
            provider.addProbeInfo(ProbeMode.NORMAL, info, player, world, world.getBlock(pos).getDefaultState(), () -> pos);
        }
        return lines;
    }
}
