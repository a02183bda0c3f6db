/*
 * A console walk-through of the story mod's scripting pieces. It puts an NPC and a player 10
 * blocks apart in one Level, registers both in KatariHostReferences, and feeds moveNpcToEntity the
 * argument lists that script calls would produce, printing each resume. It then ticks until the
 * NPC's navigation is done, shows two failing calls and the resolvePlayer checks, round-trips a
 * CompoundTagSnapshot through JSON, and prints two generated asset names.
 */
package com.fenridex.example

import com.sunnychung.lib.multiplatform.kotlite.katari.ValueRestoreContext
import com.sunnychung.lib.multiplatform.kotlite.katari.ValueSnapshot
import com.sunnychung.lib.multiplatform.kotlite.model.DoubleValue
import com.sunnychung.lib.multiplatform.kotlite.model.NarrativeCallDispatchContext
import com.sunnychung.lib.multiplatform.kotlite.model.NarrativeHostValue
import com.sunnychung.lib.multiplatform.kotlite.model.RuntimeValue
import com.sunnychung.lib.multiplatform.kotlite.model.StringValue
import com.sunnychung.lib.multiplatform.kotlite.model.SymbolTable
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass
import net.minecraft.nbt.CompoundTag
import net.minecraft.world.entity.Entity
import net.minecraft.world.entity.player.Player
import net.minecraft.world.level.Level
import ru.elrovex.hollowengine.common.entities.NpcEntity
import ru.elrovex.hollowengine.common.scripting.katari.KatariHostReferences
import ru.elrovex.hollowengine.common.scripting.katari.moveNpcToEntity
import ru.elrovex.hollowengine.common.scripting.katari.resolvePlayer
import ru.elrovex.hollowengine.common.scripting.katari.snapshots.CompoundTagSnapshot
import ru.elrovex.hollowengine.generated.Assets

/** Plays the story mod's script runtime for 007: host values, calls, snapshots and asset names. */
fun main() = runBlocking {
    val level = Level()
    val npc = NpcEntity(level).apply { setPos(0.0, 64.0, 0.0) }
    val player = Player(level, "Dev").apply { setPos(10.0, 64.0, 0.0) }
    level.addFreshEntity(npc)
    level.addFreshEntity(player)
    val symbols = SymbolTable()
    val context = NarrativeCallDispatchContext(symbols)
    val npcValue = NarrativeHostValue("NpcEntity", KatariHostReferences.register(npc))
    val playerValue = NarrativeHostValue("Player", KatariHostReferences.register(player))
    println("NPC at ${at(npc)} and player Dev at ${at(player)}, ${npc.distanceTo(player)} blocks apart, handed to the script as $npcValue and $playerValue")

    // The label is only the script text that the argument list stands for. The callback prints
    // whatever response arrives.
    suspend fun call(script: String, arguments: List<RuntimeValue>) =
        moveNpcToEntity({ println("$script resumed with $it") }, arguments, context)

    call("npc.move(player, 2.0, 0.5)", listOf(npcValue, playerValue, DoubleValue(2.0, symbols), DoubleValue(0.5, symbols)))
    // The 1000-tick cap ends the loop even if navigation never reports done. Progress is printed
    // every 8th tick.
    var ticks = 0
    while (!npc.getNavigation().isDone && ticks < 1000) {
        level.tick()
        ticks++
        if (ticks % 8 == 0) println("  tick $ticks: NPC at ${at(npc)}")
    }
    println("NPC stopped after $ticks ticks at ${at(npc)}, %.2f blocks from Dev".format(npc.distanceTo(player)))

    // A string for dist and a swapped receiver and entity each resume with an error response and
    // do not throw, as the test checks.
    call("npc.move(player, \"far\", 0.5)", listOf(npcValue, playerValue, StringValue("far", symbols), DoubleValue(0.5, symbols)))
    call("player.move(npc, 2.0, 0.5)", listOf(playerValue, npcValue, DoubleValue(2.0, symbols), DoubleValue(0.5, symbols)))

    println("players[0] resolves to ${resolvePlayer(playerValue, 0).scoreboardName}")
    // resolvePlayer throws IllegalStateException when the handle holds a different host type.
    try {
        resolvePlayer(npcValue, 1)
    } catch (error: IllegalStateException) {
        println("players[1] fails: ${error.message}")
    }

    val tag = CompoundTag().apply {
        putString("name", "Ari")
        putInt("stage", 2)
    }
    val snapshot = CompoundTagSnapshot.capture(tag)
    // The capture holds its own copy, so the tag restored at the end is expected to keep stage 2
    // and not the live value 3.
    tag.putInt("stage", 3)
    println("captured $snapshot, then changed the live tag to $tag")
    val json = Json {
        // The subclass must be registered under ValueSnapshot for the polymorphic encode and
        // decode below to find it.
        serializersModule = SerializersModule { polymorphic(ValueSnapshot::class) { subclass(CompoundTagSnapshot::class) } }
    }
    val text = json.encodeToString(ValueSnapshot.serializer(), snapshot)
    println("written as a ValueSnapshot: $text")
    val read = json.decodeFromString(ValueSnapshot.serializer(), text)
    println("read back and restored: ${read.restore(ValueRestoreContext())}")

    println("Assets.Hollowengine.Textures.Gui.Icons.ERROR = ${Assets.Hollowengine.Textures.Gui.Icons.ERROR}")
    println("Assets.Hollowengine.Models.ERROR = ${Assets.Hollowengine.Models.ERROR}")
}

/**
 * Formats with the default locale, so the decimal separator follows the system settings.
 */
private fun at(entity: Entity) = "(%.2f, %.1f, %.2f)".format(entity.x, entity.y, entity.z)
