// Stand-in for Minecraft 1.20.1: the vanilla hoglin model.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Mob;

public class HoglinModel<T extends Mob> extends EntityModel<T> {
	public HoglinModel(ModelPart root) {
	}
}
