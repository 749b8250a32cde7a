/*
 * Declares an empty class with no members, state or behaviour.
 */
package ir.meldanor.filing.adapter.list_adapter

class AddZoonkanViewHolder {

}
