// Stand-in for Fabric API Event.
package net.fabricmc.fabric.api.event;
import java.lang.reflect.Proxy;
import java.util.*;
public record Event<T>(Class<T> type, List<T> listeners) {
  public Event(Class<T> type) { this(type, new ArrayList<>()); }
  public void register(T listener) { listeners.add(listener); }
  public T invoker() {
    return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
      // Listener exceptions arrive wrapped, unlike Fabric's invoker.
      for (T listener : listeners) method.invoke(listener, args);
      return null;
    });
  }
}
