/*
 * Tests the script-facing side of the story mod through its entry points. moveNpcToEntity gets
 * hand-built argument lists and must resume its caller exactly once, either with a Boolean or with
 * an error naming the bad argument. resolvePlayer is checked for the object it returns and for its
 * exception messages. CompoundTagSnapshot is checked for copy isolation and a JSON round trip, and
 * the generated Assets constants are checked against getRl. Every test gets a fixture with one
 * Level holding an NPC at x = 0 and a player at x = 10, both registered in the process-wide
 * KatariHostReferences.
 */
package ru.elrovex.hollowengine

import com.sunnychung.lib.multiplatform.kotlite.katari.ValueRestoreContext
import com.sunnychung.lib.multiplatform.kotlite.katari.ValueSnapshot
import com.sunnychung.lib.multiplatform.kotlite.model.BooleanValue
import com.sunnychung.lib.multiplatform.kotlite.model.DoubleValue
import com.sunnychung.lib.multiplatform.kotlite.model.FunctionResponse
import com.sunnychung.lib.multiplatform.kotlite.model.IntValue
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
import net.minecraft.world.entity.player.Player
import net.minecraft.world.level.Level
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotSame
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import ru.elrovex.hollowengine.common.entities.NpcEntity
import ru.elrovex.hollowengine.common.scripting.katari.KatariHostReferences
import ru.elrovex.hollowengine.common.scripting.katari.binding.GeneratedKatariErrorResponse
import ru.elrovex.hollowengine.common.scripting.katari.binding.GeneratedRuntimeValueResponse
import ru.elrovex.hollowengine.common.scripting.katari.moveNpcToEntity
import ru.elrovex.hollowengine.common.scripting.katari.resolvePlayer
import ru.elrovex.hollowengine.common.scripting.katari.snapshots.CompoundTagSnapshot
import ru.elrovex.hollowengine.common.utils.getRl
import ru.elrovex.hollowengine.generated.Assets

class HollowengineScriptingTest {
    private val symbols = SymbolTable()
    private val level = Level()
    private val npc = NpcEntity(level).apply { setPos(0.0, 64.0, 0.0) }
    private val player = Player(level, "Dev").apply { setPos(10.0, 64.0, 0.0) }
    /**
     * Each registration takes the next number from the shared counter, so handles differ between
     * fixtures. The NarrativeHostValue pairs that handle with the type name that the error
     * messages below quote.
     */
    private val npcValue = NarrativeHostValue("NpcEntity", KatariHostReferences.register(npc))
    private val playerValue = NarrativeHostValue("Player", KatariHostReferences.register(player))

    /**
     * Property initialisers run first, so both entities already have their positions when they are
     * added to the level.
     */
    init {
        level.addFreshEntity(npc)
        level.addFreshEntity(player)
    }

    /**
     * Runs the binding to completion and collects every resume callback. Asserting a size of 1
     * catches both a call that never resumes and one that resumes twice before the single response
     * is handed back.
     */
    private fun call(vararg arguments: RuntimeValue): FunctionResponse = runBlocking {
        val responses = mutableListOf<FunctionResponse>()
        moveNpcToEntity({ responses += it }, arguments.toList(), NarrativeCallDispatchContext(symbols))
        assertEquals(1, responses.size)
        responses.single()
    }

    @Test
    fun moveWalksTheNpcWithinDistOfTheEntity() {
        // Speed is an IntValue, so this also covers an Int where a Double is expected, the case
        // asDouble widens. The distances start at 10.0 apart.
        val response = call(npcValue, playerValue, DoubleValue(2.0, symbols), IntValue(1, symbols))
        assertEquals(true, ((response as GeneratedRuntimeValueResponse).value as BooleanValue).value)
        // While ticking, the NPC's own tick drops its target once it is within 2.0. The lower
        // bound of 1.5 checks that it stopped near that threshold and did not walk on to the
        // player.
        repeat(100) { level.tick() }
        val distance = npc.distanceTo(player)
        assertTrue(distance <= 2.0 && distance > 1.5, "$distance")
        assertTrue(npc.getNavigation().isDone)
    }

