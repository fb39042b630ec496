package me.RenviVo.ExplosiveSheep;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import me.RenviVo.ExplosiveSheep.Particles.ParticleEffect;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.junit.Test;

public class ExplosiveSheepTest {

	private static String output(String moves, Runnable job) throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(moves.getBytes("UTF-8")));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		job.run();
		System.setOut(console);
		return out.toString("UTF-8");
	}

	private static String start(String moves, String... args) throws Exception {
		return output(moves, () -> Server.main(args));
	}

	@Test
	public void enableShowsVersionFromPluginYml() throws Exception {
		assertTrue(start("").contains("ExplosiveSheep is now enabled - Version Using: 1.0"));
	}

	@Test
	public void commandAnswersHelpAndGive() throws Exception {
		String out = start("/esg\n/esg help\n/ExplosiveSheepGadget help\n/esg give\n");
		assertTrue(out.contains("§cUse /esg help"));
		assertEquals(3, out.split("Plugin made by SampleDev").length);
		assertTrue(out.contains("Succesfully give a §4Explosive Sheep Launcher"));
	}

	@Test
	public void launcherNeedsPermissionAndShears() throws Exception {
		assertTrue(start("/esg give\nclick\n", "op").endsWith("[Player, Sheep §cExplosive Sheep RED]\n"));
		assertFalse(start("/esg give\nclick\n").contains("Sheep RED"));
		assertFalse(start("click\n", "op").contains("Sheep RED"));
	}

	@Test
	public void sheepFlashesThenExplodes() throws Exception {
		assertTrue(start("/esg give\nclick\n40\n40\n257\n1\n", "op").endsWith("WHITE]\n[Player, Sheep §cExplosive Sheep RED]\n[Player, Sheep §cExplosive Sheep RED]\nPlayer sees 10 EXPLOSION_HUGE\n[Player]\n"));
	}

	@Test
	public void sheepCannotBeShorn() throws Exception {
		assertFalse(start("/esg give\nclick\nshear\n", "op").contains("shorn"));
	}

	@Test
	public void playerIsNotHurt() throws Exception {
		assertFalse(start("hurt\n").contains("hurt"));
	}

	@Test
	public void explosionIsNotShownBeyondRange() throws Exception {
		World world = new World();
		world.spawn(new Location(world, 17, 64, 0), Player.class);
		assertEquals("", output("", () -> ParticleEffect.EXPLOSION_HUGE.display(2.0F, 2.0F, 2.0F, 0.0F, 10, new Location(world, 0, 64, 0), 16.0)));
	}
}
