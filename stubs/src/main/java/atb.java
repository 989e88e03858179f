// Stand-in of the game's hit kinds (see README): a a block, b an entity.
public enum atb
{
	a, b
}
