// Stand-in for Minecraft 1.20.1: a registry entry with its key and the tags it is in.
package net.minecraft.core;

import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public interface Holder<T> {
	boolean m_203656_(TagKey<T> tag);

	class Reference<T> implements Holder<T> {
		private final ResourceKey<T> key;
		private final Set<ResourceLocation> tags;

		public Reference(ResourceKey<T> key, Set<ResourceLocation> tags) {
			this.key = key;
			this.tags = tags == null ? Set.of() : tags;
		}

		public ResourceKey<T> key() {
			return key;
		}

		@Override
		public boolean m_203656_(TagKey<T> tag) {
			return tags.contains(tag.location());
		}
	}
}
