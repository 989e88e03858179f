// Stand-in of the game's class whose j() fullbright turns false (see README).
public class aei
{
	public static boolean j()
	{
		return true;
	}
}
