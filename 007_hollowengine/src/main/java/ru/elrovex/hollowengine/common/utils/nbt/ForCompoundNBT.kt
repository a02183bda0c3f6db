/*
 * Lets kotlinx.serialization carry a CompoundTag as one string. serialize writes the tag's SNBT
 * text from toString, and deserialize hands the decoded string to TagParser, so a round trip
 * builds an equal new tag, not the same object.
 */
package ru.elrovex.hollowengine.common.utils.nbt

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import net.minecraft.nbt.CompoundTag
import net.minecraft.nbt.TagParser

/** Writes a CompoundTag as its SNBT text and parses it back. */
object ForCompoundNBT : KSerializer<CompoundTag> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("hollowengine:compound_tag", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: CompoundTag) = encoder.encodeString(value.toString())

    /**
     * Text that TagParser cannot read makes it throw, so no partial tag is returned.
     */
    override fun deserialize(decoder: Decoder): CompoundTag = TagParser.parseTag(decoder.decodeString())
}
