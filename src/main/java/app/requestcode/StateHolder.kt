/*
 * Holds one mutable State value, which starts at States.Default until reassigned.
 */
package app.requestcode

import app.state.States

class StateHolder {
    var state: States.State = States.Default
}
