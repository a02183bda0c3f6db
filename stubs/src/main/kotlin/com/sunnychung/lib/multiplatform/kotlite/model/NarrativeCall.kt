// Stand-in for kotlite's narrative calls: a host function called from a script is handed the
// dispatch context, and resumes the script once with a FunctionResponse.
package com.sunnychung.lib.multiplatform.kotlite.model

interface FunctionResponse

class NarrativeCallDispatchContext(val symbolTable: SymbolTable)
