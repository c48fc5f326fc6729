// Stand-in host for Minecraft 1.20.1 + Forge 47: loads the mod as Forge does, runs one world with one player, and reads player actions from standard input.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.locale.Language;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class Launcher {
	private static boolean loaded;
	private static final List<KeyMapping> KEYS = new ArrayList<>();
	private static PlayerRenderer PLAYER_RENDERER;
	private final Minecraft mc = Minecraft.m_91087_();
	private final MinecraftServer server = new MinecraftServer();
	private final StringBuilder printed = new StringBuilder();

	public static void main(String[] args) throws Exception {
		Launcher host = boot();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("quit");)
			if (!line.isBlank())
				host.run(line.trim());
	}

	/** Loads the mod (once per process) and starts a new world where a new player logs in. */
	public static synchronized Launcher boot() throws Exception {
		if (!loaded) {
			loadMod();
			loaded = true;
		}
		Launcher host = new Launcher();
		host.mc.out = host::print;
		host.mc.singleplayerServer = host.server;
		host.server.execute(() -> MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(host.server.commands)));
		host.mc.level = new ClientLevel();
		host.mc.f_91080_ = null;
		host.login(host.spawned(new ServerPlayer(host.server, host.server.overworld)));
		return host;
	}

	private static void loadMod() throws Exception {
		for (Field f : Items.class.getFields())
			register((Item) f.get(null));
		for (Field f : Blocks.class.getFields())
			register(((Block) f.get(null)).m_5456_());
		for (Field f : MobEffects.class.getFields())
			ForgeRegistries.MOB_EFFECTS.register(new ResourceLocation(f.get(null).toString()), (MobEffect) f.get(null));
		for (String mob : new String[]{"zombie", "pig", "cow"})
			ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation(mob), EntityType.<Monster>of("minecraft:" + mob, (type, level) -> new Monster(type, level) {
			}, 0.6f, 1.8f));
		Path root = Path.of(Launcher.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		List<Class<?>> all = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path p : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator) {
				String name = root.relativize(p).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
				all.add(Class.forName(name, false, Launcher.class.getClassLoader()));
			}
		}
		Class<?> modClass = all.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst().orElseThrow();
		String modPackage = modClass.getPackageName() + ".";
		Language.load(modClass.getAnnotation(Mod.class).value());
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		modClass.getConstructor().newInstance();
		for (Class<?> c : all) {
			Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
			// Subscriber classes are picked by package prefix alone, and the annotation's modid
			// and dist are not read, unlike Forge, which registers a subscriber only for its own
			// mod and only on the side it names.
			if (subscriber != null && c.getName().startsWith(modPackage))
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
		}
		// A single RegisterEvent stands for every registry at once, whereas Forge posts it once
		// per registry key, so a handler here cannot tell registries apart by the event.
		modBus.post(new RegisterEvent());
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new EntityAttributeCreationEvent());
		List<Runnable> work = new ArrayList<>();
		modBus.post(new FMLCommonSetupEvent(work));
		modBus.post(new FMLClientSetupEvent(work));
		Minecraft mc = Minecraft.m_91087_();
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(mc.m_167973_().layers));
		Map<EntityType<?>, EntityRendererProvider<?>> renderers = new HashMap<>();
		modBus.post(new EntityRenderersEvent.RegisterRenderers(renderers));
		modBus.post(new RegisterKeyMappingsEvent(KEYS));
		// Work queued through enqueueWork runs here, after the client setup, layer, renderer and
		// key mapping events, whereas Forge runs each stage's queued work at the end of that
		// stage, before the next event fires.
		work.forEach(Runnable::run);
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(mc.m_91290_(), mc.m_91291_(), mc.m_91289_(), mc.m_91290_().m_234586_(), mc.m_91098_(), mc.m_167973_(), mc.f_91062_);
		renderers.values().forEach(provider -> provider.create(context));
		PLAYER_RENDERER = new PlayerRenderer(context);
	}

	private static void register(Item item) {
		ForgeRegistries.ITEMS.register(new ResourceLocation(item.toString()), item);
	}

	private void print(String line) {
		System.out.println(line);
		printed.append(line).append('\n');
	}

	public ServerPlayer player() {
		return server.player;
	}

	private void login(ServerPlayer player) {
		server.execute(() -> {
			enter(player);
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		});
		sync();
	}

	private ServerPlayer spawned(ServerPlayer player) {
		player.m_6034_(0.5, server.overworld.groundY(), 0.5);
		return player;
	}

	/** The player enters the level, and the client gets its own player. */
	private void enter(ServerPlayer player) {
		server.overworld.entities().remove(server.player);
		server.player = player;
		server.overworld.m_7967_(player);
		mc.f_91074_ = new LocalPlayer(mc.level);
	}

	/** What vanilla's own packets carry: the server player's state, copied to the client player. */
	private void sync() {
		SimpleChannel.deliverToServer();
		mc.f_91074_.copyFrom(player());
	}

	/** Runs one launcher line and returns what it printed. */
	public String run(String line) {
		printed.setLength(0);
		System.out.println("> " + line);
		String[] a = line.trim().split("\\s+");
		try {
			switch (a[0]) {
				case "op" -> {
					player().permissionLevel = 4;
					print("Dev is now an operator (permission level 4)");
				}
				case "give", "hold" -> give(a);
				case "xp" -> {
					server.execute(() -> player().f_36079_ += Integer.parseInt(a[1]));
					print("XP level " + player().f_36079_);
				}
				case "use" -> use();
				case "hit" -> hit(a[1]);
				case "interact" -> interact(a[1]);
				case "tick" -> {
					for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--)
						tick();
				}
				case "tooltip" -> tooltip(a);
				case "block" -> {
					Block block = Block.byId(new ResourceLocation(a[4]).toString());
					if (block == null)
						print("unknown block " + a[4]);
					else
						server.overworld.m_7731_(player().m_20183_().offset(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3])), block.m_49966_(), 3);
				}
				case "biome" -> {
					ResourceLocation biome = new ResourceLocation(a[1]);
					if (!Biome.exists(biome))
						print("unknown biome " + a[1]);
					else {
						server.overworld.setBiome(biome);
						mc.level.setBiome(biome);
					}
				}
				case "tab" -> tab(a[1]);
				case "effect" -> effect(a);
				case "click" -> click(a[1]);
				case "close" -> {
					if (mc.f_91080_ == null)
						print("no screen is open");
					else
						mc.f_91080_.m_7933_(256, 0, 0);
				}
				case "key" -> key(a[1]);
				case "render" -> render(a.length > 2 ? Integer.parseInt(a[1]) : -1, a.length > 2 ? Integer.parseInt(a[2]) : -1);
				case "relog" -> relog();
				case "respawn" -> respawn();
				case "status" -> status();
				default -> {
					if (!line.startsWith("/"))
						print("unknown verb " + a[0]);
					else
						command(line.substring(1));
				}
			}
		} catch (RuntimeException e) {
			print("error: " + e);
		}
		sync();
		return printed.toString();
	}

	private void command(String command) {
		server.execute(() -> {
			try {
				server.commands.execute(command, new CommandSourceStack(player(), player().position(), server.overworld, player().permissionLevel));
			} catch (CommandSyntaxException e) {
				print(e.getMessage());
			}
		});
	}

	private void give(String[] a) {
		Item item = a.length > 1 ? ForgeRegistries.ITEMS.getValue(new ResourceLocation(a[1])) : null;
		if (item == null) {
			print("unknown item " + (a.length > 1 ? a[1] : ""));
			return;
		}
		boolean offhand = a[a.length - 1].equals("offhand");
		ItemStack stack = new ItemStack(item, a.length > (offhand ? 3 : 2) ? Integer.parseInt(a[2]) : 1);
		server.execute(() -> {
			if (a[0].equals("hold"))
				player().m_21008_(offhand ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND, stack);
			else
				player().m_150109_().add(stack.copy());
		});
		print((a[0].equals("hold") ? "holding " : "gave ") + stack + (offhand && a[0].equals("hold") ? " in the off hand" : ""));
	}

	private void use() {
		LocalPlayer client = mc.f_91074_;
		ItemStack held = client.m_21205_();
		if (held.isEmpty()) {
			print("nothing is held");
			return;
		}
		if (mc.f_91080_ != null) {
			print("a screen is open: close it first");
			return;
		}
		if (client.m_36335_().m_41519_(held.m_41720_())) {
			print(held.m_41720_() + " is on cooldown");
			return;
		}
		useItem(client);
		server.execute(() -> useItem(player()));
	}

	private static void useItem(Player player) {
		ItemStack held = player.m_21205_();
		if (held.isEmpty() || player.m_36335_().m_41519_(held.m_41720_()))
			return;
		if (!MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, InteractionHand.MAIN_HAND)))
			held.m_41720_().m_7203_(player.m_9236_(), player, InteractionHand.MAIN_HAND);
	}

	private void hit(String id) {
		EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(id));
		if (type == null) {
			print("unknown entity " + id);
			return;
		}
		server.execute(() -> {
			if (!(type.create(server.overworld) instanceof LivingEntity target)) {
				print(id + " is not a living entity");
				return;
			}
			target.m_6034_(player().m_20185_() + 1.5, player().m_20186_(), player().m_20189_());
			server.overworld.m_7967_(target);
			player().attack(target);
			print("hit " + type + ": health " + target.m_21223_() + "/" + target.m_21233_() + effects(target));
		});
	}

	private void interact(String id) {
		server.execute(() -> server.overworld.m_6443_(Mob.class, player().boundingBox().m_82400_(8), e -> e.type().toString().equals(id)).stream()
				.min(java.util.Comparator.comparingDouble(e -> e.m_20238_(player().position()))).ifPresentOrElse(mob -> print("interact " + id + ": " + mob.m_6071_(player(), InteractionHand.MAIN_HAND)), () -> print("no " + id + " nearby")));
	}

	private void tick() {
		server.execute(() -> {
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
			for (Entity e : new ArrayList<>(server.overworld.entities()))
				if (e.m_6084_())
					e.m_8119_();
			server.overworld.entities().removeIf(e -> !e.m_6084_());
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
		});
		sync();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		if (mc.f_91080_ != null)
			mc.f_91080_.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}

	private void tab(String id) {
		CreativeModeTab tab = ForgeRegistries.CREATIVE_MODE_TABS.getValue(new ResourceLocation(id));
		if (tab == null) {
			print("unknown creative tab " + id);
			return;
		}
		print("[tab] " + tab.title().getString());
		tab.items().forEach(item -> print("  " + item));
	}

	private void effect(String[] a) {
		MobEffect effect = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation(a[1]));
		if (effect == null) {
			print("unknown effect " + a[1]);
			return;
		}
		MobEffectInstance instance = new MobEffectInstance(effect, a.length > 2 ? Integer.parseInt(a[2]) : 600, a.length > 3 ? Integer.parseInt(a[3]) : 0, false, true);
		server.execute(() -> player().m_7292_(instance));
		print("Applied effect " + effect + " to Dev");
	}

	private void tooltip(String[] a) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(a[1]));
		if (item == null) {
			print("unknown item " + a[1]);
			return;
		}
		ItemStack stack = new ItemStack(item);
		List<Component> lines = new ArrayList<>();
		lines.add(Component.m_237115_(item.m_5524_()));
		item.m_7373_(stack, mc.level, lines, TooltipFlag.NORMAL);
		// Shift is a static flag set only around the tooltip event, where the game reads the real
		// keyboard state.
		Screen.shiftDown = a.length > 2 && a[2].equals("shift");
		try {
			MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(stack, mc.f_91074_, lines));
		} finally {
			Screen.shiftDown = false;
		}
		lines.forEach(l -> print(l.getString().replaceAll("§.", "")));
	}

	private void click(String name) {
		Screen screen = mc.f_91080_;
		if (screen == null) {
			print("no screen is open");
			return;
		}
		try {
			Field field = screen.getClass().getDeclaredField(name);
			field.setAccessible(true);
			((AbstractWidget) field.get(screen)).onPress();
		} catch (NoSuchFieldException | IllegalAccessException | ClassCastException e) {
			print(screen.getClass().getSimpleName() + " has no button " + name);
		}
	}

	private void key(String key) {
		if (mc.f_91080_ != null && key.equals("escape")) {
			mc.f_91080_.m_7933_(256, 0, 0);
			return;
		}
		int code = key.length() == 1 ? Character.toUpperCase(key.charAt(0)) : -1;
		List<KeyMapping> bound = KEYS.stream().filter(k -> k.key() == code).toList();
		if (bound.isEmpty())
			print("no key mapping on " + key);
		else if (mc.f_91080_ == null)
			bound.forEach(k -> {
				k.m_7249_(true);
				k.m_7249_(false);
			});
		tick();
	}

	private void render(int mouseX, int mouseY) {
		GuiGraphics graphics = new GuiGraphics();
		MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(new Window(), graphics));
		print("[frame] HUD");
		graphics.drawn.forEach(l -> print("  " + l));
		if (mc.f_91080_ != null) {
			graphics.drawn.clear();
			mc.f_91080_.m_88315_(graphics, mouseX, mouseY, 0);
			print("[frame] " + mc.f_91080_.getClass().getSimpleName());
			graphics.drawn.forEach(l -> print("  " + l));
		}
		ItemStack held = mc.f_91074_.m_21205_();
		print("[frame] held item " + held + ItemProperties.PROPERTIES.getOrDefault(held.m_41720_(), Map.of()).entrySet().stream()
				.map(e -> " " + e.getKey().path() + "=" + e.getValue().call(held, mc.level, mc.f_91074_, 0)).collect(java.util.stream.Collectors.joining()));
		print("[frame] player layers");
		MultiBufferSource buffer = what -> print("  " + what);
		if (!MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Pre<>(mc.f_91074_, PLAYER_RENDERER, buffer))) {
			buffer.draw("vanilla player model");
			MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Post<>(mc.f_91074_, PLAYER_RENDERER, buffer));
		}
	}

	private CompoundTag save(Player player) {
		CompoundTag tag = new CompoundTag();
		player.capabilities().forEach((key, provider) -> {
			if (provider instanceof ICapabilitySerializable<?> s)
				tag.m_128365_(key.toString(), s.serializeNBT());
		});
		return tag;
	}

	@SuppressWarnings("unchecked")
	private void relog() {
		ServerPlayer old = player();
		CompoundTag saved = save(old);
		mc.closeScreen();
		print("Dev left the game");
		ServerPlayer player = new ServerPlayer(server, server.overworld);
		player.copyFrom(old);
		player.permissionLevel = old.permissionLevel;
		player.capabilities().forEach((key, provider) -> {
			if (provider instanceof ICapabilitySerializable<?> s)
				((ICapabilitySerializable<CompoundTag>) s).deserializeNBT(saved.m_128469_(key.toString()));
		});
		login(player);
		print("Dev joined the game");
	}

	private void respawn() {
		mc.closeScreen();
		server.execute(() -> {
			ServerPlayer old = player();
			ServerPlayer player = new ServerPlayer(server, server.overworld);
			player.permissionLevel = old.permissionLevel;
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old));
			enter(spawned(player));
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
		});
		print("Dev died and respawned");
	}

	private static String effects(LivingEntity e) {
		return e.effects().isEmpty() ? "" : ", effects " + e.effects().values();
	}

	private void status() {
		ServerPlayer p = player();
		print(String.format(java.util.Locale.ROOT, "health %.1f/%.1f, XP level %d (%.0f%%), position %s, motion %s%s", p.m_21223_(), p.m_21233_(), p.f_36079_, p.experienceProgress * 100,
				p.position(), p.m_20184_(), p.fireTicks() > 0 ? ", on fire " + p.fireTicks() + " ticks" : ""));
		print("effects: " + (p.effects().isEmpty() ? "none" : p.effects().values()));
		StringBuilder inv = new StringBuilder();
		for (int i = 0; i < p.m_150109_().items.length; i++)
			if (!p.m_150109_().items[i].isEmpty())
				inv.append(inv.length() == 0 ? "" : ", ").append(i == p.m_150109_().selected ? "[hand] " : "").append(p.m_150109_().items[i]);
		if (!p.m_21206_().isEmpty())
			inv.append(", [off hand] ").append(p.m_21206_());
		print("inventory: " + (inv.length() == 0 ? "empty" : inv));
		StringBuilder blocks = new StringBuilder();
		for (int dx = -3; dx <= 3; dx++)
			for (int dy = -2; dy <= 2; dy++)
				for (int dz = -3; dz <= 3; dz++) {
					Block block = server.overworld.m_8055_(p.m_20183_().offset(dx, dy, dz)).m_60734_();
					if (block != Blocks.f_50016_)
						blocks.append(blocks.length() == 0 ? "" : ", ").append(dx + "," + dy + "," + dz + "=" + block);
				}
		print("blocks: " + (blocks.length() == 0 ? "none" : blocks));
		print("cooldowns: " + p.m_36335_());
		print("screen: " + (mc.f_91080_ == null ? "none" : mc.f_91080_.getClass().getSimpleName()) + ", advancements: " + p.m_8960_());
		print("saved data: " + save(p) + (p.getPersistentData().values().isEmpty() ? "" : " " + p.getPersistentData()));
		print("client data: " + save(mc.f_91074_));
		for (Entity e : server.overworld.entities())
			if (e != p)
				print("entity " + e.type() + " at " + e.position() + (e instanceof LivingEntity l ? ", health " + l.m_21223_() + effects(l) : "") + (e.fireTicks() > 0 ? ", on fire" : ""));
		if (p.vehicle() != null)
			print("riding " + p.vehicle().type());
	}
}
