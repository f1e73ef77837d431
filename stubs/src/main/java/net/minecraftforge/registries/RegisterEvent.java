// Stand-in for Forge 47 (Minecraft 1.20.1), written from the mod's calls: not the real Forge.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

/** Posted on the mod bus once; each DeferredRegister fills its RegistryObjects when it sees it. */
public class RegisterEvent extends Event {
}
