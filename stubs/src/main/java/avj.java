// Stand-in of the game's in-game overlay (see README).
public class avj
{
	public void a(final float partialTicks, final boolean screen, final int mouseX, final int mouseY)
	{
		final atv game = atv.w();
		if (game.u.ab)
			game.l.a("Debug: " + game.E, 2, 2, 0xFFFFFF, true);
	}
}
