// Stand-in for Minecraft NbtCompound.
package net.minecraft;
public class class_2487 extends java.util.HashMap<String, Object> implements class_2520 {
  /**
   * Ignores type; Minecraft returns empty on type mismatch.
   */
  public class_2499 method_10554(String key, int type) { return get(key) instanceof class_2499 list ? list : new class_2499(); }
  public class_2520 method_10566(String key, class_2520 value) { return (class_2520) put(key, value); }
  public byte method_10571(String key) { return get(key) instanceof Byte value ? value : 0; }
  public void method_10567(String key, byte value) { put(key, value); }
}
