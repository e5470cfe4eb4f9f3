// Stand-in for Forge's FMLInterModComms: messages that one mod leaves for another.
package net.minecraftforge.fml.common.event;

import java.util.ArrayList;
import java.util.List;

public class FMLInterModComms {
    public static final List<IMCMessage> messages = new ArrayList<>();

    /** Asks the other mod to call the named class, a Function, with an object of its own. */
    public static boolean sendFunctionMessage(String modId, String key, String functionClassName) {
        return messages.add(new IMCMessage(modId, key, functionClassName));
    }

    public static class IMCMessage {
        public final String modId;
        public final String key;
        public final String value;

        IMCMessage(String modId, String key, String value) {
            this.modId = modId;
            this.key = key;
            this.value = value;
        }
    }
}
