package forge.rulecontrol;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.main.Main;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.server.ServerLifecycleHooks;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/** Starts the game stand-in as its start does (mods loaded once, a new world each test) and records what it prints. */
abstract class HostTestBase {
	static final Path GAME_DIR = Path.of("target", "test-game");
	private static final PrintStream ORIGINAL_OUT = System.out;
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

	@BeforeEach
	void startGame() throws IOException {
		System.setOut(new PrintStream(new OutputStream() {
			@Override
			public void write(int b) {
				printed.write(b);
				ORIGINAL_OUT.write(b);
			}
		}, true, StandardCharsets.UTF_8));
		Main.boot(GAME_DIR);
		startWorld(null);
	}

	@AfterEach
	void restoreOut() {
		System.setOut(ORIGINAL_OUT);
	}

	/** A new world, with the given config file text (null: the defaults). */
	static void startWorld(String config) throws IOException {
		Path file = GAME_DIR.resolve("config/rule_control.toml");
		Files.deleteIfExists(file);
		if (config != null) {
			Files.createDirectories(file.getParent());
			Files.writeString(file, config);
		}
		Main.startWorld();
	}

	/** Runs the inputs and returns what they printed. */
	String run(String... inputs) {
		int start = printed.size();
		for (String input : inputs)
			Main.input(input);
		return printed.toString(StandardCharsets.UTF_8).substring(start);
	}

	/** The open screen's class name, or "none". */
	static String screen() {
		Screen screen = Minecraft.m_91087_().f_91080_;
		return screen == null ? "none" : screen.getClass().getSimpleName();
	}

	/** Clicks the middle of the open screen's widget whose texture is imagebutton_button_NAME.png, or of its first text box for "EditBox". */
	String click(String name) {
		for (GuiEventListener child : Minecraft.m_91087_().f_91080_.m_6702_()) {
			if (child instanceof AbstractWidget w && (w.describe().contains("/imagebutton_button_" + name + ".png") || name.equals("EditBox") && child instanceof EditBox))
				return run("click " + (w.m_252754_() + w.m_5711_() / 2) + " " + (w.m_252907_() + w.m_93694_() / 2));
		}
		throw new AssertionError("no button " + name + " on " + screen());
	}

	private static final List<String> NAVIGATION = List.of("player_rules", "mob_rules", "block_rules", "technical_rules", "item_rules", "navigate_left", "navigate_right");

	/** Opens a page by its path of clicks from page 1. */
	void open(List<String> path) {
		run("key 256", "key 345");
		path.forEach(this::click);
	}

	/** Every page reached from page 1 through the category buttons and arrows, with its path of clicks. */
	Map<String, List<String>> reachPages() {
		Map<String, List<String>> paths = new LinkedHashMap<>();
		Deque<List<String>> queue = new ArrayDeque<>(List.of(List.of()));
		while (!queue.isEmpty()) {
			List<String> path = queue.poll();
			open(path);
			if (paths.putIfAbsent(screen(), path) != null)
				continue;
			for (String button : NAVIGATION) {
				open(path);
				if (run("render").contains("/imagebutton_button_" + button + ".png")) {
					List<String> next = new ArrayList<>(path);
					next.add(button);
					queue.add(next);
				}
			}
		}
		return paths;
	}

	static ServerPlayer player() {
		return Main.player();
	}

	static ServerLevel level() {
		return ServerLifecycleHooks.getCurrentServer().m_129783_();
	}
}
