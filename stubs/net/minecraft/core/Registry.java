package net.minecraft.core;

/** Stand-in for Minecraft's Registry: only a type for registry keys; the stand-in loader keeps the entries. */
public interface Registry<T> {
}
