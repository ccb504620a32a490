/* Stand-in for Minecraft's VertexConsumer: the stand-in draws no pixels. */
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
