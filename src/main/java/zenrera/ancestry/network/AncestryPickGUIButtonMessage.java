/*
 * Client-to-server message that carries a button index and block coordinates for the ancestry pick
 * screen. The buffer method and the buffer constructor write and read the four ints in the same
 * order. The handler moves work onto the main thread, where handleButtonAction acts only if the
 * sender has an AncestryPickGUIMenu open. It then stores a lineage number in the player capability
 * or adds orbs. The message joins the shared channel during common setup.
 */
package zenrera.ancestry.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

import zenrera.ancestry.ZenreraAncestryMod;
import zenrera.ancestry.network.ZenreraAncestryModVariables;
import zenrera.ancestry.procedures.AddOrbsProcedure;
import zenrera.ancestry.world.inventory.AncestryPickGUIMenu;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AncestryPickGUIButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * The read order buttonID, x, y, z must match the write order in buffer(), or the fields come
	 * out swapped.
	 */
	public AncestryPickGUIButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public AncestryPickGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(AncestryPickGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(AncestryPickGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The button work is deferred to the main thread so it can touch player state; the packet
		// is marked handled right away, before that work runs.
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleButtonAction(entity, buttonID, x, y, z);
		});
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// A press is ignored unless f_36096_ is an AncestryPickGUIMenu, so a packet that arrives
		// after the screen has closed changes nothing.
		if (!(entity.f_36096_ instanceof AncestryPickGUIMenu))
			return;
		// IDs do not map in order: 0→1, 1→2, 2→5, 3→4, 4→3, 5→6, 7→7, while 6 adds orbs instead of
		// setting a lineage, and any other ID does nothing.
		if (buttonID == 0) {
			setLineage(entity, 1);
		}
		if (buttonID == 1) {
			setLineage(entity, 2);
		}
		if (buttonID == 2) {
			setLineage(entity, 5);
		}
		if (buttonID == 3) {
			setLineage(entity, 4);
		}
		if (buttonID == 4) {
			setLineage(entity, 3);
		}
		if (buttonID == 5) {
			setLineage(entity, 6);
		}
		if (buttonID == 6) {
			AddOrbsProcedure.execute(entity);
		}
		if (buttonID == 7) {
			setLineage(entity, 7);
		}
	}

	/**
	 * The value is written and synced only if the capability is present; m_6915_ is called on any
	 * Player either way.
	 */
	private static void setLineage(Entity entity, double lineage) {
		entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.which_lineage = lineage;
			capability.syncPlayerVariables(entity);
		});
		if (entity instanceof Player _player)
			_player.m_6915_();
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registration here takes the next channel ID, so the order of these setup handlers must
		// match on client and server.
		ZenreraAncestryMod.addNetworkMessage(AncestryPickGUIButtonMessage.class, AncestryPickGUIButtonMessage::buffer, AncestryPickGUIButtonMessage::new, AncestryPickGUIButtonMessage::handler);
	}
}
