// Stand-in of the game's block class (see README): the blocks the mod names, with their real ids, and one a mod adds.
public class aqz
{
	public static final aqz[] s = new aqz[4096];
	public static final aqz y = new aqz(1, "stone"), z = new aqz(2, "grass"), A = new aqz(3, "dirt"), B = new aqz(4, "cobblestone"),
		L = new aqz(14, "gold_ore"), M = new aqz(15, "iron_ore"), N = new aqz(16, "coal_ore"), aB = new aqz(56, "diamond_ore"),
		aC = new aqz(57, "diamond_block"), ruby = new aqz(200, "ruby");

	public final int cF;
	private final String name;

	public aqz(final int id, final String name)
	{
		cF = id;
		this.name = name;
		s[id] = this;
	}

	/** The unlocalized name. */
	public String A()
	{
		return "tile." + name;
	}
}
