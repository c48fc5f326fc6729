/*
 * A button message that carries a button ID and three coordinates and is handled for the player
 * who sent it. buffer writes the four ints, and the byte-buffer constructor reads them back in the
 * same order. handler queues handleButtonAction, which runs one of three ability-choice
 * procedures. registerMessage adds the codec and the handler during common setup.
 */
package zenrera.ancestry.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

import zenrera.ancestry.ZenreraAncestryMod;
import zenrera.ancestry.procedures.Chose1AbilityProcedure;
import zenrera.ancestry.procedures.Chose2AbilityProcedure;
import zenrera.ancestry.procedures.Chose3AbilityProcedure;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CA3ButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Must read in exactly the order buffer writes: buttonID, x, y, z. Changing the order on one
	 * side only shifts every value into the wrong field.
	 */
	public CA3ButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public CA3ButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(CA3ButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(CA3ButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// enqueueWork runs the action on the main thread instead of the network thread. getSender
		// is the sending server player, and it is null if the message is handled on the client.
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

	/**
	 * IDs 0, 1 and 2 run Chose1, Chose2 and Chose3 in that order. Any other ID does nothing, and
	 * x, y and z are never used.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0) {
			Chose1AbilityProcedure.execute(entity);
		}
		if (buttonID == 1) {
			Chose2AbilityProcedure.execute(entity);
		}
		if (buttonID == 2) {
			Chose3AbilityProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		ZenreraAncestryMod.addNetworkMessage(CA3ButtonMessage.class, CA3ButtonMessage::buffer, CA3ButtonMessage::new, CA3ButtonMessage::handler);
	}
}
