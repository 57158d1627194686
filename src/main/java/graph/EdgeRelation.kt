/*
 * A single-method contract that tests whether two edges are related.
 */
package graph

interface EdgeRelation {
    fun areRelated(first: Edge, second: Edge): Boolean
}
