/*
 * One shared empty map; its put, remove and clear calls throw UnsupportedOperationException, so it
 * stays empty.
 */
package app.store;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Shared empty, unmodifiable map
public final class EmptyMapHolder {
	public static final Map< String, List< String > > emptyMap =
		Collections.unmodifiableMap( new HashMap<>() );
}
