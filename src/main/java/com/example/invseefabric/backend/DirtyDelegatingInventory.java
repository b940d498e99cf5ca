/*
 * Passes every call straight to the wrapped inventory, and after each of the five changing calls
 * (both removals, the slot set, method_5431 and method_5448) runs the supplied callback; the other
 * four calls only delegate. The offline backend wraps its stored ender chest this way so that
 * edits there flag it for saving.
 */
package com.example.invseefabric.backend;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

public final class DirtyDelegatingInventory implements class_1263 {
    private final class_1263 delegate;
    private final Runnable dirtyCallback;

    public DirtyDelegatingInventory(class_1263 delegate, Runnable dirtyCallback) {
        this.delegate = delegate;
        this.dirtyCallback = dirtyCallback;
    }

    @Override
    public int method_5439() {
        return delegate.method_5439();
    }

    @Override
    public boolean method_5442() {
        return delegate.method_5442();
    }

    @Override
    public class_1799 method_5438(int slot) {
        return delegate.method_5438(slot);
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        class_1799 removed = delegate.method_5434(slot, amount);
        // The callback runs after delegating and regardless of what came back, so even a removal
        // that took nothing still reports a change.
        dirtyCallback.run();
        return removed;
    }

    @Override
    public class_1799 method_5441(int slot) {
        class_1799 removed = delegate.method_5441(slot);
        dirtyCallback.run();
        return removed;
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        delegate.method_5447(slot, stack);
        dirtyCallback.run();
    }

    @Override
    public void method_5431() {
        delegate.method_5431();
        dirtyCallback.run();
    }

    @Override
    public boolean method_5443(class_1657 player) {
        return delegate.method_5443(player);
    }

    @Override
    public void method_5448() {
        delegate.method_5448();
        dirtyCallback.run();
    }
}
