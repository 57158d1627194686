/*
 * Builds an Android class loader over the given path that looks up classes in that path before
 * asking the parent.
 */
package app.bridge;

import dalvik.system.DelegateLastClassLoader;

public final class DelegateClassLoaderFactory {
    public static DelegateLastClassLoader create(final ClassLoader parent, final String path) {
        return new DelegateLastClassLoader(path, parent);
    }
}
