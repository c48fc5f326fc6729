/*
 * A four-button version of the same message pattern: a button ID plus three coordinates, encoded
 * by buffer and decoded by the byte-buffer constructor as four ints in the same order. handler
 * queues handleButtonAction for the sender on the main thread, and that method picks one of four
 * ability-choice procedures. registerMessage registers the codec and handler during common setup.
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
import zenrera.ancestry.procedures.Chose4AbilityProcedure;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CA5ButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Reads buttonID, x, y and z in the order buffer writes them; the two sides must stay in step.
	 */
	public CA5ButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public CA5ButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(CA5ButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(CA5ButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Deferred through enqueueWork so the procedure runs on the main thread; getSender gives
		// the sending server player.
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
	 * Button 0 runs Chose2AbilityProcedure and button 1 runs Chose1, so for these two the ID does
	 * not follow the procedure number. Buttons 2 and 3 run Chose3 and Chose4, any other ID does
	 * nothing, and the coordinates are ignored.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0) {
			Chose2AbilityProcedure.execute(entity);
		}
		if (buttonID == 1) {
			Chose1AbilityProcedure.execute(entity);
		}
		if (buttonID == 2) {
			Chose3AbilityProcedure.execute(entity);
		}
		if (buttonID == 3) {
			Chose4AbilityProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		ZenreraAncestryMod.addNetworkMessage(CA5ButtonMessage.class, CA5ButtonMessage::buffer, CA5ButtonMessage::new, CA5ButtonMessage::handler);
	}
}
