// Stand-in of the game's main class (see README): the game's state that the mod reads, and a text game loop.
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

public class atv
{
	private static atv game;

	public final abw f = new abw();
	public final bfr g = new bfr();
	public final Player h = new Player();
	public final Font l = new Font();
	public Hit t;
	public aul u;
	public File x;
	public String E = "60 fps";

	public static atv w()
	{
		return game;
	}

	/** Ambient occlusion. */
	public static boolean t()
	{
		return true;
	}

	/** Plays the game in the folder args[0], a frame for each line of standard input. */
	public static void main(final String[] args) throws IOException
	{
		game = new atv();
		game.x = new File(args[0]);
		game.u = new aul();
		for (final ats key : game.u.W)
			System.out.println("key " + key.a + " " + key.d);
		game.g.a();
		final BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;)
			game.frame(line.trim().split("\\s+"));
	}

	private void frame(final String[] words)
	{
		for (int i = 0; i < words.length; i++)
			if (words[i].equals("title"))
				new blt().a();
			else if (words[i].equals("land"))
				h.F = true;
			else if (words[i].equals("goto"))
			{
				h.u = Double.parseDouble(words[++i]);
				h.v = h.E.b = Double.parseDouble(words[++i]);
				h.w = Double.parseDouble(words[++i]);
				h.F = false;
			}
			else if (words[i].equals("look"))
				t = new Hit(Integer.parseInt(words[++i]), Integer.parseInt(words[++i]), Integer.parseInt(words[++i]));
			else if (!words[i].isEmpty())
				press(Integer.parseInt(words[i]));
		new avj().a(0, false, 0, 0);
		System.out.println("ao=" + t() + " brightness=" + f.h(ls.c(h.u), ls.c(h.v), ls.c(h.w), 0) + " aei.j=" + aei.j()
			+ " packet.onground=" + new ev(h.F).g + " mayfly=" + h.bG.c + " flying=" + h.bG.b + " flyspeed=" + h.bG.a());
	}

	private void press(final int code)
	{
		ats.a(code);
		if (code == 61)
			u.ab = !u.ab;
		if (code == 57 && h.bG.c)
			h.bG.b = true;
	}

	public static class Player
	{
		public double u = 0.5, v = 64, w = 0.5;
		public final Box E = new Box();
		public final Abilities bG = new Abilities();
		public boolean F = true;
	}

	public static class Box
	{
		public double b = 64;
	}

	public static class Abilities
	{
		public boolean b, c;
		private float speed = 0.05f;

		public float a()
		{
			return speed;
		}

		public void a(final float speed)
		{
			this.speed = speed;
		}
	}

	public static class Font
	{
		/** Draws the text at x, y: prints it on a line of its own. */
		public int a(final String text, final int x, final int y, final int colour, final boolean shadow)
		{
			System.out.println("text " + x + " " + y + ": " + text);
			return text.length() * 6;
		}
	}

	/** The looked-at block. */
	public static class Hit
	{
		public final atb a = atb.a;
		public final int b, c, d;

		public Hit(final int x, final int y, final int z)
		{
			b = x;
			c = y;
			d = z;
		}
	}
}
