package dependencies;

/**
 * Implements Registry with no members; each DependencyGraph creates one.
 */
public final class EmptyRegistry implements Registry {
}
