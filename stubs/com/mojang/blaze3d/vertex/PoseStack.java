// Stand-in for Blaze3D (Minecraft 1.20.1): the transform stack (type only).
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
