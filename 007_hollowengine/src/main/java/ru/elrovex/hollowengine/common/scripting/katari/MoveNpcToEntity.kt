/*
 * Runs a script call to the NPC `move` extension. It reads four positional arguments: the
 * receiving NpcEntity, a target Entity, a distance and a speed. Host references are resolved to
 * live objects and checked against their expected types. The two numbers are converted with
 * `asDouble`, and `move` is called. The result, or any thrown error, is wrapped as a response and
 * handed to `resume` after the try/catch.
 */
package ru.elrovex.hollowengine.common.scripting.katari

import com.sunnychung.lib.multiplatform.kotlite.model.FunctionResponse
import com.sunnychung.lib.multiplatform.kotlite.model.NarrativeCallDispatchContext
import com.sunnychung.lib.multiplatform.kotlite.model.NarrativeHostValue
import com.sunnychung.lib.multiplatform.kotlite.model.RuntimeValue

import net.minecraft.world.entity.Entity

import ru.elrovex.hollowengine.common.entities.NpcEntity
import ru.elrovex.hollowengine.common.scripting.katari.binding.GeneratedKatariErrorResponse
import ru.elrovex.hollowengine.common.scripting.katari.binding.GeneratedRuntimeValueResponse
import ru.elrovex.hollowengine.common.scripting.katari.binding.KatariGeneratedBindingRuntime
import ru.elrovex.hollowengine.common.scripting.story.functions.npcs.move

/**
 * Covers: move(entity: Entity, dist: Double, speed: Double)
 */
suspend fun moveNpcToEntity(
    resume: (FunctionResponse) -> Unit, arguments: List<RuntimeValue>,
    context: NarrativeCallDispatchContext
) {
    // All failures are caught below and become an error response, so a missing argument, a wrong
    // argument or a failure inside `move` never escapes this function.
    val response = try {
        val receiverParamName = "receiver"
        val receiverTypeId = "NpcEntity"
        val receiver = when (val value = arguments.getOrNull(0)) {
            is NarrativeHostValue -> {
                val resolved = KatariHostReferences.resolve(value.value)
                // Either a matching type id or an object that really is an NpcEntity passes this
                // check. A matching id with some other object still fails at the cast that
                // follows.
                if (value.typeId != receiverTypeId && resolved !is NpcEntity) {
                    error("$receiverParamName expects `$receiverTypeId`, got `${value.typeId}`")
                }
                resolved as? NpcEntity
                    ?: error("$receiverParamName has unexpected host value `$resolved`")
            }

            else -> error("$receiverParamName expects host value `$receiverTypeId`")
        }
        val entityParamName = "entity"
        val entityTypeId = "Entity"
        // A missing second argument makes `getOrNull` yield null, which falls to the else branch
        // with the "expects host value" message.
        val entity = when (val value = arguments.getOrNull(1)) {
            is NarrativeHostValue -> {
                val resolved = KatariHostReferences.resolve(value.value)
                if (value.typeId != entityTypeId && resolved !is Entity) {
                    error("$entityParamName expects `$entityTypeId`, got `${value.typeId}`")
                }
                resolved as? Entity
                    ?: error("$entityParamName has unexpected host value `$resolved`")
            }

            else -> error("$entityParamName expects host value `$entityTypeId`")
        }
        val dist = KatariGeneratedBindingRuntime.asDouble(arguments.getOrNull(2), "dist")
        val speed = KatariGeneratedBindingRuntime.asDouble(arguments.getOrNull(3), "speed")
        val result = receiver.move(entity, dist, speed)
        GeneratedRuntimeValueResponse(
            KatariGeneratedBindingRuntime.toRuntimeValue(
                result, symbolTable = context.symbolTable
            )
        )
    } catch (error: Throwable) {
        // A null message falls back to the exception's simple class name, so a bare
        // NullPointerException reports "NullPointerException".
        GeneratedKatariErrorResponse(error.message ?: error.javaClass.simpleName)
    }
    resume(response)
}
