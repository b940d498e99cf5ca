// Stand-in for Minecraft NbtElement.
package net.minecraft;
public interface class_2520 { int field_33260 = 10; }
