/*
 * Abstract base node type with a nested, empty sentinel subclass.
 */
package app.node;

public abstract class Node {

    public static final class Sentinel extends Node {
    }

}
