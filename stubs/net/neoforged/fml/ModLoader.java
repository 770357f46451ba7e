// Stand-in for the host's net.neoforged.fml.ModLoader.
package net.neoforged.fml;

import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import net.minecraft.client.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.entity.*;
import net.neoforged.neoforge.network.event.*;
import net.neoforged.neoforge.registries.*;

public final class ModLoader {
    private static final Map<ResourceKey<CreativeModeTab>, List<ItemLike>> TAB_CONTENTS = new HashMap<>();
    private static IEventBus modBus;

    public static synchronized void load(Dist side) {
        if (modBus != null) return;
        modBus = BusBuilder.builder().build();
        List<Class<?>> classes = new ArrayList<>();
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            TreeSet<String> names = new TreeSet<>();
            for (URL url : Collections.list(loader.getResources("net/mcreator/illagerelemetn"))) {
                Path root = Paths.get(url.toURI());
                try (Stream<Path> files = Files.walk(root)) {
                    files.map(f -> root.relativize(f).toString()).filter(f -> f.endsWith(".class"))
                            .forEach(f -> names.add("net.mcreator.illagerelemetn." + f.substring(0, f.length() - 6).replace(java.io.File.separatorChar, '.')));
                }
            }
            for (String n : names) classes.add(Class.forName(n, false, loader));
            // Needs a public constructor taking only the event bus, while NeoForge also accepts
            // other parameter sets.
            for (Class<?> c : classes)
                if (c.isAnnotationPresent(Mod.class)) c.getDeclaredConstructor(IEventBus.class).newInstance(modBus);
        } catch (Exception e) {
            throw new IllegalStateException("Cannot load the mod", e);
        }
        for (Class<?> c : classes) {
            EventBusSubscriber sub = c.getAnnotation(EventBusSubscriber.class);
            if (sub != null && Arrays.asList(sub.value()).contains(side)) {
                modBus.register(c);
                NeoForge.EVENT_BUS.register(c);
            }
        }
        // RegisterEvent is posted for these four registries only, in this order; NeoForge posts it
        // for every registry.
        modBus.post(new RegisterEvent(Registries.SOUND_EVENT));
        modBus.post(new RegisterEvent(Registries.ITEM));
        modBus.post(new RegisterEvent(Registries.ENTITY_TYPE));
        modBus.post(new RegisterEvent(NeoForgeRegistries.Keys.ATTACHMENT_TYPES));
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new RegisterPayloadHandlersEvent());
        // Contents are built once, at load, for the two listed tabs only.
        for (ResourceKey<CreativeModeTab> tab : CreativeModeTabs.keys())
            TAB_CONTENTS.put(tab, modBus.post(new BuildCreativeModeTabContentsEvent(tab)).getEntries());
        if (side == Dist.CLIENT) Minecraft.getInstance().setEntityRenderDispatcher(EntityRenderDispatcher.create(modBus));
    }

    public static List<ItemLike> getTabContents(ResourceKey<CreativeModeTab> tab) { return TAB_CONTENTS.getOrDefault(tab, List.of()); }
}
