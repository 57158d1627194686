/*
 * Declares a graph query contract made only of abstract members over vertices, edges, paths and
 * references, returning attribute maps, type wrappers, cursors and iterators. Because it extends
 * EdgeRelation, every implementation must also supply areRelated. Cursor members chain:
 * getEdgeCursor yields the EdgeCursor that countEdges and pickEdge consume.
 */
package graph

import descriptors.ValueParameterDescriptor
import origins.TypeOrigin
import types.AttributeMap
import types.ConvertedType
import types.EdgeIterator
import types.FlexibleType
import types.SimpleType
import types.UnwrappedType
import types.VertexMeta
import typeutil.EdgeCounter
import typeutil.PathIterator

/**
 * Any Graph can be passed wherever an EdgeRelation is expected.
 */
interface Graph: EdgeRelation {
    fun getVertexAttributes(vertex: Vertex): AttributeMap

    fun getEdgeLabels(edge: Edge): SimpleType
    /**
     * Unlike getEdgeAt, getEdgeByIndex and pickEdge, which also take an index, this returns a Link
     * rather than an EdgeRef.
     */
    fun getAdjacentEdge(ref: Reference, index: Int): Link

    fun isDirected(edge: Edge): Boolean
    fun hasSelfLoop(ref: Reference): Boolean
    fun isVisited(ref: Reference): Boolean
    fun isLeaf(ref: Reference): Boolean
    fun isVertexRemovable(vertex: Vertex): Boolean
    fun copyEdge(edge: Edge): Edge
    fun isTerminal(path: Path): Boolean
    /**
     * Takes a raw ArrayList with any element type, so the signature puts no constraint on its
     * contents.
     */
    fun fromList(list: ArrayList<*>): UnwrappedType
    fun isActive(ref: EdgeRef): Boolean
    fun toSnapshot(ref: ObjectRef): ValueParameterDescriptor
    fun getTargetSet(selection: Selection): SimpleType
    fun isFrozen(vertex: Vertex): Boolean
    fun getEdgeAt(edge: Edge, index: Int): EdgeRef
    fun getVertexMeta(vertex: Vertex): VertexMeta
    /**
     * getDirectionOf gives the same enum for a Link, and a returned Direction prints as its label.
     */
    fun getDirection(ref: EdgeRef): Direction
    fun isConnected(ref: Reference): Boolean
    fun isReachable(ref: Reference): Boolean
    fun isWeighted(edge: Edge): Boolean
    fun getPathIterator(path: Path): PathIterator
    fun isOrdered(edge: Edge): Boolean
    fun isSimple(path: Path): Boolean
    /**
     * Returns a plain Cursor, not the EdgeCursor that countEdges and pickEdge accept.
     */
    fun createCursor(path: Path): Cursor
    fun getOutgoing(vertex: Vertex): SimpleType
    fun getTargets(endpoints: Endpoints): SimpleType
    fun isEmptyEdges(edge: Edge): Boolean
    fun getSources(endpoints: Endpoints): SimpleType
    fun getEdgeCounter(edge: Edge): EdgeCounter
    fun containsLink(link: Link, ref: Reference): Boolean
    fun isMarked(ref: Reference): Boolean
    fun isVertexPresent(vertex: Vertex): Boolean
    fun getIncoming(vertex: Vertex): SimpleType
    fun isDegenerate(vertex: Vertex): Boolean
    fun wrapEdges(ref: EdgeRef): UnwrappedType
    fun getVertexSet(vertex: Vertex): UnwrappedType
    /**
     * The only member declared to return Unit; every other member returns a value.
     */
    fun reindex(edge: Edge, ref: Reference): Unit
    fun countEdges(cursor: EdgeCursor): Int
    /**
     * Keys are typed as Any, so callers must cast them before use.
     */
    fun getEdgeKeys(edge: Edge): Set<Any>
    fun getEdgeIterator(edge: Edge): EdgeIterator
    fun getEdgeByIndex(vertex: Vertex, index: Int): EdgeRef
    fun getNodeAttributes(edge: Edge): AttributeMap
    fun isVertexLocked(vertex: Vertex): Boolean
    fun convertFrom(origin: TypeOrigin): ConvertedType
    fun getEdgeHandle(edge: Edge): Path
    fun getDirectionOf(link: Link): Direction
    fun isNormalized(edge: Edge): Boolean
    fun areAdjacent(first: Reference, second: Reference): Boolean
    fun degreeOf(ref: Reference): Int
    /**
     * The EdgeCursor comes from getEdgeCursor; the index picks within it.
     */
    fun pickEdge(cursor: EdgeCursor, index: Int): EdgeRef
    fun copyVertex(vertex: Vertex): Vertex
    fun isMutable(edge: Edge): Boolean
    fun getEdgesFiltered(edge: Edge, flag: Boolean): SimpleType
    fun collectVertices(ref: Reference): Collection<Vertex>
    fun getVertexIndex(vertex: Vertex): Int
    fun isCyclic(edge: Edge): Boolean
    fun getVertexEdges(vertex: Vertex): SimpleType
    fun getVertexData(vertex: Vertex): FlexibleType
    fun getEdgeCursor(edge: Edge): EdgeCursor
    fun isVertexHidden(ref: Reference): Boolean
    fun getPathsOf(path: Path): UnwrappedType
}
