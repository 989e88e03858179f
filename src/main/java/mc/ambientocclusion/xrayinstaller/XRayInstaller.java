package mc.ambientocclusion.xrayinstaller;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;

public final class XRayInstaller
{
	public static void main(final String[] args) throws IOException, URISyntaxException
	{
		final String appData = System.getenv("APPDATA");
		final File folder = args.length > 0 ? new File(args[0]) : new File(appData != null ? appData : System.getProperty("user.home"), ".minecraft");
		if (!install(folder))
			System.exit(1);
	}
	
	/** Writes the version 1.6.4-XRay beside 1.6.4 in the game folder; false when 1.6.4 is missing. */
	public static boolean install(final File folder) throws IOException, URISyntaxException
	{
		final File jar = new File(folder, "versions/1.6.4/1.6.4.jar"), json = new File(folder, "versions/1.6.4/1.6.4.json");
		for (final File file : new File[] {jar, json})
			if (!file.isFile())
			{
				System.out.println(file + " is missing: start 1.6.4 once from the launcher first.");
				return false;
			}
		final File dir = new File(folder, "versions/1.6.4-XRay"), newJar = new File(dir, "1.6.4-XRay.jar"), newJson = new File(dir, "1.6.4-XRay.json");
		dir.mkdirs();
		final Path self = Paths.get(XRayInstaller.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		final Path mod = Files.isDirectory(self) ? self : FileSystems.newFileSystem(self, null).getPath("/");
		try (FileSystem game = FileSystems.newFileSystem(jar.toPath(), null); ZipOutputStream out = new ZipOutputStream(new FileOutputStream(newJar)))
		{
			copy(game.getPath("/"), game.getPath("/"), out);
			copy(mod, mod.resolve("XRay.class"), out);
			copy(mod, mod.resolve("mc/ambientocclusion/a"), out);
		}
		final String text = new String(Files.readAllBytes(json.toPath()), StandardCharsets.UTF_8);
		Files.write(newJson.toPath(), text.replaceFirst("\"id\"\\s*:\\s*\"[^\"]*\"", "\"id\": \"1.6.4-XRay\"").getBytes(StandardCharsets.UTF_8));
		System.out.println("Wrote " + newJar + " and " + newJson + ".\nA launcher profile set to version 1.6.4-XRay starts it.");
		return true;
	}
	
	/** Puts the files under from, but for META-INF, into the jar, each class patched. */
	private static void copy(final Path root, final Path from, final ZipOutputStream out) throws IOException
	{
		for (final Path path : (Iterable<Path>) Files.walk(from)::iterator)
		{
			final String name = root.relativize(path).toString();
			if (Files.isDirectory(path) || name.startsWith("META-INF/"))
				continue;
			out.putNextEntry(new ZipEntry(name));
			if (name.endsWith(".class"))
			{
				final ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
				new ClassReader(Files.readAllBytes(path)).accept(new XRayClassAdapter(writer), 0);
				out.write(writer.toByteArray());
			}
			else
				Files.copy(path, out);
		}
	}
}
