// Stand-in of the game's settings (see README).
public class aul
{
	public ats[] W = {new ats("key.forward", 17), new ats("key.jump", 57), new ats("key.inventory", 18)};
	/** The debug screen is shown. */
	public boolean ab;
}
