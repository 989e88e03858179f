// Stand-in of the game's light kinds (see README): a sky, b block.
public enum ach
{
	a, b
}
