package net.minecraft.world.damagesource;

/** Stand-in for Minecraft's DamageSource: the stand-in tells no kinds of damage apart. */
public class DamageSource {
}
