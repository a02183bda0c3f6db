package ru.elrovex.hollowengine.common.scripting.katari.binding

import com.sunnychung.lib.multiplatform.kotlite.model.BooleanValue
import com.sunnychung.lib.multiplatform.kotlite.model.DoubleValue
import com.sunnychung.lib.multiplatform.kotlite.model.FunctionResponse
import com.sunnychung.lib.multiplatform.kotlite.model.IntValue
import com.sunnychung.lib.multiplatform.kotlite.model.RuntimeValue
import com.sunnychung.lib.multiplatform.kotlite.model.SymbolTable

/** Conversions between script values and host values, shared by the generated bindings. */
object KatariGeneratedBindingRuntime {
    /** A script Double, or an Int widened to one; anything else fails naming the parameter. */
    fun asDouble(value: RuntimeValue?, name: String): Double = when (value) {
        is DoubleValue -> value.value
        is IntValue -> value.value.toDouble()
        null -> error("$name expects `Double`, got nothing")
        else -> error("$name expects `Double`, got `${value::class.simpleName}`")
    }

    /** A binding's result as the script value the script receives. */
    fun toRuntimeValue(result: Any?, symbolTable: SymbolTable): RuntimeValue = when (result) {
        is Boolean -> BooleanValue(result, symbolTable)
        else -> error("`$result` cannot be returned to a script")
    }
}

/** Resumes the script with the binding's result. */
data class GeneratedRuntimeValueResponse(val value: RuntimeValue) : FunctionResponse

/** Resumes the script with an error it can report. */
data class GeneratedKatariErrorResponse(val message: String) : FunctionResponse
