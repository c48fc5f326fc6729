/*
 * A page-navigation message: a button ID plus a block position, sent as four ints whose write
 * order in buffer matches the read order in the byte-buffer constructor. handler queues
 * handleButtonAction for the sender on the main thread, and that method opens a neighbouring page
 * through the openPage helper shared with WikiGUIButtonMessage. registerMessage adds it to the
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
import zenrera.ancestry.world.inventory.Wiki11Menu;
import zenrera.ancestry.world.inventory.Wiki9Menu;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class Wiki10ButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Field order matches buffer: buttonID, x, y, z.
	 */
	public Wiki10ButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public Wiki10ButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(Wiki10ButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(Wiki10ButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// enqueueWork moves the page opening onto the main thread; getSender is the server player
		// who pressed the button.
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
	 * ID 0 opens the Wiki9 page and ID 6 opens Wiki11; every other ID does nothing. The message's
	 * x, y and z go through unchanged, so the new page is tied to the same block position as the
	 * one it came from.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0) {
			WikiGUIButtonMessage.openPage(entity, x, y, z, "Wiki9", Wiki9Menu::new);
		}
		if (buttonID == 6) {
			WikiGUIButtonMessage.openPage(entity, x, y, z, "Wiki11", Wiki11Menu::new);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		ZenreraAncestryMod.addNetworkMessage(Wiki10ButtonMessage.class, Wiki10ButtonMessage::buffer, Wiki10ButtonMessage::new, Wiki10ButtonMessage::handler);
	}
}
