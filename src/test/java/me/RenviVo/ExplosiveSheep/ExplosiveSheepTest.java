/*
 * Each test feeds scripted input lines to Server.main through output, which swaps System.in and
 * System.out, and then asserts on the captured console text; one test calls ParticleEffect.display
 * directly instead.
 */
package me.RenviVo.ExplosiveSheep;

import static org.junit.Assert.*;

import java.io.*;

import me.RenviVo.ExplosiveSheep.Particles.ParticleEffect;

import org.bukkit.*;
import org.bukkit.entity.Player;
import org.junit.Test;

public class ExplosiveSheepTest {

	/**
	 * Runs job with moves as standard input and returns everything it printed.
	 */
	private static String output(String moves, Runnable job) {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(moves.getBytes()));
		// Autoflush makes each println reach the buffer before toString reads it.
		System.setOut(new PrintStream(out, true));
		job.run();
		// Restoring the console afterwards keeps later test output visible.
		System.setOut(console);
		return out.toString();
	}

	private static String start(String moves, String... args) {
		return output(moves, () -> Server.main(args));
	}

	@Test
	public void enableShowsVersionFromPluginYml() {
		assertTrue(start("").contains("ExplosiveSheep is now enabled - Version Using: 1.0"));
	}

	@Test
	public void commandAnswersHelpAndGive() {
		String out = start("/esg\n/esg help\n/ExplosiveSheepGadget help\n/esg give\n");
		assertTrue(out.contains("§cUse /esg help"));
		// Three pieces means the credit text appears twice across the four commands.
		assertEquals(3, out.split("Plugin made by SampleDev").length);
		assertTrue(out.contains("Succesfully give a §4Explosive Sheep Launcher"));
		// Without the leading slash, the line is not handled as the command.
		assertFalse(start("esg give\n").contains("Succesfully"));
	}

	@Test
	public void launcherNeedsPermissionAndShears() {
		assertFalse(start("/esg give\nclick\n").contains("Sheep RED"));
		assertFalse(start("click\n1\n", "op").contains("Sheep RED"));
		assertFalse(start("throw\n1\n", "op").contains("Sheep RED"));
	}

	@Test
	public void sheepFlashesThenExplodes() {
		// Only the tail is checked: two RED listings, the particle line, then a listing holding
		// only the player.
		assertTrue(start("/esg give\nclick\n41\n40\n257\n1\n", "op").endsWith("WHITE]\n[Player, Sheep §cExplosive Sheep RED]\n[Player, Sheep §cExplosive Sheep RED]\nPlayer sees 10 EXPLOSION_HUGE\n[Player]\n"));
	}

	@Test
	public void sheepCannotBeShorn() {
		assertFalse(start("/esg give\nclick\n1\nshear\n", "op").contains("shorn"));
	}

	@Test
	public void playerIsNotHurtByPlayer() {
		assertTrue(start("hurt\nhit\n").endsWith("Player is hurt\n[Player]\n[Player]\n"));
	}

	@Test
	public void explosionIsNotShownBeyondRange() {
		World world = new World();
		world.spawn(new Location(world, 17, 64, 0), Player.class);
		// The player at x=17 has distanceSquared 289, which exceeds 16*16=256, so nothing is
		// printed.
		assertEquals("", output("", () -> ParticleEffect.EXPLOSION_HUGE.display(2.0F, 2.0F, 2.0F, 0.0F, 10, new Location(world, 0, 64, 0), 16.0)));
	}
}
