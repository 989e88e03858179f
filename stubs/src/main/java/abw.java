// Stand-in of the game's world (see README): a few blocks at fixed places, light by small rules, loaded within 256 blocks.
public class abw
{
	/** id, x, y, z of each block. */
	public static final int[][] blocks = {{1, 0, 60, 0}, {3, 1, 60, 0}, {56, 2, 12, 0}, {15, 3, 30, 0}, {200, 4, 20, 0}};

	public boolean f(final int x, final int y, final int z)
	{
		return y >= 0 && y < 256 && Math.abs(x) < 256 && Math.abs(z) < 256;
	}

	public boolean d(final int x, final int y, final int z)
	{
		return f(x, y, z);
	}

	public Chunk d(final int x, final int z)
	{
		return new Chunk(x >> 4 << 4, z >> 4 << 4);
	}

	/** The chunk manager: the world stands in for it. */
	public abw u()
	{
		return this;
	}

	/** Brightness: sky light << 20 | block light << 4. */
	public int h(final int x, final int y, final int z, final int lightValue)
	{
		final Chunk chunk = d(x, z);
		return chunk.a(ach.a, x & 15, y, z & 15) << 20 | Math.max(lightValue, chunk.a(ach.b, x & 15, y, z & 15)) << 4;
	}

	public static class Chunk
	{
		private final int x, z;

		Chunk(final int x, final int z)
		{
			this.x = x;
			this.z = z;
		}

		/** Sky light falls below y 63; block light comes from a torch at 0 64 0. */
		public int a(final ach kind, final int x, final int y, final int z)
		{
			if (kind == ach.a)
				return Math.min(15, Math.max(0, y - 48));
			return Math.max(0, 14 - Math.abs(this.x + x) - Math.abs(y - 64) - Math.abs(this.z + z));
		}

		/** Desert west of x 0, plains east. */
		public Biome a(final int x, final int z, final abw manager)
		{
			return new Biome(this.x + x < 0 ? "Desert" : "Plains");
		}
	}

	public static class Biome
	{
		public final String y;

		Biome(final String name)
		{
			y = name;
		}
	}
}
