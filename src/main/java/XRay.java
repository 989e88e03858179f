import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import mc.ambientocclusion.a.e;

public class XRay extends e
{
	private static final atv mc = atv.w();
	
	/** Map block strings to their IDs. */
	private static final Map blockIds = new HashMap(165);
	
	static
	{
		blockIds.put("minecraft:air", 0);
		blockIds.put("minecraft:stone", aqz.y.cF);
		blockIds.put("minecraft:grass", aqz.z.cF);
		blockIds.put("minecraft:dirt", aqz.A.cF);
		blockIds.put("minecraft:cobblestone", aqz.B.cF);
		blockIds.put("minecraft:planks", 5);
		blockIds.put("minecraft:sapling", 6);
		blockIds.put("minecraft:bedrock", 7);
		blockIds.put("minecraft:flowing_water", 8);
		blockIds.put("minecraft:water", 9);
		blockIds.put("minecraft:flowing_lava", 10);
		blockIds.put("minecraft:lava", 11);
		blockIds.put("minecraft:sand", 12);
		blockIds.put("minecraft:gravel", 13);
		blockIds.put("minecraft:gold_ore", aqz.L.cF);
		blockIds.put("minecraft:iron_ore", aqz.M.cF);
		blockIds.put("minecraft:coal_ore", aqz.N.cF);
		blockIds.put("minecraft:log", 17);
		blockIds.put("minecraft:leaves", 18);
		blockIds.put("minecraft:sponge", 19);
		blockIds.put("minecraft:glass", 20);
		blockIds.put("minecraft:lapis_ore", 21);
		blockIds.put("minecraft:lapis_block", 22);
		blockIds.put("minecraft:dispenser", 23);
		blockIds.put("minecraft:sandstone", 24);
		blockIds.put("minecraft:noteblock", 25);
		blockIds.put("minecraft:bed", 26);
		blockIds.put("minecraft:golden_rail", 27);
		blockIds.put("minecraft:detector_rail", 28);
		blockIds.put("minecraft:sticky_piston", 29);
		blockIds.put("minecraft:web", 30);
		blockIds.put("minecraft:tallgrass", 31);
		blockIds.put("minecraft:deadbush", 32);
		blockIds.put("minecraft:piston", 33);
		blockIds.put("minecraft:piston_head", 34);
		blockIds.put("minecraft:wool", 35);
		blockIds.put("minecraft:piston_extension", 36);
		blockIds.put("minecraft:yellow_flower", 37);
		blockIds.put("minecraft:red_flower", 38);
		blockIds.put("minecraft:brown_mushroom", 39);
		blockIds.put("minecraft:red_mushroom", 40);
		blockIds.put("minecraft:gold_block", 41);
		blockIds.put("minecraft:iron_block", 42);
		blockIds.put("minecraft:double_stone_slab", 43);
		blockIds.put("minecraft:stone_slab", 44);
		blockIds.put("minecraft:brick_block", 45);
		blockIds.put("minecraft:tnt", 46);
		blockIds.put("minecraft:bookshelf", 47);
		blockIds.put("minecraft:mossy_cobblestone", 48);
		blockIds.put("minecraft:obsidian", 49);
		blockIds.put("minecraft:torch", 50);
		blockIds.put("minecraft:fire", 51);
		blockIds.put("minecraft:mob_spawner", 52);
		blockIds.put("minecraft:oak_stairs", 53);
		blockIds.put("minecraft:chest", 54);
		blockIds.put("minecraft:redstone_wire", 55);
		blockIds.put("minecraft:diamond_ore", aqz.aB.cF);
		blockIds.put("minecraft:diamond_block", aqz.aC.cF);
		blockIds.put("minecraft:crafting_table", 58);
		blockIds.put("minecraft:wheat", 59);
		blockIds.put("minecraft:farmland", 60);
		blockIds.put("minecraft:furnace", 61);
		blockIds.put("minecraft:lit_furnace", 62);
		blockIds.put("minecraft:standing_sign", 63);
		blockIds.put("minecraft:wooden_door", 64);
		blockIds.put("minecraft:ladder", 65);
		blockIds.put("minecraft:rail", 66);
		blockIds.put("minecraft:stone_stairs", 67);
		blockIds.put("minecraft:wall_sign", 68);
		blockIds.put("minecraft:lever", 69);
		blockIds.put("minecraft:stone_pressure_plate", 70);
		blockIds.put("minecraft:iron_door", 71);
		blockIds.put("minecraft:wooden_pressure_plate", 72);
		blockIds.put("minecraft:redstone_ore", 73);
		blockIds.put("minecraft:lit_redstone_ore", 74);
		blockIds.put("minecraft:unlit_redstone_torch", 75);
		blockIds.put("minecraft:redstone_torch", 76);
		blockIds.put("minecraft:stone_button", 77);
		blockIds.put("minecraft:snow_layer", 78);
		blockIds.put("minecraft:ice", 79);
		blockIds.put("minecraft:snow", 80);
		blockIds.put("minecraft:cactus", 81);
		blockIds.put("minecraft:clay", 82);
		blockIds.put("minecraft:reeds", 83);
		blockIds.put("minecraft:jukebox", 84);
		blockIds.put("minecraft:fence", 85);
		blockIds.put("minecraft:pumpkin", 86);
		blockIds.put("minecraft:netherrack", 87);
		blockIds.put("minecraft:soul_sand", 88);
		blockIds.put("minecraft:glowstone", 89);
		blockIds.put("minecraft:portal", 90);
		blockIds.put("minecraft:lit_pumpkin", 91);
		blockIds.put("minecraft:cake", 92);
		blockIds.put("minecraft:unpowered_repeater", 93);
		blockIds.put("minecraft:powered_repeater", 94);
		blockIds.put("minecraft:stained_glass", 95);
		blockIds.put("minecraft:trapdoor", 96);
		blockIds.put("minecraft:monster_egg", 97);
		blockIds.put("minecraft:stonebrick", 98);
		blockIds.put("minecraft:brown_mushroom_block", 99);
		blockIds.put("minecraft:red_mushroom_block", 100);
		blockIds.put("minecraft:iron_bars", 101);
		blockIds.put("minecraft:glass_pane", 102);
		blockIds.put("minecraft:melon_block", 103);
		blockIds.put("minecraft:pumpkin_stem", 104);
		blockIds.put("minecraft:melon_stem", 105);
		blockIds.put("minecraft:vine", 106);
		blockIds.put("minecraft:fence_gate", 107);
		blockIds.put("minecraft:brick_stairs", 108);
		blockIds.put("minecraft:stone_brick_stairs", 109);
		blockIds.put("minecraft:mycelium", 110);
		blockIds.put("minecraft:waterlily", 111);
		blockIds.put("minecraft:nether_brick", 112);
		blockIds.put("minecraft:nether_brick_fence", 113);
		blockIds.put("minecraft:nether_brick_stairs", 114);
		blockIds.put("minecraft:nether_wart", 115);
		blockIds.put("minecraft:enchanting_table", 116);
		blockIds.put("minecraft:brewing_stand", 117);
		blockIds.put("minecraft:cauldron", 118);
		blockIds.put("minecraft:end_portal", 119);
		blockIds.put("minecraft:end_portal_frame", 120);
		blockIds.put("minecraft:end_stone", 121);
		blockIds.put("minecraft:dragon_egg", 122);
		blockIds.put("minecraft:redstone_lamp", 123);
		blockIds.put("minecraft:lit_redstone_lamp", 124);
		blockIds.put("minecraft:double_wooden_slab", 125);
		blockIds.put("minecraft:wooden_slab", 126);
		blockIds.put("minecraft:cocoa", 127);
		blockIds.put("minecraft:sandstone_stairs", 128);
		blockIds.put("minecraft:emerald_ore", 129);
		blockIds.put("minecraft:ender_chest", 130);
		blockIds.put("minecraft:tripwire_hook", 131);
		blockIds.put("minecraft:tripwire", 132);
		blockIds.put("minecraft:emerald_block", 133);
		blockIds.put("minecraft:spruce_stairs", 134);
		blockIds.put("minecraft:birch_stairs", 135);
		blockIds.put("minecraft:jungle_stairs", 136);
		blockIds.put("minecraft:command_block", 137);
		blockIds.put("minecraft:beacon", 138);
		blockIds.put("minecraft:cobblestone_wall", 139);
		blockIds.put("minecraft:flower_pot", 140);
		blockIds.put("minecraft:carrots", 141);
		blockIds.put("minecraft:potatoes", 142);
		blockIds.put("minecraft:wooden_button", 143);
		blockIds.put("minecraft:skull", 144);
		blockIds.put("minecraft:anvil", 145);
		blockIds.put("minecraft:trapped_chest", 146);
		blockIds.put("minecraft:light_weighted_pressure_plate", 147);
		blockIds.put("minecraft:heavy_weighted_pressure_plate", 148);
		blockIds.put("minecraft:unpowered_comparator", 149);
		blockIds.put("minecraft:powered_comparator", 150);
		blockIds.put("minecraft:daylight_detector", 151);
		blockIds.put("minecraft:redstone_block", 152);
		blockIds.put("minecraft:quartz_ore", 153);
		blockIds.put("minecraft:hopper", 154);
		blockIds.put("minecraft:quartz_block", 155);
		blockIds.put("minecraft:quartz_stairs", 156);
		blockIds.put("minecraft:activator_rail", 157);
		blockIds.put("minecraft:dropper", 158);
		blockIds.put("minecraft:stained_hardened_clay", 159);
		blockIds.put("minecraft:hay_block", 170);
		blockIds.put("minecraft:carpet", 171);
		blockIds.put("minecraft:hardened_clay", 172);
		blockIds.put("minecraft:coal_block", 173);
	}
	
