package net.minecraft.world.item;

/** Stand-in for Minecraft's CreativeModeTab. */
public class CreativeModeTab {
}
