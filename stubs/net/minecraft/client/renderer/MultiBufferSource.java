package net.minecraft.client.renderer;

/** Stand-in for Minecraft's MultiBufferSource: the stand-in draws no pixels. */
public interface MultiBufferSource {
}
