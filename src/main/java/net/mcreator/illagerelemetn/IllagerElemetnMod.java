package net.mcreator.illagerelemetn;

import net.mcreator.illagerelemetn.network.NetworkRegister;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

/**
 * This id must match the namespace of every ResourceLocation in the mod.
 */
@Mod("illager_elemetn")
public class IllagerElemetnMod {

    public IllagerElemetnMod(IEventBus modEventBus) {
        // NetworkRegister has no @EventBusSubscriber, so its payloads are registered only through
        // this listener.
        modEventBus.addListener(NetworkRegister::registerPayloads);
    }
}