	@Override
	public int drawString(final String text, final int x, final int y, final int color)
	{
		return mc.l.a(text, x, y, color, true);
	}

	@Override
	public boolean debugScreen()
	{
		return mc.u.ab;
	}

	@Override
	public void rerender()
	{
		mc.g.a();
	}

	@Override
	public double getPlayerX()
	{
		return mc.h.u;
	}

	@Override
	public double getPlayerY()
	{
		return mc.h.E.b;
	}

	@Override
	public double getPlayerZ()
	{
		return mc.h.w;
	}

	@Override
	protected final Object a(final String description, final int key)
	{
		return new ats(description, key);
	}

	@Override
	protected final boolean a(final Object keyBinding)
	{
		return ((ats) keyBinding).c();
	}

	@Override
	protected final int b(final Object keyBinding)
	{
		return ((ats) keyBinding).d;
	}

	@Override
	public float getFlySpeed()
	{
		return mc.h.bG.a();
	}

	@Override
	public void setFlySpeed(final float speed)
	{
		mc.h.bG.a(speed);
	}

	@Override
	public String getFPS()
	{
		return mc.E;
	}

	@Override
	public String lookingAt()
	{
		if (mc.t != null && mc.t.a == atb.a)
			return "Looking at: " + mc.t.b + " " + mc.t.c + " " + mc.t.d;
		return "";
		
	}

