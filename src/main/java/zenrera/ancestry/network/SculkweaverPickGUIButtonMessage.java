/*
 * A button message for a pick screen, carrying a button ID and three coordinates. buffer and the
 * byte-buffer constructor write and read them as four ints in matching order. handler defers
 * handleButtonAction to the main thread for the sending player, and that method maps the ID to an
 * orb-adding procedure or to one of four other procedures. registerMessage adds it to the mod's
 * network channel during common setup.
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
import zenrera.ancestry.procedures.AddOrbsProcedure;
import zenrera.ancestry.procedures.FirstNeed15Procedure;
import zenrera.ancestry.procedures.FourNeed8Procedure;
import zenrera.ancestry.procedures.TreeNeed5Procedure;
import zenrera.ancestry.procedures.TwoNeed15Procedure;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SculkweaverPickGUIButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * The order here (buttonID, x, y, z) must match buffer exactly, or the fields are filled with
	 * each other's values.
	 */
	public SculkweaverPickGUIButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public SculkweaverPickGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(SculkweaverPickGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(SculkweaverPickGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Runs later on the main thread via enqueueWork; getSender is null if this is handled on
		// the client.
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
	 * ID 0 runs AddOrbsProcedure and IDs 2 to 5 run FirstNeed15, TwoNeed15, TreeNeed5 and
	 * FourNeed8. ID 1 and any other value fall through every check and do nothing, and x, y and z
	 * are not used.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0) {
			AddOrbsProcedure.execute(entity);
		}
		if (buttonID == 2) {
			FirstNeed15Procedure.execute(entity);
		}
		if (buttonID == 3) {
			TwoNeed15Procedure.execute(entity);
		}
		if (buttonID == 4) {
			TreeNeed5Procedure.execute(entity);
		}
		if (buttonID == 5) {
			FourNeed8Procedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		ZenreraAncestryMod.addNetworkMessage(SculkweaverPickGUIButtonMessage.class, SculkweaverPickGUIButtonMessage::buffer, SculkweaverPickGUIButtonMessage::new, SculkweaverPickGUIButtonMessage::handler);
	}
}
