// Stand-in for Forge 47: opens a menu on the server, then the same menu and its screen on the client.
package net.minecraftforge.network;

import java.util.function.Consumer;

import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
	private static int containerId;

	public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
		openScreen(player, provider, buf -> buf.m_130064_(pos));
	}

	public static void openScreen(ServerPlayer player, MenuProvider provider, Consumer<FriendlyByteBuf> extraData) {
		containerId = containerId % 100 + 1;
		AbstractContainerMenu menu = provider.m_7208_(containerId, player.m_150109_(), player);
		// Replaces the open menu without closing it; Forge closes it first and then initializes
		// the new one.
		player.f_36096_ = menu;
		FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
		extraData.accept(buf);
		Minecraft mc = Minecraft.m_91087_();
		AbstractContainerMenu clientMenu = menu.type().create(containerId, mc.f_91074_.m_150109_(), buf);
		mc.f_91074_.f_36096_ = clientMenu;
		mc.setScreen(MenuScreens.create(menu.type(), clientMenu, mc.f_91074_.m_150109_(), provider.m_5446_()));
	}
}
