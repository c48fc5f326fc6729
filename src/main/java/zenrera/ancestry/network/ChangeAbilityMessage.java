/*
 * Sends a key action to the server as two ints, type and pressedms, and runs
 * ChangeAbilityOnKeyPressedProcedure when type is 0. buffer writes type then pressedms, and the
 * FriendlyByteBuf constructor reads them back in that order. registerMessage registers this
 * encoder and decoder pair, with handler, through ZenreraAncestryMod.addNetworkMessage at common
 * setup. handler queues pressAction with the sending player.
 */
package zenrera.ancestry.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

import zenrera.ancestry.ZenreraAncestryMod;
import zenrera.ancestry.procedures.ChangeAbilityOnKeyPressedProcedure;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ChangeAbilityMessage {
	/**
	 * Package-private and not final, unlike the button messages' fields; type selects the action
	 * and pressedms rides along with it.
	 */
	int type, pressedms;

	public ChangeAbilityMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public ChangeAbilityMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(ChangeAbilityMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(ChangeAbilityMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// pressAction runs inside the queued work, so the sender is looked up when the work
		// executes, not when the packet arrives.
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	/**
	 * Takes a Level and three doubles from the entity through m_9236_, m_20185_, m_20186_ and
	 * m_20189_. These calls run before type is checked, so they happen for every type. Only type 0
	 * reaches the procedure, which gets the world, the three values and the entity.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.m_9236_();
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		if (type == 0) {
			ChangeAbilityOnKeyPressedProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		ZenreraAncestryMod.addNetworkMessage(ChangeAbilityMessage.class, ChangeAbilityMessage::buffer, ChangeAbilityMessage::new, ChangeAbilityMessage::handler);
	}
}
