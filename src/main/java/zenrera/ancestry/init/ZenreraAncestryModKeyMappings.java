/*
 * Defines a client key mapping on C, registers it during mod setup, and polls it on every client
 * tick while f_91080_ is null. When the key goes from up to down, it sends ChangeAbilityMessage(0,
 * 0) to the server and also runs that message's pressAction locally for the client's player.
 */
package zenrera.ancestry.init;

import org.lwjgl.glfw.GLFW;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import zenrera.ancestry.ZenreraAncestryMod;
import zenrera.ancestry.network.ChangeAbilityMessage;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class ZenreraAncestryModKeyMappings {
	public static final KeyMapping CHANGE_ABILITY = new KeyMapping("key.zenrera_ancestry.change_ability", GLFW.GLFW_KEY_C, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// isDownOld makes this fire only on a change from up to down: the state sequence true,
			// true, false, true sends twice, not three times, so holding the key does not repeat
			// the message.
			if (isDownOld != isDown && isDown) {
				ZenreraAncestryMod.PACKET_HANDLER.sendToServer(new ChangeAbilityMessage(0, 0));
				ChangeAbilityMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(CHANGE_ABILITY);
	}

	@Mod.EventBusSubscriber({Dist.CLIENT})
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			if (Minecraft.m_91087_().f_91080_ == null) {
				// The m_90859_ result is discarded; the message is sent from m_7249_, not here.
				CHANGE_ABILITY.m_90859_();
			}
		}
	}
}
