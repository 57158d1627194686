/*
 * Declares one method, create, that builds an Object from an Environment and a DocumentsProvider.
 */
package app.util;

import documents.DocumentsProvider;

public interface ValueFactory {
    Object create(final Environment environment, final DocumentsProvider provider);
}
