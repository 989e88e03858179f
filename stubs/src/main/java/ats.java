// Stand-in of the game's key binding (see README).
import java.util.ArrayList;
import java.util.List;

public class ats
{
	private static final List<ats> all = new ArrayList<ats>();

	public final String a;
	public final int d;
	private int presses;

	public ats(final String description, final int keyCode)
	{
		a = description;
		d = keyCode;
		all.add(this);
	}

	/** Presses every binding with the key code. */
	public static void a(final int keyCode)
	{
		for (final ats binding : all)
			if (binding.d == keyCode)
				binding.presses++;
	}

	/** True once for each press. */
	public boolean c()
	{
		if (presses == 0)
			return false;
		presses--;
		return true;
	}
}
