/*
 * Keeps seven doubles and one boolean per player as a Forge capability. It saves them to NBT,
 * copies them when a player is cloned, and pushes them to that player's client.
 * PlayerVariablesProvider attaches one PlayerVariables to each non-fake Player. On login, respawn
 * and dimension change, syncPlayerVariables sends a PlayerVariablesSyncMessage holding the full
 * NBT to that player, and the client-side handler overwrites its local copy. writeNBT and readNBT
 * define the one data shape used for saving, cloning and the network, so a new field has to be
 * added to both.
 */
package zenrera.ancestry.network;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

import zenrera.ancestry.ZenreraAncestryMod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ZenreraAncestryModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Registers the sync message codec and handler on the mod channel, so syncPlayerVariables
		// has a message type to send.
		ZenreraAncestryMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		// Registers PlayerVariables as a capability type with Forge.
		event.register(PlayerVariables.class);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// Syncs only when m_5776_ on the entity's level returns false. If the capability is
			// missing, orElse gives a fresh PlayerVariables, so the client receives default values
			// (zeros and false). The respawn and dimension-change handlers below follow the same
			// pattern.
			if (!event.getEntity().m_9236_().m_5776_())
				((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			if (!event.getEntity().m_9236_().m_5776_())
				((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (!event.getEntity().m_9236_().m_5776_())
				((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// revive() is called on the original entity before its capability is read. The values
			// are then copied by writing the original's NBT and reading it into the new entity's
			// instance, so every field carries over.
			event.getOriginal().revive();
			PlayerVariables original = ((PlayerVariables) event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
			PlayerVariables clone = ((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
			clone.readNBT(original.writeNBT());
		}
	}

	/**
	 * Capability handle that getCapability compares by identity to decide whether to expose
	 * playerVariables.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Fake players are skipped, so they get no variables. The ResourceLocation key names
			// this capability's entry when the entity is saved.
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("zenrera_ancestry", "player_variables"), new PlayerVariablesProvider());
		}

		/**
		 * One PlayerVariables per provider. The LazyOptional wraps this same object, so
		 * getCapability callers and NBT save and load all see a single shared instance.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability gets an empty optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	public static class PlayerVariables {
		/**
		 * Fields start at 0 and false for a newly attached player until readNBT loads saved
		 * values.
		 */
		public double which_lineage = 0;
		public double ability = 0;
		public double ability_1 = 0;
		public double ability_2 = 0;
		public double ability_3 = 0;
		public double ability_4 = 0;
		public double xp_points = 0;
		public boolean ice_cube = false;

		public void syncPlayerVariables(Entity entity) {
			// Only a ServerPlayer receives a packet. Other entities, including client-side
			// players, are ignored without error.
			if (entity instanceof ServerPlayer serverPlayer)
				ZenreraAncestryMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public Tag writeNBT() {
			// Each key written here must match the key readNBT reads, or that value resets on
			// load, clone or sync.
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("which_lineage", which_lineage);
			nbt.m_128347_("ability", ability);
			nbt.m_128347_("ability_1", ability_1);
			nbt.m_128347_("ability_2", ability_2);
			nbt.m_128347_("ability_3", ability_3);
			nbt.m_128347_("ability_4", ability_4);
			nbt.m_128347_("xp_points", xp_points);
			nbt.m_128379_("ice_cube", ice_cube);
			return nbt;
		}

		public void readNBT(Tag Tag) {
			// The cast assumes a CompoundTag, so any other Tag type throws a ClassCastException.
			CompoundTag nbt = (CompoundTag) Tag;
			which_lineage = nbt.m_128459_("which_lineage");
			ability = nbt.m_128459_("ability");
			ability_1 = nbt.m_128459_("ability_1");
			ability_2 = nbt.m_128459_("ability_2");
			ability_3 = nbt.m_128459_("ability_3");
			ability_4 = nbt.m_128459_("ability_4");
			xp_points = nbt.m_128459_("xp_points");
			ice_cube = nbt.m_128471_("ice_cube");
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			// Rebuilds a standalone PlayerVariables from the compound tag that buffer wrote,
			// leaving no link to the sender's object.
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Applies only on the receiving client. The data is copied into the local player's
				// existing capability through writeNBT and readNBT instead of swapping in the
				// received object.
				if (!context.getDirection().getReceptionSide().isServer())
					((PlayerVariables) Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).readNBT(message.data.writeNBT());
			});
			context.setPacketHandled(true);
		}
	}
}
