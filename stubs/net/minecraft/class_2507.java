// Stand-in for Minecraft NbtIo, using Java serialization.
package net.minecraft;
import java.io.*;
import java.nio.file.*;
public class class_2507 {
  /**
   * The tracker is ignored here, whereas the game enforces its size limit.
   */
  public static class_2487 method_30613(Path file, class_2505 tracker) throws IOException {
    try (var in = new ObjectInputStream(Files.newInputStream(file))) { return (class_2487) in.readObject(); } catch (ClassNotFoundException e) { throw new IOException(e); }
  }
  public static void method_30614(class_2487 nbt, Path file) throws IOException {
    try (var out = new ObjectOutputStream(Files.newOutputStream(file))) { out.writeObject(nbt); }
  }
}
