// Stand-in for the host's net.neoforged.fml.ModLoader (plain stand-in for Minecraft/NeoForge, not the real game).
package net.neoforged.fml;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.jar.*;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.*;

/** Finds the mod's classes on the classpath and runs the loading events, once per JVM. */
public final class ModLoader {
    private static final String MOD_PACKAGE = "net.mcreator.illagerelemetn";
    private static final Map<ResourceKey<CreativeModeTab>, List<ItemLike>> TAB_CONTENTS = new HashMap<>();
    private static IEventBus modBus;

    public static synchronized void load(Dist side) {
        if (modBus != null) return;
        modBus = BusBuilder.builder().build();
        List<Class<?>> classes = scan();
        try {
            for (Class<?> c : classes)
                if (c.isAnnotationPresent(Mod.class)) c.getDeclaredConstructor(IEventBus.class).newInstance(modBus);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot construct the mod class", e);
        }
        for (Class<?> c : classes) {
            EventBusSubscriber sub = c.getAnnotation(EventBusSubscriber.class);
            if (sub != null && Arrays.asList(sub.value()).contains(side)) {
                modBus.register(c);
                NeoForge.EVENT_BUS.register(c);
            }
        }
        modBus.post(new RegisterEvent(Registries.SOUND_EVENT));
        modBus.post(new RegisterEvent(Registries.ITEM));
        modBus.post(new RegisterEvent(Registries.ENTITY_TYPE));
        modBus.post(new RegisterEvent(NeoForgeRegistries.Keys.ATTACHMENT_TYPES));
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new RegisterPayloadHandlersEvent());
        for (ResourceKey<CreativeModeTab> tab : CreativeModeTabs.keys())
            TAB_CONTENTS.put(tab, modBus.post(new BuildCreativeModeTabContentsEvent(tab)).getEntries());
        if (side == Dist.CLIENT) Minecraft.getInstance().setEntityRenderDispatcher(EntityRenderDispatcher.create(modBus));
    }

    public static IEventBus modBus() { return modBus; }

    /** What BuildCreativeModeTabContentsEvent put in the tab. */
    public static List<ItemLike> getTabContents(ResourceKey<CreativeModeTab> tab) { return TAB_CONTENTS.getOrDefault(tab, List.of()); }

    private static List<Class<?>> scan() {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        String dir = MOD_PACKAGE.replace('.', '/');
        TreeSet<String> names = new TreeSet<>();
        try {
            Enumeration<URL> urls = loader.getResources(dir);
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                if (url.getProtocol().equals("file")) {
                    Path root = Paths.get(URLDecoder.decode(url.getPath(), StandardCharsets.UTF_8));
                    try (Stream<Path> files = Files.walk(root)) {
                        files.map(p -> root.relativize(p).toString().replace(File.separatorChar, '/'))
                                .filter(p -> p.endsWith(".class")).forEach(p -> names.add(dir + "/" + p));
                    }
                } else if (url.getProtocol().equals("jar")) {
                    String path = URLDecoder.decode(url.getPath(), StandardCharsets.UTF_8);
                    try (JarFile jar = new JarFile(path.substring(path.indexOf(':') + 1, path.indexOf('!')))) {
                        for (Enumeration<JarEntry> en = jar.entries(); en.hasMoreElements(); ) {
                            String n = en.nextElement().getName();
                            if (n.startsWith(dir + "/") && n.endsWith(".class")) names.add(n);
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot scan the classpath for " + MOD_PACKAGE, e);
        }
        List<Class<?>> classes = new ArrayList<>();
        for (String n : names) {
            try {
                classes.add(Class.forName(n.substring(0, n.length() - 6).replace('/', '.'), false, loader));
            } catch (ClassNotFoundException | LinkageError ignored) { }
        }
        return classes;
    }
}
