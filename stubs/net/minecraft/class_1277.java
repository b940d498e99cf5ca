// Stand-in for Minecraft SimpleInventory and PlayerInventory.
package net.minecraft;
import java.util.*;
public class class_1277 extends ArrayList<class_1799> implements class_1263 {
  public class_1277(int size) { super(Collections.nCopies(size, class_1799.field_8037)); }
  public List<class_1799> method_54454() { return this; }
  public int method_5439() { return size(); }
  public boolean method_5442() { return stream().allMatch(class_1799::method_7960); }
  public class_1799 method_5438(int slot) { return get(slot); }
  /**
   * Splits without marking the inventory dirty, whereas SimpleInventory marks itself dirty when
   * the split is not empty.
   */
  public class_1799 method_5434(int slot, int amount) { return get(slot).method_7971(amount); }
  public class_1799 method_5441(int slot) { return set(slot, class_1799.field_8037); }
  public void method_5447(int slot, class_1799 stack) { set(slot, stack); }
  public void method_5431() {}
  public boolean method_5443(class_1657 player) { return true; }
  public void method_5448() { Collections.fill(this, class_1799.field_8037); }
}
