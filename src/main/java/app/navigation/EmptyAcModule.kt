/*
 * Supplies an AcModule implementation that adds no members of its own.
 */
package app.navigation

import app.di.AcModule

class EmptyAcModule : AcModule
