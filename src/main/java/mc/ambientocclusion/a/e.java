package mc.ambientocclusion.a;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

/** The mod's core: keys, modes, info lines, block list and update check; the game side extends it as the class XRay. */
public abstract class e
{
	/** Compared with the first line at the update URL. */
	public static final String version = "1.0";
	
	private static final List<String> ores = Arrays.asList("minecraft:coal_ore", "minecraft:iron_ore", "minecraft:gold_ore", "minecraft:diamond_ore",
		"minecraft:emerald_ore", "minecraft:lapis_ore", "minecraft:redstone_ore", "minecraft:lit_redstone_ore", "minecraft:quartz_ore");
	
	public static boolean renderxray, renderallsides, renderfullbright, nofall;
	public static Object[] keybindings;
	
	private static final e instance;
	private static final Set<Integer> shown = new HashSet<Integer>();
	private static Boolean update;
	
	/** b: fly on; c: fly just switched off. */
	protected boolean b, c;
	
	static
	{
		try
		{
			instance = (e) Class.forName("XRay").newInstance();
		}
		catch (final ReflectiveOperationException ex)
		{
			throw new ExceptionInInitializerError(ex);
		}
		keybindings = new Object[] {instance.a("XRay", 45), instance.a("Render all sides", 46), instance.a("Fullbright", 33),
			instance.a("Fly", 34), instance.a("Fly speed", 47), instance.a("NoFall", 49)};
	}
	
	public static boolean shouldBlockBeRendered(final int id)
	{
		return shown.contains(id);
	}
	
	/** Whether the update URL holds another version; asked once. */
	public static boolean update()
	{
		if (update == null)
		{
			update = false;
			final String url = System.getProperty("xray.updateurl");
			if (url != null)
				try (BufferedReader reader = new BufferedReader(new InputStreamReader(new URL(url).openStream(), StandardCharsets.UTF_8)))
				{
					final String line = reader.readLine();
					update = line != null && !line.trim().equals(version);
				}
				catch (final IOException ex)
				{
					ex.printStackTrace();
				}
		}
		return update;
	}
	
	/** Each frame in game. */
	public static void Tick()
	{
		instance.frame();
	}
	
	private void frame()
	{
		for (int key = 0; key < keybindings.length; key++)
			while (a(keybindings[key]))
				press(key);
		tick();
		if (debugScreen())
			return;
		int y = 2;
		for (final String line : new String[] {String.format(Locale.ROOT, "X: %.1f Y: %.1f Z: %.1f", getPlayerX(), getPlayerY(), getPlayerZ()), getFPS(),
			"Light: " + getBlockLight() + " block, " + getSkyLight() + " sky", "Biome: " + a(), lookingAt()})
			if (!line.isEmpty())
			{
				drawString(line, 2, y, 0xFFFFFF);
				y += 10;
			}
	}
	
	private void press(final int key)
	{
		switch (key)
		{
			case 0:
				if (renderxray = !renderxray)
					load();
				rerender();
				break;
			case 1:
				renderallsides = !renderallsides;
				rerender();
				break;
			case 2:
				renderfullbright = !renderfullbright;
				rerender();
				break;
			case 3:
				b = !b;
				c = !b;
				break;
			case 4:
				final float speed = getFlySpeed() * 2;
				setFlySpeed(speed > 0.4f ? 0.05f : speed);
				break;
			default:
				nofall = !nofall;
		}
	}
	
	/** Reads the shown blocks from blocks.txt, written first with the ores shown. */
	private void load()
	{
		final Set names = getBlocks();
		final File file = new File(getConfigDirectory(), "blocks.txt");
		shown.clear();
		try
		{
			if (!file.exists())
			{
				final List<String> lines = new ArrayList<String>();
				for (final Object name : new TreeSet(names))
					lines.add((ores.contains(name) ? "" : "#") + name);
				file.getParentFile().mkdirs();
				Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
			}
			for (final String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8))
				if (!line.trim().isEmpty() && !line.trim().startsWith("#"))
					shown.add(blockNameToID(line.trim()));
		}
		catch (final IOException ex)
		{
			ex.printStackTrace();
		}
	}
	
	public abstract int drawString(String text, int x, int y, int color);
	
	public abstract boolean debugScreen();
	
	public abstract void rerender();
	
	public abstract double getPlayerX();
	
	public abstract double getPlayerY();
	
	public abstract double getPlayerZ();
	
	/** Makes a key binding. */
	protected abstract Object a(String description, int key);
	
	/** Whether the key binding was pressed. */
	protected abstract boolean a(Object keyBinding);
	
	/** The key binding's key code. */
	protected abstract int b(Object keyBinding);
	
	public abstract float getFlySpeed();
	
	public abstract void setFlySpeed(float speed);
	
	public abstract String getFPS();
	
	public abstract String lookingAt();
	
	public abstract int getBlockLight();
	
	public abstract int getSkyLight();
	
	/** The biome's name. */
	protected abstract String a();
	
	public abstract void tick();
	
	public abstract File getConfigDirectory();
	
	public abstract int blockNameToID(String name);
	
	public abstract Set getBlocks();
}
