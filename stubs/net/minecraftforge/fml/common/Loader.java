// Stand-in for Forge's Loader: which mods are loaded, and for the host, constructing a mod and
// posting events to its @Mod.EventHandler methods and to the static @SubscribeEvent methods of
// its nested @Mod.EventBusSubscriber classes.
package net.minecraftforge.fml.common;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class Loader {
    public static final Set<String> loadedMods = new HashSet<>();
    private static final List<Object> mods = new ArrayList<>();

    public static boolean isModLoaded(String modid) {
        return loadedMods.contains(modid);
    }

    public static <T> T load(Class<T> modClass) throws ReflectiveOperationException {
        T mod = modClass.getDeclaredConstructor().newInstance();
        loadedMods.add(modClass.getAnnotation(Mod.class).modid());
        mods.add(mod);
        return mod;
    }

    public static void post(Object event) throws ReflectiveOperationException {
        for (Object mod : mods) {
            for (Method method : mod.getClass().getMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && takes(method, event)) {
                    method.invoke(mod, event);
                }
            }
            // Only classes nested in the mod class are searched, where Forge finds
            // @Mod.EventBusSubscriber classes anywhere in the mod.
            for (Class<?> subscriber : mod.getClass().getDeclaredClasses()) {
                if (!subscriber.isAnnotationPresent(Mod.EventBusSubscriber.class)) {
                    continue;
                }
                for (Method method : subscriber.getMethods()) {
                    if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) && takes(method, event)) {
                        method.invoke(null, event);
                    }
                }
            }
        }
    }

    /** A Register event goes only to methods that name its entry type. */
    private static boolean takes(Method method, Object event) {
        if (method.getParameterCount() != 1 || !method.getParameterTypes()[0].isInstance(event)) {
            return false;
        }
        Type type = method.getGenericParameterTypes()[0];
        return !(event instanceof RegistryEvent.Register && type instanceof ParameterizedType)
            || ((ParameterizedType) type).getActualTypeArguments()[0] == ((RegistryEvent.Register<?>) event).getGenericType();
    }
}
