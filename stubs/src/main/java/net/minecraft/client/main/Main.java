// Stand-in for Minecraft 1.20.1 and Forge 47, written from the mod's calls: not the real game.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.server.ServerLifecycleHooks;

/**
 * The start: loads the mods, starts a single player world (an integrated server and its client in
 * this process) and then reads one input a line from standard input.
 */
public class Main {
	public static final String INPUTS = "tick [n] | /<command> | key <glfw code> | click <x> <y> | type <text> | render [<mouseX> <mouseY>] | say <text> | quit";
	private static Path gameDir;
	private static boolean loaded;

	/**
	 * Reads text inputs from standard input until quit or end of input, unlike the game's Main,
	 * which opens a window and runs its own game loop; only --gameDir is read from the arguments
	 * here.
	 */
	public static void main(String[] args) throws IOException {
		Path dir = Path.of("run");
		for (int i = 0; i + 1 < args.length; i++)
			if (args[i].equals("--gameDir"))
				dir = Path.of(args[i + 1]);
		boot(dir);
		startWorld();
		System.out.println("Ready. Inputs: " + INPUTS);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;)
			if (!input(line.trim()))
				break;
	}

	/** Loads the mods once: their classes, subscribers and loading events. */
	public static synchronized void boot(Path dir) {
		gameDir = dir;
		if (loaded)
			return;
		loaded = true;
		ModLoader.loadMods(new RegisterKeyMappingsEvent(Minecraft.m_91087_().keyMappings));
	}

	/** A new world: configs read from the game folder, the server started, the player joined. */
	public static void startWorld() {
		for (ModConfig config : ModLoadingContext.get().configs)
			config.getSpec().load(gameDir.resolve("config").resolve(config.getFileName()));
		MinecraftServer server = new MinecraftServer();
		ServerLifecycleHooks.setCurrentServer(server);
		MinecraftForge.EVENT_BUS.post(new ServerStartedEvent(server));
		Minecraft mc = Minecraft.m_91087_();
		mc.m_91152_(null);
		mc.f_91073_ = new ClientLevel(Level.f_46428_);
		mc.f_91074_ = new LocalPlayer(mc.f_91073_, "Dev");
		mc.f_91074_.m_6034_(0.5, 64, 0.5);
		mc.f_91073_.m_7967_(mc.f_91074_);
		ServerPlayer player = new ServerPlayer(server, server.m_129783_(), "Dev");
		player.m_6034_(0.5, 64, 0.5);
		server.m_6846_().placeNewPlayer(player);
	}

	public static ServerPlayer player() {
		return ServerLifecycleHooks.getCurrentServer().m_6846_().m_11314_().get(0);
	}

	/** Runs one input line; returns false for quit. */
	public static boolean input(String line) {
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		Minecraft mc = Minecraft.m_91087_();
		String[] words = line.split("\\s+");
		String rest = line.contains(" ") ? line.substring(line.indexOf(' ') + 1) : "";
		try {
			if (line.startsWith("/")) {
				server.m_129892_().m_230957_(player().m_20203_(), line);
			} else if (words[0].equals("quit")) {
				return false;
			} else if (words[0].equals("tick")) {
				int n = words.length > 1 ? Integer.parseInt(words[1]) : 1;
				for (int i = 0; i < n; i++) {
					server.tickServer();
					mc.tick();
				}
			} else if (words[0].equals("key") && words.length == 2) {
				mc.pressKey(Integer.parseInt(words[1]));
			} else if (words[0].equals("click") && words.length == 3) {
				if (mc.f_91080_ != null)
					mc.f_91080_.m_6375_(Double.parseDouble(words[1]), Double.parseDouble(words[2]), 0);
			} else if (words[0].equals("type") && !rest.isEmpty()) {
				for (char c : rest.toCharArray())
					if (mc.f_91080_ != null)
						mc.f_91080_.m_5534_(c, 0);
			} else if (words[0].equals("render")) {
				int mx = words.length == 3 ? Integer.parseInt(words[1]) : -1, my = words.length == 3 ? Integer.parseInt(words[2]) : -1;
				render(mc, mx, my).forEach(System.out::println);
			} else if (words[0].equals("say") && !rest.isEmpty()) {
				// The server gets the chat message: ServerChatEvent, then it is shown unless canceled.
				ServerChatEvent chat = new ServerChatEvent(player(), rest, Component.m_237113_(rest));
				if (!MinecraftForge.EVENT_BUS.post(chat))
					System.out.println("<Dev> " + chat.getMessage().getString());
			} else if (!line.isEmpty()) {
				System.out.println("Unknown input. Inputs: " + INPUTS);
			}
		} catch (NumberFormatException e) {
			System.out.println("Not a number: " + e.getMessage() + ". Inputs: " + INPUTS);
		}
		return true;
	}

	/** What the open screen draws, then each of its clickable widgets with its bounds; with no screen, what the HUD draws. */
	public static java.util.List<String> render(Minecraft mc, int mouseX, int mouseY) {
		GuiGraphics graphics = new GuiGraphics();
		java.util.List<String> out = new java.util.ArrayList<>();
		Screen screen = mc.f_91080_;
		if (screen == null) {
			out.add("HUD");
			MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(graphics));
			out.addAll(graphics.records());
			return out;
		}
		out.add("screen " + screen.getClass().getSimpleName());
		screen.m_88315_(graphics, mouseX, mouseY, 0);
		out.addAll(graphics.records());
		for (GuiEventListener child : screen.m_6702_())
			if (child instanceof AbstractWidget w)
				out.add("widget " + w.describe() + " x=" + w.m_252754_() + ".." + (w.m_252754_() + w.m_5711_() - 1) + " y=" + w.m_252907_() + ".." + (w.m_252907_() + w.m_93694_() - 1));
		return out;
	}
}
