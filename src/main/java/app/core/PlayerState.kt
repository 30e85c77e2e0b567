/*
 * Holds one mutable callback reference of any type, null until set.
 */
package app.core

class PlayerState {
    var callback: Any? = null
}
