package dependencies;

import androidx.annotation.NonNull;

import nodes.ListNode;

/**
 * Declares a single method that returns a non-null ListNode.
 */
public interface ProviderSource {
	@NonNull
	ListNode provide();
}
