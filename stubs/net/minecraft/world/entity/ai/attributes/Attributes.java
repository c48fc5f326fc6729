// Stand-in for Minecraft 1.20.1: the attributes the mob classes set.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
	public static final Attribute f_22276_ = new Attribute(20); // max_health
	public static final Attribute f_22277_ = new Attribute(32); // follow_range
	public static final Attribute f_22279_ = new Attribute(0.7); // movement_speed
	public static final Attribute f_22281_ = new Attribute(2); // attack_damage
	public static final Attribute f_22284_ = new Attribute(0); // armor
}
