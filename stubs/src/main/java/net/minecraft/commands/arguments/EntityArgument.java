// Stand-in for the game's EntityArgument: players() parses a selector or a player's name;
// getPlayers resolves it and fails when no player matches.
package net.minecraft.commands.arguments;

import java.util.Collection;
import java.util.Set;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.selector.EntitySelector;
import net.minecraft.server.level.ServerPlayer;

public final class EntityArgument implements ArgumentType<EntitySelector> {
    private static final Set<String> SELECTORS = Set.of("@a", "@p", "@s");

    private EntityArgument() {
    }

    public static EntityArgument players() {
        return new EntityArgument();
    }

    public static Collection<ServerPlayer> getPlayers(CommandContext<CommandSourceStack> context, String name)
            throws CommandSyntaxException {
        return context.getArgument(name, EntitySelector.class).findPlayers(context.getSource());
    }

    @Override
    public EntitySelector parse(StringReader reader) throws CommandSyntaxException {
        String selector = reader.readUnquotedString();
        // Only @a, @p and @s are known here, while the game also takes @r and bracketed options,
        // and turns down @e for players() with its own message.
        if (selector.startsWith("@") && !SELECTORS.contains(selector)) {
            throw new CommandSyntaxException("Unknown selector type '" + selector + "'");
        }
        // A UUID is rejected here, though the game accepts one in place of a name.
        if (!selector.matches("@?[A-Za-z0-9_]{1,16}")) {
            throw new CommandSyntaxException("Invalid name or UUID '" + selector + "'");
        }
        return new EntitySelector(selector);
    }
}
