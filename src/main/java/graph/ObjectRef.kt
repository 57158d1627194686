/*
 * Marker interface: an ObjectRef is a Reference adding no members.
 */
package graph

interface ObjectRef: Reference
