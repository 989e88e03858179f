// Stand-in of the game's title screen (see README).
public class blt
{
	public void a()
	{
		atv.w().l.a("Copyright Mojang AB. Do not distribute!", 2, 240, 0xFFFFFF, true);
	}
}
