// Stand-in for Minecraft 1.20.1: the client: its player, level, open screen and the messages it shows.
package net.minecraft.client;

import java.util.function.Consumer;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.packs.resources.ResourceManager;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public final Font f_91062_ = new Font();
	public LocalPlayer f_91074_;
	public ClientLevel level;
	public Screen f_91080_;
	public MinecraftServer singleplayerServer;
	public Consumer<String> out = System.out::println;
	private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
	private final EntityModelSet entityModels = new EntityModelSet();

	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	public EntityRenderDispatcher m_91290_() {
		return entityRenderDispatcher;
	}

	/**
	 * Builds a new renderer on each call in this stub; Minecraft returns the one it keeps.
	 */
	public ItemRenderer m_91291_() {
		return new ItemRenderer();
	}

	public BlockRenderDispatcher m_91289_() {
		return new BlockRenderDispatcher();
	}

	public ResourceManager m_91098_() {
		return new ResourceManager() {
		};
	}

	public EntityModelSet m_167973_() {
		return entityModels;
	}

	public void showMessage(Component message, boolean actionBar) {
		out.accept((actionBar ? "[action bar] " : "[chat] ") + message.getString());
	}

	public void setScreen(Screen screen) {
		if (f_91080_ != null)
			f_91080_.m_7379_();
		f_91080_ = screen;
		if (screen != null) {
			// Uses a fixed 427 by 240 here; Minecraft sizes screens to the window's scaled width
			// and height.
			screen.init(this, 427, 240);
			out.accept("[screen] " + screen.getClass().getSimpleName() + " opened");
		}
	}

	public void closeScreen() {
		if (f_91080_ != null) {
			out.accept("[screen] " + f_91080_.getClass().getSimpleName() + " closed");
			f_91080_.m_7379_();
			f_91080_ = null;
		}
	}
}
