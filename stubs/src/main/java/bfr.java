// Stand-in of the game's block renderer (see README); a() draws the world, as the game's render global does.
public class bfr
{
	/** Draw all faces. */
	public boolean f;
	private final StringBuilder drawn = new StringBuilder();

	public void a()
	{
		drawn.setLength(0);
		for (final int[] block : abw.blocks)
			b(aqz.s[block[0]], block[1], block[2], block[3]);
		System.out.println("drawn:" + drawn);
	}

	/** Draws the block; * marks all faces. */
	public boolean b(final aqz block, final int x, final int y, final int z)
	{
		drawn.append(' ').append(block.A()).append('@').append(x).append(',').append(y).append(',').append(z).append(f ? "*" : "");
		return true;
	}
}
