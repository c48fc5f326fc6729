// Stand-in for Forge 47: a message channel; each message is encoded into a FriendlyByteBuf, decoded and handled on the other side.
package net.minecraftforge.network.simple;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	private record Registration<M>(int id, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final Map<Class<?>, Registration<?>> byClass = new HashMap<>();
	private final Map<Integer, Registration<?>> byId = new HashMap<>();
	private static final List<Runnable> IN_FLIGHT = new ArrayList<>();

	/** Delivers what the client sent to the server since the last call, as the network would, after the client's own work. */
	public static void deliverToServer() {
		List<Runnable> messages = new ArrayList<>(IN_FLIGHT);
		IN_FLIGHT.clear();
		messages.forEach(Runnable::run);
	}

	/** Sends work to the server, done there with its player in order with the rest the client sent (the mod's messages and the game's own packets). */
	public static void sendToServerPlayer(Consumer<ServerPlayer> work) {
		MinecraftServer server = Minecraft.m_91087_().singleplayerServer;
		IN_FLIGHT.add(() -> server.execute(() -> work.accept(server.player)));
	}

	public <M> void registerMessage(int id, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		Registration<M> registration = new Registration<>(id, encoder, decoder, handler);
		byClass.put(type, registration);
		byId.put(id, registration);
	}

	public <M> void sendToServer(M message) {
		FriendlyByteBuf buf = encode(message);
		sendToServerPlayer(player -> handle(buf, new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, player)));
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		// Handled at once in this process with no sender, whatever the target; Forge sends it over
		// the network to the target's client.
		handle(encode(message), new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT, null));
	}

	@SuppressWarnings("unchecked")
	private <M> FriendlyByteBuf encode(M message) {
		Registration<M> registration = (Registration<M>) byClass.get(message.getClass());
		if (registration == null)
			throw new IllegalStateException("Unregistered message " + message.getClass().getName());
		FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
		buf.writeInt(registration.id());
		registration.encoder().accept(message, buf);
		return buf;
	}

	@SuppressWarnings("unchecked")
	private <M> void handle(FriendlyByteBuf buf, NetworkEvent.Context context) {
		Registration<M> registration = (Registration<M>) byId.get(buf.readInt());
		M message = registration.decoder().apply(buf);
		registration.handler().accept(message, () -> context);
	}
}
