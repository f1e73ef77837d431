package forge.rulecontrol;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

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

	static ServerPlayer player() {
		return Main.player();
	}

	static ServerLevel level() {
		return ServerLifecycleHooks.getCurrentServer().m_129783_();
	}
}