	@Override
	public int getBlockLight()
	{
		final int x = ls.c(mc.h.u);
		final int y = ls.c(mc.h.v);
		final int z = ls.c(mc.h.w);
		return mc.f != null && mc.f.f(x, y, z) ? mc.f.d(x, z).a(ach.b, x & 15, y, z & 15) : -1;
	}

	@Override
	public int getSkyLight()
	{
		final int x = ls.c(mc.h.u);
		final int y = ls.c(mc.h.v);
		final int z = ls.c(mc.h.w);
		return mc.f != null && mc.f.f(x, y, z) ? mc.f.d(x, z).a(ach.a, x & 15, y, z & 15) : -1;
	}

	@Override
	protected final String a()
	{
		final int x = ls.c(mc.h.u);
		final int y = ls.c(mc.h.v);
		final int z = ls.c(mc.h.w);
		return mc.f != null && mc.f.d(x, y, z) ? mc.f.d(x, z).a(x & 15, z & 15, mc.f.u()).y : "";
	}
	
	@Override
	public void tick()
	{
		if (b)
			mc.h.bG.c = true;
		else if (c)
		{
			mc.h.bG.b = false;
			mc.h.bG.c = false;
			if (mc.h.F)
				c = false;
		}
	}
	
	@Override
	public File getConfigDirectory()
	{
		return new File(mc.x, "config/XRay");
	}
	
	@Override
	public int blockNameToID(String name)
	{
		final Integer id = (Integer)blockIds.get(name);
		try {return id == null ? Integer.valueOf(name) : id;}
		catch (final NumberFormatException ex) {return 0;}
	}
	
	@Override
	public Set getBlocks()
	{
		for (final aqz block : aqz.s)
			if (block != null && !blockIds.values().contains(block.cF))
			{
				String name = block.A();

				// strip the "tile." prefix from unlocalized names
				if (name.contains("tile."))
					name = name.split("\\.", 2)[1];
				
				blockIds.put("custom:" + name.replace(' ', '_').toLowerCase(), block.cF);
			}
		return blockIds.keySet();
	}
}
