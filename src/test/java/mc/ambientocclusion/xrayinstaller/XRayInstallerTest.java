package mc.ambientocclusion.xrayinstaller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.util.Scanner;

import org.junit.BeforeClass;
import org.junit.Test;

/** Installs the stand-in game once, then plays the installed version as stubs/launcher does. */
public class XRayInstallerTest
{
	private static File folder, blocks;
	
	@BeforeClass
	public static void install() throws Exception
	{
		folder = Files.createTempDirectory("mc").toFile();
		blocks = new File(folder, "config/XRay/blocks.txt");
		launch("1.6.4", "", "");
		assertTrue(XRayInstaller.install(folder));
	}
	
	private static String launch(final String version, final String javaOpts, final String input) throws Exception
	{
		final ProcessBuilder builder = new ProcessBuilder("bash", "stubs/launcher", folder.getPath(), version).redirectErrorStream(true);
		builder.environment().put("JAVA_OPTS", javaOpts);
		final Process process = builder.start();
		process.getOutputStream().write(input.getBytes(StandardCharsets.UTF_8));
		process.getOutputStream().close();
		final String output = new Scanner(process.getInputStream(), "UTF-8").useDelimiter("\\A").next();
		assertEquals(output, 0, process.waitFor());
		return output;
	}
	
	/** Each frame's output, up to its status line; the first holds the start too. */
	private static String[] play(final String input) throws Exception
	{
		return launch("1.6.4-XRay", "", input).split("(?m)(?<=^ao=.{1,200})\n");
	}
	
	@Test
	public void installWritesTheVersion() throws Exception
	{
		try (FileSystem jar = FileSystems.newFileSystem(new File(folder, "versions/1.6.4-XRay/1.6.4-XRay.jar").toPath(), null))
		{
			assertTrue(Files.exists(jar.getPath("XRay.class")));
			assertTrue(Files.exists(jar.getPath("mc/ambientocclusion/a/e.class")));
			assertFalse(Files.exists(jar.getPath("META-INF")));
			assertTrue(new String(Files.readAllBytes(jar.getPath("bfr.class")), StandardCharsets.ISO_8859_1).contains("b$impl"));
		}
		assertTrue(new String(Files.readAllBytes(new File(folder, "versions/1.6.4-XRay/1.6.4-XRay.json").toPath()), StandardCharsets.UTF_8)
			.contains("\"id\": \"1.6.4-XRay\""));
	}
	
	@Test
	public void installRefusesAFolderWithout164() throws Exception
	{
		final File empty = Files.createTempDirectory("mc").toFile();
		assertFalse(XRayInstaller.install(empty));
		assertEquals(0, empty.list().length);
	}
	
	@Test
	public void keysStandInTheControls() throws Exception
	{
		final String start = play("")[0];
		for (final String key : new String[] {"XRay 45", "Render all sides 46", "Fullbright 33", "Fly 34", "Fly speed 47", "NoFall 49"})
			assertTrue(start.contains("\nkey " + key + "\n"));
	}
	
	@Test
	public void xrayShowsTheListedBlocks() throws Exception
	{
		blocks.delete();
		assertTrue(play("45")[0].contains("\ndrawn: tile.diamond_ore@2,12,0 tile.iron_ore@3,30,0\n"));
		final String list = new String(Files.readAllBytes(blocks.toPath()), StandardCharsets.UTF_8);
		assertTrue(list.startsWith("#custom:ruby\n"));
		Files.write(blocks.toPath(), list.replace("#custom:ruby", "custom:ruby").getBytes(StandardCharsets.UTF_8));
		assertTrue(play("45")[0].contains("\ndrawn: tile.diamond_ore@2,12,0 tile.iron_ore@3,30,0 tile.ruby@4,20,0\n"));
	}
	
	@Test
	public void blockListTakesIdsAndSkipsComments() throws Exception
	{
		blocks.getParentFile().mkdirs();
		Files.write(blocks.toPath(), "# ores\n\n#minecraft:stone\n 3 \ncustom:ruby\n".getBytes(StandardCharsets.UTF_8));
		assertTrue(play("45")[0].contains("\ndrawn: tile.dirt@1,60,0 tile.ruby@4,20,0\n"));
	}
	
