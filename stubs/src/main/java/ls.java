// Stand-in of the game's math helper (see README).
public class ls
{
	public static int c(final double value)
	{
		final int i = (int) value;
		return value < i ? i - 1 : i;
	}
}
