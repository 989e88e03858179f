package mc.ambientocclusion.xrayinstaller;

import org.objectweb.asm.Label;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

public final class XRayMethodAdapter extends MethodVisitor implements Opcodes
{
	private final String owner, name, desc;
	
	public XRayMethodAdapter(final String owner, final String name, final String desc, final MethodVisitor mv)
	{
		super(Opcodes.ASM4, mv);
		this.owner = owner;
		this.name = name;
		this.desc = desc;
	}
	
	@Override
	public final void visitCode()
	{
		// inject early returns at the start of selected methods
		mv.visitCode();
		
		// return false while renderallsides is on
		if (owner.equals("atv") && name.equals("t") && desc.equals("()Z"))
		{
			final Label off = new Label();
			mv.visitFieldInsn(GETSTATIC, "XRay", "renderallsides", "Z");
			mv.visitJumpInsn(IFEQ, off);
			mv.visitInsn(ICONST_0);
			mv.visitInsn(IRETURN);
			mv.visitLabel(off);
		}
		
		// renderfullbright
		if ((owner.equals("abw") || owner.equals("acl")) && name.equals("h") && desc.equals("(IIII)I"))
		{
			final Label off = new Label();
			mv.visitFieldInsn(GETSTATIC, "XRay", "renderfullbright", "Z");
			mv.visitJumpInsn(IFEQ, off);
			mv.visitLdcInsn(240);
			mv.visitInsn(IRETURN);
			mv.visitLabel(off);
		}
		
		// return false while renderfullbright is on
        if (owner.equals("aei") && name.equals("j") && desc.equals("()Z"))
        {
            final Label off = new Label();
            mv.visitFieldInsn(GETSTATIC, "XRay", "renderfullbright", "Z");
            mv.visitJumpInsn(IFEQ, off);
            mv.visitInsn(ICONST_0);
            mv.visitInsn(IRETURN);
            mv.visitLabel(off);
        }
	}
	
	@Override
	public final void visitLdcInsn(final Object cst)
	{
		// replace the copyright text with an update notice when an update is available
		mv.visitLdcInsn(cst);
		if (owner.equals("blt") && cst.equals("Copyright Mojang AB. Do not distribute!"))
		{
			final Label noUpdate = new Label();
			mv.visitMethodInsn(INVOKESTATIC, "XRay", "update", "()Z");
			mv.visitJumpInsn(IFEQ, noUpdate);
			mv.visitInsn(POP);
			mv.visitLdcInsn("\u00a7c\u00a7lThere is an update available for XRay!");
			mv.visitLabel(noUpdate);
		}
	}
	
	@Override
	public final void visitMethodInsn(final int opcode, final String owner, final String name, final String desc)
	{
		//patch in on tick
		mv.visitMethodInsn(opcode, owner, name, desc);
		if (owner.equals("avj") && name.equals("a") && desc.equals("(FZII)V"))
			mv.visitMethodInsn(INVOKESTATIC, "XRay", "Tick", "()V");
	}
	
	@Override
	public final void visitFieldInsn(final int opcode, final String owner, final String name, final String desc)
	{
		// add in KeyBindings
		if (this.owner.equals("aul") && this.name.equals("<init>") && opcode == PUTFIELD && name.equals("W"))
		{
			mv.visitFieldInsn(GETSTATIC, "XRay", "keybindings", "[Ljava/lang/Object;");
			mv.visitMethodInsn(INVOKESTATIC, "org/apache/commons/lang3/ArrayUtils", "addAll", "([Ljava/lang/Object;[Ljava/lang/Object;)[Ljava/lang/Object;");
			mv.visitTypeInsn(CHECKCAST, desc);
		}
		
		//patch in nofall
		mv.visitFieldInsn(opcode, owner, name, desc);
		if ((this.owner.equals("ev") || this.owner.equals("ew") || this.owner.equals("ex") || this.owner.equals("eu")) && opcode == PUTFIELD && name.equals("g") && desc.equals("Z"))
		{
			final Label off = new Label();
			mv.visitFieldInsn(GETSTATIC, "XRay", "nofall", "Z");
			mv.visitJumpInsn(IFEQ, off);
			mv.visitVarInsn(ALOAD, 0);
			mv.visitInsn(ICONST_1);
			mv.visitFieldInsn(opcode, owner, name, desc);
			mv.visitLabel(off);
		}
	}
}
