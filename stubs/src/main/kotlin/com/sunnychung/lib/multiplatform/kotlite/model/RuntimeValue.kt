// Stand-in for kotlite's runtime values: what a script holds, and the kinds the story bindings
// read and return. Each value is made for the symbol table of the script that holds it.
package com.sunnychung.lib.multiplatform.kotlite.model

interface RuntimeValue

/** The declarations a running script sees. */
class SymbolTable

class IntValue(val value: Int, symbolTable: SymbolTable) : RuntimeValue

class DoubleValue(val value: Double, symbolTable: SymbolTable) : RuntimeValue

class BooleanValue(val value: Boolean, symbolTable: SymbolTable) : RuntimeValue {
    override fun toString() = "BooleanValue($value)"
}

class StringValue(val value: String, symbolTable: SymbolTable) : RuntimeValue

/** An object of the host program handed to a script: its type's id and the handle it is known by. */
class NarrativeHostValue(val typeId: String, val value: Any) : RuntimeValue {
    override fun toString() = "NarrativeHostValue($typeId, $value)"
}
