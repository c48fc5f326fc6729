// Stand-in for Minecraft 1.20.1: an entity's attribute values.
package net.minecraft.world.entity.ai.attributes;

public class AttributeMap {
	private final AttributeSupplier supplier;

	public AttributeMap(AttributeSupplier supplier) {
		this.supplier = supplier;
	}

	/**
	 * Gives base values only, while Minecraft adds modifiers and throws for an attribute it lacks.
	 */
	public double value(Attribute attribute) {
		return supplier.values.getOrDefault(attribute, attribute.defaultValue());
	}
}
