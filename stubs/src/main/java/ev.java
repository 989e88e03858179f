// Stand-in of the game's movement packet (see README).
public class ev
{
	/** On ground. */
	public boolean g;

	public ev(final boolean onGround)
	{
		g = onGround;
	}
}