	@Test
	public void xraySwitchesWhenTheListCannotBeWritten() throws Exception
	{
		blocks.delete();
		blocks.getParentFile().delete();
		blocks.getParentFile().createNewFile();
		try
		{
			final String frame = play("45")[0];
			assertTrue(frame.contains("Exception"));
			assertTrue(frame.contains("\ndrawn:\n"));
		}
		finally
		{
			blocks.getParentFile().delete();
		}
	}
	
	@Test
	public void renderAllSidesDrawsAllFacesWithoutAmbientOcclusion() throws Exception
	{
		final String[] frames = play("46\n46");
		assertTrue(frames[0].contains("\ndrawn: tile.stone@0,60,0* tile.dirt@1,60,0* tile.diamond_ore@2,12,0* tile.iron_ore@3,30,0* tile.ruby@4,20,0*\n"));
		assertTrue(frames[0].contains("\nao=false "));
		assertTrue(frames[1].startsWith("drawn: tile.stone@0,60,0 tile.dirt"));
		assertTrue(frames[1].contains("\nao=true "));
	}
	
	@Test
	public void fullbrightLightsEverything() throws Exception
	{
		final String[] frames = play("goto -20 10 5\n33\n33");
		assertTrue(frames[0].contains(" brightness=0 aei.j=true "));
		assertTrue(frames[1].contains(" brightness=240 aei.j=false "));
		assertTrue(frames[2].contains(" brightness=0 aei.j=true "));
	}
	
	@Test
	public void flyStopsUntilLandingAndFlySpeedSteps() throws Exception
	{
		final String[] frames = play("57\n34\n57\ngoto 0 80 0\n34\n57\n57\nland\n47\n47\n47\n47");
		final String[] states = {"mayfly=false flying=false flyspeed=0.05", "mayfly=true flying=false", "mayfly=true flying=true", "mayfly=true flying=true",
			"mayfly=false flying=false", "mayfly=false flying=false", "mayfly=false flying=false", "mayfly=false flying=false",
			"flyspeed=0.1", "flyspeed=0.2", "flyspeed=0.4", "flyspeed=0.05"};
		for (int i = 0; i < states.length; i++)
			assertTrue(frames[i], frames[i].contains(states[i]));
	}
	
	@Test
	public void noFallSaysOnGround() throws Exception
	{
		final String[] frames = play("goto 0 80 0\n49\n49");
		assertTrue(frames[0].contains(" packet.onground=false "));
		assertTrue(frames[1].contains(" packet.onground=true "));
		assertTrue(frames[2].contains(" packet.onground=false "));
	}
	
	@Test
	public void infoLinesFollowThePlayerAndHideUnderTheDebugScreen() throws Exception
	{
		final String[] frames = play("goto -10 20 5 look 2 12 0\n61\n61");
		assertTrue(frames[0].contains("\ntext 2 2: X: -10.0 Y: 20.0 Z: 5.0\ntext 2 12: 60 fps\ntext 2 22: Light: 0 block, 0 sky\n"
			+ "text 2 32: Biome: Desert\ntext 2 42: Looking at: 2 12 0\nao="));
		assertTrue(frames[1].startsWith("text 2 2: Debug: 60 fps\nao="));
		assertTrue(frames[2].startsWith("text 2 2: X: -10.0 "));
	}
	
	@Test
	public void titleScreenTellsOfAnUpdate() throws Exception
	{
		final File url = new File(folder, "version.txt");
		Files.write(url.toPath(), "2.0\n".getBytes(StandardCharsets.UTF_8));
		final String notice = launch("1.6.4-XRay", "-Dxray.updateurl=" + url.toURI(), "title\ntitle");
		assertEquals(2, notice.split("lThere is an update available for XRay!\n").length - 1);
		assertFalse(notice.contains("Copyright"));
		Files.write(url.toPath(), " 1.0 \n".getBytes(StandardCharsets.UTF_8));
		assertTrue(launch("1.6.4-XRay", "-Dxray.updateurl=" + url.toURI(), "title").contains("\ntext 2 240: Copyright Mojang AB. Do not distribute!\n"));
		assertTrue(launch("1.6.4-XRay", "", "title").contains("\ntext 2 240: Copyright Mojang AB. Do not distribute!\n"));
	}
}
