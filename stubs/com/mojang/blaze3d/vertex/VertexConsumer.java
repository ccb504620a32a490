package com.mojang.blaze3d.vertex;

/** Stand-in for Minecraft's VertexConsumer: the stand-in draws no pixels. */
public interface VertexConsumer {
}
