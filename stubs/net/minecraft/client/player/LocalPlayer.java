// Stand-in for Minecraft 1.20.1: the client's own player; closing its menu closes the screen and tells the server.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.simple.SimpleChannel;

public class LocalPlayer extends AbstractClientPlayer {
	public LocalPlayer(ClientLevel level) {
		super(level);
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
		Minecraft.m_91087_().showMessage(message, actionBar);
	}

	@Override
	public void m_6915_() {
		super.m_6915_();
		Minecraft.m_91087_().closeScreen();
		SimpleChannel.sendToServerPlayer(ServerPlayer::m_6915_);
	}
}
