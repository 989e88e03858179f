package mc.ambientocclusion.xrayinstaller;

import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Label;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

public class XRayClassAdapter extends ClassVisitor implements Opcodes
{
	private String className;
	
	public XRayClassAdapter(final ClassVisitor cv)
	{
		super(Opcodes.ASM4, cv);
	}
	
	@Override
	public void visit(final int version, final int access, final String name, final String signature, final String superName, final String[] interfaces)
	{
		className = name;
		cv.visit(version, access, name, signature, superName, interfaces);
	}
	
	@Override
	public MethodVisitor visitMethod(final int access, final String name, final String desc, final String signature, final String[] exceptions)
	{
		MethodVisitor mv;
		if ((mv = cv.visitMethod(access, name, desc, signature, exceptions)) == null)
			return null;
		
		// wrap block rendering: skip hidden blocks in xray mode, optionally render all sides,
		// and move the original body into name$impl
		if (className.equals("bfr") && name.equals("b") && desc.equals("(Laqz;III)Z"))
		{
			final Label render = new Label();
			mv.visitCode();
			mv.visitFieldInsn(GETSTATIC, "XRay", "renderxray", "Z");
			mv.visitJumpInsn(IFEQ, render);
			mv.visitVarInsn(ALOAD, 1);
			mv.visitFieldInsn(GETFIELD, "aqz", "cF", "I");
			mv.visitMethodInsn(INVOKESTATIC, "XRay", "shouldBlockBeRendered", "(I)Z");
			mv.visitJumpInsn(IFNE, render);
			mv.visitInsn(ICONST_0);
			mv.visitInsn(IRETURN);
			mv.visitLabel(render);
			mv.visitVarInsn(ALOAD, 0);
			mv.visitVarInsn(ALOAD, 1);
			mv.visitVarInsn(ILOAD, 2);
			mv.visitVarInsn(ILOAD, 3);
			mv.visitVarInsn(ILOAD, 4);
			final Label notAllSides = new Label();
			mv.visitFieldInsn(GETSTATIC, "XRay", "renderallsides", "Z");
			mv.visitJumpInsn(IFEQ, notAllSides);
			mv.visitVarInsn(ALOAD, 0);
			mv.visitInsn(ICONST_1);
			mv.visitFieldInsn(PUTFIELD, className, "f", "Z");
			mv.visitMethodInsn(INVOKEVIRTUAL, className, name + "$impl", desc);
			mv.visitVarInsn(ALOAD, 0);
			mv.visitInsn(ICONST_0);
			mv.visitFieldInsn(PUTFIELD, className, "f", "Z");
			mv.visitInsn(IRETURN);
			mv.visitLabel(notAllSides);
			mv.visitMethodInsn(INVOKEVIRTUAL, className, name + "$impl", desc);
			mv.visitInsn(IRETURN);
			mv.visitMaxs(5, 5);
			mv.visitEnd();
			
			mv = cv.visitMethod(access, name + "$impl", desc, signature, exceptions);
		}
		
		return new XRayMethodAdapter(className, name, desc, mv);
	}
}