    @Test
    fun eachBadArgumentResumesOnceWithAnErrorNamingIt() {
        val dist = DoubleValue(2.0, symbols)
        // The expected messages pair with: no arguments at all, receiver and entity swapped, a
        // non-host Double as the entity, a string for dist, speed left out, and handle -1. The
        // counter's first handle is 1, so -1 was never issued and resolves to null.
        val cases = mapOf(
            "receiver expects host value `NpcEntity`" to listOf(),
            "receiver expects `NpcEntity`, got `Player`" to listOf(playerValue, npcValue, dist, dist),
            "entity expects host value `Entity`" to listOf(npcValue, dist, dist, dist),
            "dist expects `Double`, got `StringValue`" to listOf(npcValue, playerValue, StringValue("far", symbols), dist),
            "speed expects `Double`, got nothing" to listOf(npcValue, playerValue, dist),
            "receiver has unexpected host value `null`" to listOf(NarrativeHostValue("NpcEntity", -1L), playerValue, dist, dist),
        )
        for ((message, arguments) in cases) {
            assertEquals(GeneratedKatariErrorResponse(message), call(*arguments.toTypedArray()))
        }
        // Ticking after the failed calls checks that none of them left a walk running: the NPC
        // must still be at x = 0.
        repeat(20) { level.tick() }
        assertEquals(0.0, npc.x)
    }

    @Test
    fun resolvePlayerReturnsThePlayerOrFailsNamingTheEntry() = runBlocking {
        // The index argument only feeds the "players[n]" prefix of the error message.
        assertSame(player, resolvePlayer(playerValue, 0))
        assertEquals("players[1] expects `Player`, got `NpcEntity`",
            assertThrows(IllegalStateException::class.java) { runBlocking { resolvePlayer(npcValue, 1) } }.message)
        // An IntValue is not a host value at all, so the wording differs from the wrong-type case
        // above.
        assertEquals("players[2] expects host value `Player`",
            assertThrows(IllegalStateException::class.java) { runBlocking { resolvePlayer(IntValue(3, symbols), 2) } }.message)
    }

    @Test
    fun compoundTagSnapshotKeepsItsOwnCopyAndSurvivesJson() = runBlocking {
        // The quotes inside a string and the nested compound with a negative value put escaping
        // and nesting through the JSON round trip below.
        val tag = CompoundTag().apply {
            putString("name", "Ari \"the\" guide")
            put("quest", CompoundTag().apply { putInt("stage", -2) })
        }
        val snapshot = CompoundTagSnapshot.capture(tag)
        // Mutating the live nested tag after capture must not reach the snapshot, so stage still
        // reads -2.
        tag.getCompound("quest").putInt("stage", 3)
        val restored = snapshot.restore(ValueRestoreContext())
        assertEquals(-2, restored.getCompound("quest").getInt("stage"))
        // A write into one restored tag must not show in the next restore. Each restore has to
        // build its own tag.
        restored.putInt("extra", 1)
        assertNotSame(restored, snapshot.restore(ValueRestoreContext()))
        assertEquals(0, snapshot.restore(ValueRestoreContext()).getInt("extra"))

        // The subclass has to be registered under ValueSnapshot's polymorphic scope. Without it,
        // encoding through ValueSnapshot.serializer() finds no serializer for CompoundTagSnapshot.
        val json = Json { serializersModule = SerializersModule { polymorphic(ValueSnapshot::class) { subclass(CompoundTagSnapshot::class) } } }
        val text = json.encodeToString(ValueSnapshot.serializer(), snapshot)
        // The default class discriminator "type" carries the snapshot's serial name.
        assertTrue(text.contains("\"type\":\"hollowengine:katari/compound_tag\""), text)
        assertEquals(snapshot, json.decodeFromString(ValueSnapshot.serializer(), text))
    }

    @Test
    fun assetsResolveToTheirPathsAndMalformedLocationsAreRefused() {
        assertEquals(getRl("hollowengine:textures/gui/icons/error.png"), Assets.Hollowengine.Textures.Gui.Icons.ERROR)
        assertEquals("hollowengine", Assets.Hollowengine.Models.ERROR.namespace)
        assertEquals("models/error.gltf", Assets.Hollowengine.Models.ERROR.path)
        assertEquals("fonts/font-roboto-regular.json", Assets.Hollowengine.Fonts.FONT_ROBOTO_REGULAR_JSON.path)
        // "Textures" has uppercase letters, which resource paths do not allow, so parsing refuses
        // it.
        assertThrows(IllegalArgumentException::class.java) { getRl("hollowengine:Textures/a.png") }
    }
}
