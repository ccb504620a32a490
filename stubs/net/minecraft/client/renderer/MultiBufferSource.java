/* Stand-in for Minecraft's MultiBufferSource: the stand-in draws no pixels. */
package net.minecraft.client.renderer;

public interface MultiBufferSource {
}
