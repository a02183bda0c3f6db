package ru.elrovex.hollowengine.common.utils

import net.minecraft.resources.ResourceLocation

/** The ResourceLocation of a "namespace:path" string; a malformed one is refused. */
fun getRl(location: String): ResourceLocation = ResourceLocation.parse(location)
